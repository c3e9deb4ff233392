package jp.co.quadatro.common.entity.sk001;

import lombok.Data;

/**
 * ジョブ登録テーブル
 * 
 */
@Data
public class CmResultJobT extends Zz0006T {

	/** 言語 */
	private String langu;

	/** バリアント名 */
	private String variantName;
}
