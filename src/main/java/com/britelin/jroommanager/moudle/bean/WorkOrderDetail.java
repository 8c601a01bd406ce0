/*
 * Detail of one work order, wrapped as a single WorkOrderBean. The bean carries the order number,
 * address, state and type names, room, contact, supplier and handler, timing fields, content,
 * appointment, a region and images. Only getters exist, so values arrive already set.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

/**
 * 工单详情
 */
public class WorkOrderDetail {
    /**
     * Null when absent.
     */
    private WorkOrderBean workOrder;

    public WorkOrderBean getWorkOrder() {
        return workOrder;
    }

    /** 工单信息 */
    public static class WorkOrderBean {
        /**
         * Field names are all lowercase and are read through matching getters.
         */
        private String ordernumber;
        private String address;
        private String statename;
        private String typename;
        private String bedroomnum;
        private String telegram;
        private String supplier;
        private String handler;
        /** 延期天数 */
        private Integer postponeday;
        /**
         * Time as text, not parsed.
         */
        private String standardcompletedtime;
        /**
         * Planned and actual hours are Integer and may be null.
         */
        private Integer plancompletedhour;
        private Integer completedhour;
        private String content;
        /**
         * Accept and distribute times as text.
         */
        private String supportaccepttime;
        private String supportdistributetime;
        /**
         * Appointment date and time are kept as two separate strings.
         */
        private String appointmentdate;
        private String appointmenttime;
        private String cidname;
        private String functionregion;
        /**
         * Image paths; may be null or empty.
         */
        private List<String> imgList;

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getAddress() {
            return address;
        }

        public String getStatename() {
            return statename;
        }

        public String getTypename() {
            return typename;
        }

        public String getBedroomnum() {
            return bedroomnum;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getSupplier() {
            return supplier;
        }

        public String getHandler() {
            return handler;
        }

        public Integer getPostponeday() {
            return postponeday;
        }

        public String getStandardcompletedtime() {
            return standardcompletedtime;
        }

        public Integer getPlancompletedhour() {
            return plancompletedhour;
        }

        public Integer getCompletedhour() {
            return completedhour;
        }

        public String getContent() {
            return content;
        }

        public String getSupportaccepttime() {
            return supportaccepttime;
        }

        public String getSupportdistributetime() {
            return supportdistributetime;
        }

        public String getAppointmentdate() {
            return appointmentdate;
        }

        public String getAppointmenttime() {
            return appointmenttime;
        }

        public String getCidname() {
            return cidname;
        }

        public String getFunctionregion() {
            return functionregion;
        }

        public List<String> getImgList() {
            return imgList;
        }
    }
}
