/*
 * Carries the two key columns of ZZ_0018_T, starterGroupId and userId, as a mutable bean that
 * Zz0018T extends. Both setters accept null, and a blank id becomes the empty string.
 */
package jp.co.quadatro.common.entity.sk001;

/**
 * Primary key of ZZ_0018_T. String setters trim surrounding whitespace and keep null as null.
 */
public class Zz0018TKey {
    private String starterGroupId;

    private String userId;

    public String getStarterGroupId() {
        return starterGroupId;
    }

    public void setStarterGroupId(String starterGroupId) {
        this.starterGroupId = starterGroupId == null ? null : starterGroupId.trim();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? null : userId.trim();
    }
}
