package jp.co.quadatro.common.entity.sk001;

/**
 * Example of FI_0001_T; no query builds one.
 */
public class Fi0001TExample {
}
