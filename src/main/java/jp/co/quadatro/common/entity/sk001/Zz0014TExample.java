package jp.co.quadatro.common.entity.sk001;

/**
 * Example of ZZ_0014_T; no query builds one.
 */
public class Zz0014TExample {
}
