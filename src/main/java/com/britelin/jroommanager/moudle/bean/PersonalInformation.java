/*
 * Public fields for a person's name, id number, phone and document type, with no accessors or
 * checks.
 */
package com.britelin.jroommanager.moudle.bean;

public class PersonalInformation {
    public String userName;

    public String idNumber;

    public String tel;

    public String documentType;
}
