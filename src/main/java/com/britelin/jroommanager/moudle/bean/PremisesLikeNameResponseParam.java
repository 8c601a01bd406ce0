/*
 * Carries a premise id and name from a name search in two independent pairs: premisesId with
 * premisesName, and id with premiseName.
 */
package com.britelin.jroommanager.moudle.bean;

public class PremisesLikeNameResponseParam {
    /**
     * 物业id
     */
    private Long premisesId;

    /**
     * 物业名
     */
    private String premisesName;

    /**
     * Nothing links this pair to premisesId and premisesName; setting one pair leaves the other
     * null.
     */
    private Long id;

    private String premiseName;

    public Long getPremisesId() {
        return premisesId;
    }

    public void setPremisesId(Long premisesId) {
        this.premisesId = premisesId;
    }

    public String getPremisesName() {
        return premisesName;
    }

    public void setPremisesName(String premisesName) {
        this.premisesName = premisesName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPremiseName() {
        return premiseName;
    }

    /**
     * Only this name setter trims; setPremisesName stores its argument untouched.
     */
    public void setPremiseName(String premiseName) {
        this.premiseName = premiseName == null ? null : premiseName.trim();
    }
}
