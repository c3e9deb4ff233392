package jp.co.quadatro.common.entity.sk001;

/**
 * Row of ZZ_0017_T (approval routes), only read through WorkflowApproverTMapper's joins.
 */
public class Zz0017T extends Zz0017TKey {
}
