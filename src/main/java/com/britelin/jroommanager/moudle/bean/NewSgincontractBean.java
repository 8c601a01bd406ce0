/*
 * Holds a contract number and signing time as public Strings, both null until assigned.
 */
package com.britelin.jroommanager.moudle.bean;

public class NewSgincontractBean {
   public String contractNo;
   public String signTime;
}
