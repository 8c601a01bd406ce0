package com.britelin.jroommanager.moudle.bean;

/**
 * Public fields with no accessors, and both stay null until assigned.
 */
public class ProviderBean {
    //  proName 供应商名称 providerTypeName 供应商类型
    public String proName;
    public String providerTypeName;
}
