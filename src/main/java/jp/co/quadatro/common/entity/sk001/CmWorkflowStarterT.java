package jp.co.quadatro.common.entity.sk001;

import lombok.Data;

/**
 * ワークフロー起票権設定エンティティ
 * 
 */
@Data
public class CmWorkflowStarterT extends Zz0019T {

	/** 起票権ユーザグループ */
	private Zz0018T starterGroup;
}
