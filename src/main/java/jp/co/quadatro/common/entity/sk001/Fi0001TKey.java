package jp.co.quadatro.common.entity.sk001;

/**
 * Key of FI_0001_T; only an uncalled mapper names it.
 */
public class Fi0001TKey {
}
