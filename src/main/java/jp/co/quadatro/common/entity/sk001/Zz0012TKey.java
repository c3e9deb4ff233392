/*
 * Carries the three key columns of ZZ_0012_T (msgId, lang and seqno) as a bean. Zz0012T extends
 * it, so a full row can also be passed as its key.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0012_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0012TKey {
    private String msgId;

    private String lang;

    private Integer seqno;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId == null ? null : msgId.trim();
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang == null ? null : lang.trim();
    }

    public Integer getSeqno() {
        return seqno;
    }

    public void setSeqno(Integer seqno) {
        // seqno is stored exactly as given, with no range check, and null stays null.
        this.seqno = seqno;
    }
}
