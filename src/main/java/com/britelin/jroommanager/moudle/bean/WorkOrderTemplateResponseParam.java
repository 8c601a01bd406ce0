/*
 * Holds the reason templates for a work order follow-up. contents lists ContentsBean entries, each
 * an id and its text.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 工单跟进的原因模板
 */
public class WorkOrderTemplateResponseParam {
    private List<ContentsBean> contents;

    public List<ContentsBean> getContents() {
        return contents;
    }

    /** 一条原因 */
    public static class ContentsBean {
        private String pkId;
        private String content;

        public String getPkId() {
            return pkId;
        }

        public String getContent() {
            return content;
        }
    }
}
