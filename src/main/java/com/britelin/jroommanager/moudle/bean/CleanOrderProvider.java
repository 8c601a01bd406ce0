/*
 * Holds one entry's data in seven private fields, each reached only through its own getter and
 * setter, with no checks or derived values. Four of them (sortName, phone, closable, key) are
 * typed Object, so any value set comes back unchanged and callers must cast it; lockType is an int
 * that reads 0 until set.
 */
package com.britelin.jroommanager.moudle.bean;

public class CleanOrderProvider {

    private String pkId;
    private Object sortName;
    private Object phone;
    private Object closable;
    private String name;
    private int lockType;
    private Object key;

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public Object getSortName() {
        return sortName;
    }

    public void setSortName(Object sortName) {
        this.sortName = sortName;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getClosable() {
        return closable;
    }

    public void setClosable(Object closable) {
        this.closable = closable;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public Object getKey() {
        return key;
    }

    public void setKey(Object key) {
        this.key = key;
    }
}
