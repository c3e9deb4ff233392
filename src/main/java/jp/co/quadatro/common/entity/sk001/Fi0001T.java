package jp.co.quadatro.common.entity.sk001;

/**
 * Row of FI_0001_T; only an uncalled mapper names it.
 */
public class Fi0001T extends Fi0001TKey {
}
