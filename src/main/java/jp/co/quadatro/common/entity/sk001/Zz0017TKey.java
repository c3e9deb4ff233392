package jp.co.quadatro.common.entity.sk001;

/**
 * Key of ZZ_0017_T (approval routes). No code reads its columns, so it has no members.
 */
public class Zz0017TKey {
}
