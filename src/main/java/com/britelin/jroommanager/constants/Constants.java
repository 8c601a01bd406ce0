/*
 * Gathers the app's shared static values: tab title arrays, string keys, numeric role and
 * order-status codes, and label lists laid out for lookup by position. Everything is static and
 * built when the class is first initialized, so no call order applies; readers just reference the
 * fields. Several tables are positional, with an integer code used as the index. Some of them
 * begin with a placeholder at position 0 and others put their first real entry there, and mixing
 * the two conventions shifts every label by one. The collections are built with double-brace
 * initializers, each an anonymous ArrayList or HashMap subclass whose contents stay mutable.
 */
package com.britelin.jroommanager.constants;

import com.britelin.jroommanager.R;
import com.britelin.jroommanager.moudle.bean.ContractType;
import com.britelin.jroommanager.moudle.bean.FilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are static. The final primitive and String fields with literal values, such as the
 * role codes, event keys and IS_GUIDE, are compile-time constants that other classes copy into
 * their own bytecode, so editing one here reaches those classes only after they are recompiled
 * too. The arrays and lists are final references only: their elements can still be replaced at
 * runtime, and every reader sees such a change because there is one shared copy.
 */
public class Constants {
    /**
     * Tab title arrays: array order gives each title's position and the length fixes how many
     * there are, so the third title is mainTabs[2].
     */
    public static final String[] mainTabs = new String[]{"工作台", "业务", "业绩排行", "我的"};
    public static final String[] priceCheckTabs = new String[]{"我发起的", "我审批的"};
    public static final String[] priceAcceptanceTabs = new String[]{"我的验收", "我的审批"};
    public static final String[] newSignPactTabs = new String[]{"全部", "待交割", "待审核", "已作废"};
    public static final String[] disorderContractTabs = new String[]{"全部", "待办理", "办理中", "已完成"};
    public static final String[] doDisorderTabs = new String[]{"解约信息", "物业交割", "结算金额"};
    public static final String[] checkDisorderTabs = new String[]{"配置物品", "钥匙凭证", "生活费用"};

    /**
     * renewContractTabs has four entries while mContractTabs has three; mContractTabs carries the
     * same three labels in the same order as renewContracts below, so position i in one names the
     * same state as position i in the other.
     */
    public static final String[] renewContractTabs = new String[]{"待处理", "待审核", "已完成", "已关闭"};
    public static final String[] mContractTabs = new String[]{"待跟进", "跟进中", "已完成"};


    public static final String[] backHouseTabs = new String[]{"订单信息", "订单状态", "其他信息"};
    public static final String[] modelDetailTabs = new String[]{"选择房屋", "卧室信息", "付款计划", "收房价格"};
    public static final String[] rentWorkerOrderTabs = new String[]{"由我办结", "由我发起"};
    /**
     * The superior variants put an extra title first, so each shared title shifts one place: 由我办结
     * sits at 0 in rentWorkerOrderTabs and at 1 here.
     */
    public static final String[] superiorRentWorkerOrderTabs = new String[]{"我的伙伴", "由我办结", "由我发起"};
    public static final String[] rentWorkerOrderDetialTabs = new String[]{"工单信息", "跟进记录"};
    public static final String[] superiorMaitainWorkerOrderTabs = new String[]{"我的伙伴", "由我发起"};
    public static final String[] superiorCompainWorkerOrderTabs = new String[]{"我的伙伴", "由我处理"};
    public static final String[] HOUSE_APPROVAL_DETAIL_TABS = new String[]{"基本信息", "审批记录"};
    public static final String[] rankingTabs = new String[]{"收房排行", "出房排行"};

    public static final int ARE_MANAGER = 0;
    public static final int COMMON_MANAGER = 1;

    /**
     * Role codes run 1 to 5 with no zero, so an int field left at its default of 0 matches none of
     * them.
     */
    public static final int ROLE_CODE_CEO = 1;// 首席运营官
    public static final int ROLE_CODE_REGIONAL_MANAGER = 2;// 区域经理
    public static final int ROLE_CODE_AREA_MANAGER = 3;//区域主管
    public static final int ROLE_CODE_MIX_MANAGER = 4;//混合管家
    public static final int ROLE_CODE_DIRECT_MANAGER = 5;//直属管家

    public static final String CONFIGURATION_EVALUATION = "http://192.168.1.69:8077/configEvaluate/toConfigEvaluateList?userId=32";

    //个人设置（EditAttributionInfo）
    public static final int REQUEST_CODE_EDIT_ATTRIBUTOR = 0;//昵称
    /**
     * String keys: each value is distinct, so an equals comparison tells them apart; refer to the
     * constant rather than retyping the text, since a one-letter difference would silently match
     * nothing.
     */
    public static final String UPDATE_DATA = "update_data";
    public static final String USERID = "user_id";
    public static final String EVENT_ADD_CONFIG = "event_add_config";
    public static final String EVENT_FINISH_CONFIGURATION = "event_finish_configuration";
    public static final String EVENT_MANAGER_SELECT = "event_manager_select";
    public static final String EVENT_RENEW_NEW_SIGN_PACT = "event_renew_new_sign_pact";
    public static final String EVENT_COUNT_TIME = "event_count_time";
    public static final String EVENT_SELECT_TIME = "event_select_time";
    public static final String EVENT_SECOND_PROPERTY = "event_second_property";
    public static final String EVENT_THIRD_PROPERTY = "event_third_property";

    public static final String EVENT_REFRESH_DISORDER_CONTRACT = "event_refresh_disorder_contract";
    public static final String EVENT_SEARCH_DISORDER_CONTRACT = "event_search_disorder_contract";
    /**
     * The value reads finish_refresh_disorder_contract while the name lacks REFRESH, so searching
     * for the literal and searching for the name give different hits.
     */
    public static final String FINISH_DISORDER_CONTRACT = "finish_refresh_disorder_contract";

    public static final String EVENT_APPROVE_SUC = "event_approve_suc";
    public static final String USER_TOKEN = "user_token";
    public static final String VAILD_TIME = "vaild_time";
    public static final String ORIENTATION_CODE = "orientation_code";
    public static final String ORIENTATION_DESC = "orientation_desc";
    public static final String EVENT_RENTER_QIANGDAN = "event_renter_qiangdan";
    public static final String ADD_PIC_IN_PROPERTY_DELEVERY = "add_pic_in_property_delevery";
    public static final String EVENT_EXPLORE_PHOTOS = "event_explore_photos";

    public static final String EVENT_CONFIRM_BUTTON = "event_confirm_button";

    public static final String ADD_PIC = "add_pic";
    public static final String DELETE_PIC = "delete_pic";
    public static final String REFRESH_FOLLOW_STATUS = "refresh_follow_status";

    //订单后台状态
    public static final int WAIT_SUBLIST = 1;
    /**
     * With WAIT_SUBLIST above, the eight order codes run 1 to 8 without gaps: the four WAIT_ codes
     * take 1 to 4 and the four CHECK_ codes take 5 to 8, so a test such as code <= WAIT_HQ
     * separates the waiting group from the result group.
     */
    public static final int WAIT_REGION_MANAGER = 2;
    public static final int WAIT_MAJORDOMO = 3;
    public static final int WAIT_HQ = 4;
    public static final int CHECK_PASS = 5;
    public static final int CHECK_REFUSE = 6;
    public static final int CHECK_NO_PASS = 7;
    public static final int CHECK_CANCEL = 8;

    public static final String EVENT_HAS_READ = "event_has_read";
    public static final String EVENT_SEARCH_NEW_CONTRACT = "event_search_new_contract";

    public static final String EVENT_RENEW_CONTRACT_SUC = "event_renew_contract_suc";
    public static final String EVENT_REFRESH_FELLOW = "event_refresh_fellow";
    public static final String EVENT_LOGIN_OUT = "event_login_out";
    /**
     * EVENT_INTEGER is an int 0, unlike the String event keys around it.
     */
    public static final int EVENT_INTEGER = 0;

    public static final String EVENT_REFRESH_GROUP = "event_refresh_group";
    public static final String EVENT_SELECT_GROUP = "event_select_group";
    public static final String EVENT_REFRESH_CONTRACT__FOLLOW_DETAIL = "event_refresh_contract__follow_detail";
    public static final String EVENT_REFRESH_MY_CONTRACT = "event_refresh_my_contract";
    /**
     * These three fields form a year-month-day limit; 12 and 31 are the last month and its last
     * day, so the triple names the final day of the year given by END_TIME_YEAR.
     */
    public static final int END_TIME_DAY = 31;
    public static final int END_TIME_YEAR = 2030;
    public static final int END_TIME_MONTH = 12;

    public static final String EVENT_REFRESH_RENEW_CONTRACT = "event_refresh_renew_contract";
    public static final String EVENT_SEARCH_RENEW_CONTRACT = "event_search_renew_contract";

    public static final String EVENT_REFRESH_RENTERAPPOINTMENT = "event_refresh_renterappointment";
    public static final String EVENT_REFRESH_RENTER_LIST = "event_refresh_renter_list";
    public static final String EVENT_REFRESH_NEW_RENTRE_APPOINT_DETAIL = "event_refresh_new_rentre_appoint_detail";


    //管家详情需要刷新 源，渠道
    public static final String EVENT_REFRESH_HOME_DATA = "event_refresh_home_data";

    //管家名称
    public static final String EVENT_REFRESH_NAME = "event_refresh_name";

    public static final String EVENT_REFRESH_ADJUST_DETAIL = "event_refresh_adjust_detail";
    public static final String EVENT_REFRESH_ALLOCATION = "event_refresh_allocation";

    public static final String EVENT_SELECT_MANAGER = "event_select_manager";// 管家选择器需要刷新
    public static final String EVENT_REFRESH_CLEAN_ORDER = "event_refresh_clean_order_list";

    public static final String EVENT_REFRESH_CLEAN_ORDER_DETIAL = "event_refresh_clean_order_detial";
    public static final String EVENT_COMPLAIN_FEEDBACK = "event_complain_feedback";

    public static final String SEARCH_COMMISSIONED_BUILDING_SUC = "search_commissioned_building_suc";

    //判断是否是新手指引
    public static final boolean IS_GUIDE = false;
    /**
     * Indexed by payment code: 1 gives 月付, 2 季付, 3 半年付, 4 年付 and 6 一次性付清. Positions 0 and 5 hold
     * no label, and a code of 7 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] paymentMethods = {"", "月付", "季付", "半年付", "年付", "", "一次性付清"};
    /**
     * Status table indexed directly by the rent-contract status code, pairing a color resource
     * with a label; position 0 holds no label, so the code equals the index. There are 23 entries,
     * 0 to 22. For example, code 14 gives 已作废. Several codes share a label: 2 to 5 all give
     * 待录入物业交割, and 9, 10 and 13 all give 物业交割信息有误. Any code above 22 makes get throw
     * IndexOutOfBoundsException.
     */
    public static final List<ContractType> rentContracts = new ArrayList<ContractType>() {{
        add(new ContractType(R.color.color_4C87FF, ""));
        add(new ContractType(R.color.color_4C87FF, "订单生成未支付"));   // 1
        add(new ContractType(R.color.color_e8a010, "待录入物业交割"));   // 2
        add(new ContractType(R.color.color_e8a010, "待录入物业交割"));   // 3
        add(new ContractType(R.color.color_e8a010, "待录入物业交割"));   // 4
        add(new ContractType(R.color.color_e8a010, "待录入物业交割"));   // 5
        add(new ContractType(R.color.color_4C87FF, "租期内"));         // 6
        add(new ContractType(R.color.color_4C87FF, "审批中"));  // 7
        // Entries from here on carry no index comment; counting on from 7, this one is 8, 待提交审批 is
        // 11, the second blank is 12 and 无效合同 is 19.
        add(new ContractType(R.color.color_4C87FF, "已确认物业交割且仅支付定金"));
        add(new ContractType(R.color.color_e8541e, "物业交割信息有误"));
        add(new ContractType(R.color.color_e8541e, "物业交割信息有误"));
        add(new ContractType(R.color.color_4C87FF, "待提交审批"));
        add(new ContractType(R.color.color_4C87FF, ""));
        add(new ContractType(R.color.color_e8541e, "物业交割信息有误"));
        add(new ContractType(R.color.color_e8541e, "已作废"));
        add(new ContractType(R.color.color_0BA194, "租期已结束"));
        add(new ContractType(R.color.color_4C87FF, "解约中"));
        add(new ContractType(R.color.color_4C87FF, "已解约"));
        add(new ContractType(R.color.color_0BA194, "已关闭"));
        add(new ContractType(R.color.color_e8541e, "无效合同"));
        add(new ContractType(R.color.color_4C87FF, "续约已生效"));
        add(new ContractType(R.color.color_4C87FF, "已续约"));
        add(new ContractType(R.color.color_4C87FF, "管家发起续约未确认"));
    }};

    /**
     * Zero-based, unlike renewContracts1: status 0 is 待跟进 here.
     */
    public static final List<ContractType> renewContracts = new ArrayList<ContractType>() {{
        add(new ContractType(R.color.color_e8a010, "待跟进"));
        add(new ContractType(R.color.color_4C87FF, "跟进中"));
        add(new ContractType(R.color.color_0BA194, "已完成"));
    }};

    /**
     * One-based counterpart of renewContracts: position 0 is a blank placeholder and codes 1 to 3
     * match renewContracts[0] to [2]. Codes 4 and 5 repeat the label and color of codes 3 and 2,
     * so code 5 shows 跟进中.
     */
    public static final List<ContractType> renewContracts1 = new ArrayList<ContractType>() {{
        add(new ContractType(R.color.color_e8a010, ""));
        add(new ContractType(R.color.color_e8a010, "待跟进"));
        add(new ContractType(R.color.color_4C87FF, "跟进中"));
        add(new ContractType(R.color.color_0BA194, "已完成"));
        add(new ContractType(R.color.color_0BA194, "已完成"));
        add(new ContractType(R.color.color_4C87FF, "跟进中"));
    }};


    /**
     * Indexed by follow-status code 1 to 5 with a blank at 0. getCustomerIntention below holds
     * three of these labels, codes 1, 2 and 5, at positions 0, 1 and 2, so a position picked there
     * is not this code.
     */
    public static final String[] followStatus = {"", "不确定", "同意续约", "已续约", "已解约", "准备解约"};

    /**
     * Indexed by follow-type code 1 to 3; getFollowMode holds the same three labels starting at
     * position 0, so position i there corresponds to code i + 1 here.
     */
    public static final String[] followTypes = {"", "电话沟通", "微信沟通", "当面沟通"};
    /**
     * Not sorted by length: position 0 is one year, and positions 1 to 3 are one to three months.
     */
    public static final List<String> contractPeriods = new ArrayList<String>() {{
        add("一年");
        add("一个月");
        add("二个月");
        add("三个月");
    }};

    public static final String[] RECORD_TITLE = new String[]{"当前跟进", "历史跟进"};

    /**
     * Key 0 maps to null and keys 1 and 2 map to their own digits as strings. Because get also
     * returns null for a missing key, get(0) and get(5) look the same, and only containsKey tells
     * them apart.
     */
    public static final Map<Integer, String> channerMap = new HashMap<Integer, String>() {
        {
            put(0, null);
            put(1, "1");
            put(2, "2");
        }
    };

    /**
     * Ten orientation labels: the four single directions first, then six two-direction pairs.
     */
    public static final List<String> getOrientation = new ArrayList<String>() {{
        add("东");
        add("南");
        add("西");
        add("北");
        add("东南");
        add("东西");
        add("东北");
        add("西南");
        add("南北");
        add("西北");
    }};

    /**
     * Room-count choices where position i holds the count i + 1, so position 0 is 1 and the last,
     * position 5, is 6; getOffice, getKitchen and getToilet below follow the same layout.
     */
    public static final List<String> getRoom = new ArrayList<String>() {{
        add("1室");
        add("2室");
        add("3室");
        add("4室");
        add("5室");
        add("6室");
    }};

    public static final List<String> getOffice = new ArrayList<String>() {{
        add("1厅");
        add("2厅");
        add("3厅");
        add("4厅");
        add("5厅");
        add("6厅");
    }};

    public static final List<String> getKitchen = new ArrayList<String>() {{
        add("1厨");
        add("2厨");
        add("3厨");
        add("4厨");
        add("5厨");
        add("6厨");
    }};

    public static final List<String> getToilet = new ArrayList<String>() {{
        add("1卫");
        add("2卫");
        add("3卫");
        add("4卫");
        add("5卫");
        add("6卫");
    }};

    /**
     * Same three labels in the same order as getFitMentType further down, but this field is final
     * and that one is not.
     */
    public static final List<String> getProductType = new ArrayList<String>() {{
        add("精装");
        add("毛坯");
        add("老旧");
    }};

    /**
     * Lease lengths of 3 to 8 years, with position i meaning i + 3 years.
     */
    public static final List<String> getHouseLease = new ArrayList<String>() {{
        add("3年");
        add("4年");
        add("5年");
        add("6年");
        add("7年");
        add("8年");
    }};

    public static final List<String> getOrderType = new ArrayList<String>() {{
        add("维修工单");
        add("租务工单");
    }};

    /**
     * Search-field choices with no codes attached, so an item's position is all that distinguishes
     * it.
     */
    public static final List<String> getGetOrderSearchType = new ArrayList<String>() {{
        add("手机号");
        add("签约人姓名");
        add("身份证");
        add("物业地址");
        add("房源编号");
    }};

    public static final List<String> getCleanOrderSearch = new ArrayList<String>() {{
        add("物业地址");
        add("收房合同号");
        add("房源编号");
    }};

    public static final List<String> getFollowType = new ArrayList<String>() {{
        add("电话沟通");
        add("上门处理");
    }};


    public static final List<String> getFollowEndType = new ArrayList<String>() {{
        add("处理中");
        add("办结");
        add("申请转派");
        add("申请取消");
        add("申请延期");
    }};
    public static final List<String> getOrderStatus = new ArrayList<String>() {{
        add("普通");
        add("紧急");
    }};

    /**
     * Three back-to-back four-hour windows. Each end time is the next window's start, so the slots
     * cover one continuous span with no gap.
     */
    public static final List<String> getOrderTime = new ArrayList<String>() {{
        add("9:00--13:00");
        add("13:00--17:00");
        add("17:00--21:00");
    }};

    /**
     * Each FilterBean pairs a label with a code starting at 1, so a list position is one less than
     * its code. The codes are local to each list: the phone number is 3 here but 2 in
     * disorderFilterList, and the property address is 4 here, 5 there and 2 in cleanFilterList.
     */
    public static final List<FilterBean> filterList = new ArrayList<FilterBean>() {{
        add(new FilterBean("租客名字", 1));
        add(new FilterBean("合同编号", 2));
        add(new FilterBean("手机号码", 3));
        add(new FilterBean("物业地址", 4));
    }};

    public static final List<FilterBean> disorderFilterList = new ArrayList<FilterBean>() {{
        add(new FilterBean("租客名字", 1));
        add(new FilterBean("租客电话", 2));
        add(new FilterBean("合同编号", 3));
        add(new FilterBean("房源编号", 4));
        add(new FilterBean("物业地址", 5));
    }};

    public static final List<FilterBean> cleanFilterList = new ArrayList<FilterBean>() {{
        add(new FilterBean("工单编号", 1));
        add(new FilterBean("物业地址", 2));
        add(new FilterBean("房源编号", 3));
        add(new FilterBean("收房合同号", 4));
    }};

    /**
     * The codes are distinct powers of two from 1 to 128, so each owns one bit. A sum such as 8 +
     * 16 = 24 decodes back to exactly 消杀 and 日常, and all eight together make 255. Position and
     * code differ here: position 2 carries code 4.
     */
    public static final List<FilterBean> cleanStatusList = new ArrayList<FilterBean>() {{
        add(new FilterBean("深度", 1));
        add(new FilterBean("双周", 2));
        add(new FilterBean("退租", 4));
        add(new FilterBean("消杀", 8));
        add(new FilterBean("日常", 16));
        add(new FilterBean("紧急", 32));
        add(new FilterBean("业主解约", 64));
        add(new FilterBean("首次双周", 128));
    }};

    /**
     * This list and several below are not final, so the field itself, not just its contents, can
     * be pointed at another list at runtime.
     */
    public static List<String> getRentType = new ArrayList<String>() {{
        add("只整租");
        add("可分租");
        add("未知");
    }};

    public static List<String> getRoomType = new ArrayList<String>() {{
        add("空置中");
        add("普租出租中");
        add("大型中介代理中");
        add("小公司或个人代理中");
    }};

    public static List<String> getFitMentType = new ArrayList<String>() {{
        add("精装");
        add("毛坯");
        add("老旧");
    }};

    public static List<String> getRoomNum = new ArrayList<String>() {
        {
            add("1人");
            add("2人");
            add("3人");
            add("4人");
        }
    };
    /**
     * Parallel to getCleanType at the end of the class: position i here is the cleanStatusList
     * code for label i there, so 日常保洁 is 16, 消杀保洁 is 8 and 紧急保洁 is 32.
     */
    public static final List<Integer> getCleanTypeNum = new ArrayList<Integer>() {
        {
            add(16);
            add(8);
            add(32);
        }
    };
    /**
     * Order is not ascending: five years or more comes first, then one year or more, then two
     * years and three years.
     */
    public static List<String> getAgeLimit = new ArrayList<String>() {
        {
            add("五年及以上");
            add("一年及以上");
            add("两年");
            add("三年");
        }
    };

    public static List<String> getDisorderReason = new ArrayList<String>() {
        {
            add("工作地址变更");
            add("租金高");
            add("产品/服务不到位");
            add("室友关系难处理");
            add("已买房");
            add("其他");
        }
    };

    public static List<String> getCustomerIntention = new ArrayList<String>() {{
        add("不确定");
        add("同意续约");
        add("准备解约");
    }};

    public static List<String> getCustomerType = new ArrayList<String>() {{
        add("潜在业主");
        add("准业主");
    }};

    public static List<String> getFollowMode = new ArrayList<String>() {
        {
            add("电话沟通");
            add("微信沟通");
            add("当面沟通");
        }
    };

    public static List<String> getFinishFollow = new ArrayList<String>() {
        {
            add("业主暂不出租");
            add("业主自行成交");
            add("业主期望过高");
            add("不做优化与其他");
        }
    };

    /**
     * Counts as digit strings, with position i holding i + 1, so Integer.parseInt on a chosen
     * entry yields 1 to 9; getRoomNumType does the same for 1 to 7.
     */
    public static final List<String> getPeopleNumList = new ArrayList<String>() {{
        add("1");
        add("2");
        add("3");
        add("4");
        add("5");
        add("6");
        add("7");
        add("8");
        add("9");
    }};


    public static List<String> getWashRoomNum = new ArrayList<String>() {

        {
            add("1间");
            add("2间");
            add("3间");
            add("4间");
        }
    };

    public static List<String> getPayType = new ArrayList<String>() {
        {
            add("月付");
            add("季付");
            add("半年付");
        }
    };
    /**
     * Position 0 means no limit; the remaining six entries are price bands in ascending order.
     */
    public static List<String> getMomeny = new ArrayList<String>() {
        {
            add("不限");
            add("800元以下");
            add("800-1000元");
            add("1000-1200元");
            add("1200-1400元");
            add("1400-1600元");
            add("1600元以上");
        }
    };

    /**
     * The union of the three lists that follow, in the same order: getTuiDisorderType at positions
     * 0 to 5, getZhuanDisorderType at 6 to 8 and getHuanDisorderType at 9 and 10. Changing one of
     * those lists means changing this one to match, or the positions stop lining up.
     */
    public static List<String> getDisorderType = new ArrayList<String>() {
        {
            add("业主违约");
            add("客户单解");
            add("非退");
            add("无责退租");
            add("正退");
            add("清退");
            add("自行转租");
            add("委托转租");
            add("无责转租");
            add("换租");
            add("无责换租");
        }
    };

    public static List<String> getTuiDisorderType = new ArrayList<String>() {
        {
            add("业主违约");
            add("客户单解");
            add("非退");
            add("无责退租");
            add("正退");
            add("清退");
        }
    };

    public static List<String> getZhuanDisorderType = new ArrayList<String>() {
        {
            add("自行转租");
            add("委托转租");
            add("无责转租");
        }
    };

    public static List<String> getHuanDisorderType = new ArrayList<String>() {
        {
            add("换租");
            add("无责换租");
        }
    };

    public static List<String> getRoomNumType = new ArrayList<String>() {

        {
            add("1");
            add("2");
            add("3");
            add("4");
            add("5");
            add("6");
            add("7");
        }
    };

    public static List<String> getCustomFrom = new ArrayList<String>() {{
        add("示例品牌官网");
        add("示例品牌app");
        add("吉家网");
        add("58品牌馆");
        add("58端口");
        add("贝壳找房");
        add("嗨住租房");
        add("支付宝");
        add("蘑菇租房");
        add("美团");
        add("闲鱼");
        add("吉家");
        add("诸葛找房");
        add("安居客");
        add("赶集网");
        add("转介绍");
        add("其他");
    }};

    public static List<String> getBalconyType = new ArrayList<String>() {{
        add("无");
        add("阳台");
        add("飘窗");
    }};

    /**
     * Server base addresses, none ending in a slash, so a path joined to any of them must bring
     * its own leading slash; the only way to choose one is by position.
     */
    public static final List<String> getNets = new ArrayList<String>() {
        {
            add("http://192.168.1.82:8077");
            add("http://192.168.1.59:8077");
            add("http://192.168.1.74:8077");
            add("http://192.168.1.88:8077");
            add("http://192.168.1.147:8077");
            add("http://192.168.1.69:8077");
            add("http://192.168.1.97:8077");
            add("https://app.example");
            add("https://app-test.example");
        }
    };

    /**
     * Zero-based status table, unlike rentContracts: code 0 is 待跟进 and code 5, the last, is 已弃单.
     * Each color travels with its label inside ContractType.
     */
    public static final List<ContractType> APPOINTMENT_FOLLOW_STATUS = new ArrayList<ContractType>() {{
        add(new ContractType(R.color.color_e8a010, "待跟进"));
        add(new ContractType(R.color.color_4C87FF, "跟进中"));
        add(new ContractType(R.color.color_4C87FF, "待实勘"));
        add(new ContractType(R.color.color_4C87FF, "待完成"));
        add(new ContractType(R.color.color_0BA194, "已签约"));
        add(new ContractType(R.color.color_e8541e, "已弃单"));
    }};

    /**
     * Clean-type labels whose numeric codes sit at the same positions in getCleanTypeNum, so
     * reordering one list without the other pairs labels with mismatched codes.
     */
    public static final List<String> getCleanType = new ArrayList<String>() {{
        add("日常保洁");
        add("消杀保洁");
        add("紧急保洁");
    }};

}
