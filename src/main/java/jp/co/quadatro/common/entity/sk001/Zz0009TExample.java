package jp.co.quadatro.common.entity.sk001;

/**
 * Example of ZZ_0009_T; no query builds one.
 */
public class Zz0009TExample {
}
