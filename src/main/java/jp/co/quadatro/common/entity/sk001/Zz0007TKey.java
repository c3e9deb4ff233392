/*
 * Holds the two-column identity of a ZZ_0007_T row: a text UUID and an integer sequence number.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0007_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0007TKey {
    private String uuid;

    private Integer seqno;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        // " ab " is stored as "ab", and an all-blank value becomes empty text rather than null.
        this.uuid = uuid == null ? null : uuid.trim();
    }

    public Integer getSeqno() {
        return seqno;
    }

    public void setSeqno(Integer seqno) {
        this.seqno = seqno;
    }
}
