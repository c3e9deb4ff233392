/*
 * Adds no fields to CommonParameter; Lombok @Data generates equals, hashCode and toString.
 */
package jp.co.quadatro.common.entity.sk001;

import jp.co.quadatro.vdm.namespaces.zs4z0003srv.CommonParameter;
import lombok.Data;

@Data
public class CmCommonParameter extends CommonParameter {
}
