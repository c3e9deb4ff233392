package jp.co.quadatro.common.entity.sk001;

/**
 * Example of ZZ_0018_T; no query builds one.
 */
public class Zz0018TExample {
}
