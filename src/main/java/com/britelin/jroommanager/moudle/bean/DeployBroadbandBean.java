/*
 * Public-field holder for broadband details: one BandWidthVo record, a cost string, a show flag
 * and three lists of item rows. Two of those lists group rows under titled ParticularsBean
 * sections, while particularsVoList holds rows directly.
 */
package com.britelin.jroommanager.moudle.bean;

import java.util.List;

public class DeployBroadbandBean {

    public BandWidthVo bandwidthVo;
    public String cost;
    public boolean isShow;
    public List<ParticularsBean> particularsVo1;
    public List<ParticularsBean> particularsVo2;
    public List<ParticularsVoBean> particularsVoList;

    /**
     * All three nested classes are non-static inner classes, so creating one with new requires an
     * outer DeployBroadbandBean instance.
     */
    public class BandWidthVo {
        public String bandwidthSize;
        public String startDate;
        public String bandwidthAccount;
        public String bandwidthPrice;
        public String pledge;
        public String supplierName;
        public String routerAccount;
        public String allPrice;
        public String endDate;
        public String isType;
        public String initialPrice;
        public String name;
        public String propertyId;
        public String routerPwd;
        public String typeName;
        public String bandwidthPwd;
        public String telephone;
        public String supplierPhone;
        public String accountHolder;
        /**
         * The only int in this record, defaulting to 0; every other value, including prices and
         * dates, is a string.
         */
        public int isInstall;
    }

    public class ParticularsBean {
        public boolean isShow;
        public String tile;
        /**
         * Same row type as particularsVoList in the outer class, so rows can be handled the same
         * way either way they arrive.
         */
        public List<ParticularsVoBean> particularsVo;
    }

    public class ParticularsVoBean {
        public String number;
        public String price;
        public String priceSource;
        public String functionType;
        public String sortName;
        public String height;
        public String unit;
        public String goodsName;
    }
}
