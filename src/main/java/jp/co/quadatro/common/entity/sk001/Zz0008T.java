package jp.co.quadatro.common.entity.sk001;

/**
 * Row of ZZ_0008_T; only an uncalled mapper names it.
 */
public class Zz0008T {
}
