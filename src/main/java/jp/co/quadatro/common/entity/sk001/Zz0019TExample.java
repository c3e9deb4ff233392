package jp.co.quadatro.common.entity.sk001;

/**
 * Example of ZZ_0019_T; no query builds one.
 */
public class Zz0019TExample {
}
