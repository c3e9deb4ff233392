package jp.co.quadatro.common.entity.sk001;

/**
 * Example of ZZ_0008_T; no query builds one.
 */
public class Zz0008TExample {
}
