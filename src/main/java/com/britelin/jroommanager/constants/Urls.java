/*
 * Holds the server address the app uses and the endpoint paths it calls, all as public static
 * String fields. getBaseUrl maps the private HOST value to one address through a switch, and
 * BASE_URL stores that result once, when the class is initialized. The paths carry no host of
 * their own and are kept apart from the address, so switching environments touches only HOST. HOST
 * is private and final, so the environment can only be changed by editing it here and rebuilding.
 */
package com.britelin.jroommanager.constants;

/**
 * Has only static members, so callers use the class name and never need an instance. Each path
 * field set from a string literal is a compile-time constant that javac copies into the calling
 * classes, so editing one requires rebuilding those callers too, and reading one does not
 * initialize this class. BASE_URL is set by a method call, so it is not inlined: its first read
 * initializes the class and runs getBaseUrl exactly once.
 */
public class Urls {
    //环境
    private static final String HOST = "pre";

    //基础地址
    public static final String BASE_URL = getBaseUrl();

    //获取API接口地址
    public static String getBaseUrl() {

        // Starts empty, but every branch of the switch below, default included, assigns it, so the
        // starting value is never the one returned.
        String url = "";
        // A String switch matches by exact, case-sensitive equality. With HOST set to "pre",
        // control reaches the third case, sets the pre-release address, breaks and returns it. A
        // value such as "Prod" or "staging" matches no case and lands in default.
        switch (HOST) {
            case "dev":
                // Only the dev branch uses plain http with an explicit port; the other branches
                // use https on the default port.
                url = "http://192.168.1.69:8077";
                // Each break stops fall-through. If this one were removed, HOST "dev" would run on
                // into the "test" case and return the test address.
                break;
            case "test":
                url = "https://test-api.example";
                break;
            // HOST currently holds "pre", so this is the branch taken and BASE_URL ends up
            // pointing at the pre-release server.
            case "pre":
                url = "https://pre-api.example";
                break;
            // The prod case and default assign the same address, so production is reached either
            // by naming it or by any value not listed.
            case "prod":
                url = "https://api.example";
                break;
            // Reached for any HOST not matched above. No exception is thrown, so a mistyped
            // environment name yields the production address.
            default:
                url = "https://api.example";
                break;
        }
        // The returned address has no trailing slash, so joining it with a path that begins with
        // "/" gives a single slash between them. Each call recomputes the same value, because HOST
        // is fixed.
        return url;
    }

    /**
     * 登录
     */
    public static final String LOGIN = "/hkapp/login";

    /**
     * 获取用户权限信息
     */
    public static final String GET_PRESSIONS = "/hkapp/getUserInfo";

    //重置密码
    public static final String RESET_PSW = "/myzone/changePwd";

    //上传头像
    public static final String CHANGE_PROFILEPIC = "/myzone/changeProfilePic";

    /**
     * 获取新版式-合同
     */
    public static final String RENT_CONTRACT = "/rentContractInfoHk/getRentContractListHk";

    /**
     * 获取新版式-合同-详情
     */
    public static final String RENT_CONTRACT_DETAIL = "/rentContractInfoHk/rentContractDetailHk";

    /**
     * 租户信息查询：
     */
    public static final String RENTERINFO = "/rentContractInfoHk/getRenterInfoHk";

    /**
     * 同住人信息
     */
    public static final String COTENANT = "/rentContractInfoHk/getCotenantHk";

    /**
     * 获取列表
     */
    public static final String PAGEVIEW = "/rentAchievementInfo/pageView";

    /**
     * 扫描按钮识别
     */
    public static final String SCANCONTRACT = "/rentAchievementInfo/scanContract";

    /**
     * 添加引荐
     */
    public static final String ADDBELONGS = "/rentAchievementInfo/add";

    /**
     * 列表-搜索-管家列表
     */
    public static final String LIST_HOUSEKEEP = "/rentAchievementInfo/listHousekeep";

    /**
     * 列表-搜索-获取当前登录人负责的房间
     */
    public static final String LISTHOUSEKEEP = "/rentAchievementInfo/listHousekeep";

    /**
     * 添加配送接口
     */
    public static final String ADDDELIVERYHK = "/rentDeliveryHk/addDeliveryHk";

    /**
     * 查询配送信息
     */
    public static final String GETDELIVERYINITHK = "/rentDeliveryHk/getDeliveryInitHk";

    /**
     * 更新配送信息
     */
    public static final String UPDATEDELIVERYHK = "/rentDeliveryHk/updateDeliveryHk";

    /**
     * 上传图片
     */
    public static final String UPLOADIMGHK = "/commonHk/uploadImgHk";

    /**
     * 删除OSS图片
     */
    public static final String DELOSSPIC = "/commonHk/delOssPic";

    /**
     * 取消委托风控审核
     */
    public static final String CANCELAPPLY = "/conversionHandler/cancelApply";

    /**
     * 取消签合同风控审核
     */
    public static final String SUBMITCANCELCONTRACT = "/conversionHandler/submitCancelContract";

    /**
     * 审核取消委托
     */
    public static final String CONFIRMCANCELCONTRACT = "/conversionHandler/confirmCancelContract";

    /**
     * 取消委托-业务员-签到
     */
    public static final String CHANGETOLEASE = "/conversionHandler/changeToLease";

    /**
     * 取消委托-职业管家-签到
     */
    public static final String CHECKTOAPPROVAL = "/conversionHandler/checkToApproval";

    /**
     * 签合同后 - 待提验-提验
     */
    public static final String CONTRACTTOAPPROVAL = "/conversionHandler/contractToApproval";

    /**
     * 待审批合同-列表
     */
    public static final String DISORDERCONTRACTLIST = "/conversionContracts/list";

    /**
     * 复原合同-列表
     */
    public static final String LISTRENTNEWSIGN = "/conversionContracts/listRentNewSign";

    /**
     * 分页查询 包括业务员/管家
     */
    public static final String CONVERSIONHANDLERPAGEVIEW = "/conversionHandler/pageView";

    /**
     * 风控审核不通过分页查询
     */
    public static final String CHECKUNPAID = "/conversionHandler/checkUnpaid";

    /**
     * 待确认取消-分页查询
     */
    public static final String PAGEVIEWCANCELCONTRACT = "/conversionHandler/pageViewCancelContract";

    /**
     * 请款列表-业务员/管家 -分页查询
     */
    public static final String PAGEVIEWRENTERCANCEL = "/conversionHandler/pageViewRenterCancel";

    /**
     * 请款列表-签收人 -分页查询
     */
    public static final String PAGEVIEWHOUSEKEEPCANCEL = "/conversionHandler/pageViewHousekeepCancel";

    /**
     * 发起请款
     */
    public static final String CONVERSIONDELIVERYADD = "/conversionDelivery/add";

    /**
     * 查询请款-详情
     */
    public static final String CONVERSIONDELIVERYPAGEVIEW = "/conversionDelivery/pageView";

    /**
     * 修改请款信息
     */
    public static final String CONVERSIONDELIVERYUPDATE = "/conversionDelivery/update";

    /**
     * 查询请款方式
     */
    public static final String GETPAYMENTMAP = "conversionDelivery/getPaymentMap";

    /**
     * 管家提交申请就进行签合同
     */
    public static final String HOUSEKEEPSUBMITAPPROVAL = "/conversionDelivery/housekeepSubmitApproval";

    /**
     * 获取配置评价列表
     */
    public static final String GET_CONFIG_EVALUAE = "/configEvaluate/toConfigEvaluateList";

    /**
     * 获取客服坐席token
     */
    public static final String GETTOKEN = "/udesk/getAgentToken";

    /**
     * 获取配置默认文件
     */
    public static final String GET_CONFIG_INFO = "/conversionHandler/getConfigInfo";

    /**
     * 获取配置计算信息
     */
    public static final String GET_DELIVERY_KEYS_INFO = "/conversionHandler/getDeliveryKeysInfo";

    /**
     * 获取默认生活信息
     */
    public static final String GET_DELIVERY_LIFE_INFO = "/conversionHandler/getDeliveryLifeInfo";

    //业主出账
    /*金额出账列表 (成交出账/佣金出账)*/
    public static final String OWNERSBILL_LIST = "/ownersBill/selectGatherContractBaseInfo";
    /*收款记录 (收款记录)*/
    public static final String OWNER_PAYMENTACCOUNT = "/ownersBill/selectPaymentAccount";
    /*年度结账 (年度结账)*/
    public static final String OWNER_ANNUALACCOUNT = "/ownersBill/selectAnnualAccount";
    /*年度结账详情 (年度结账)*/
    public static final String OWNER_ANNUALACCOUNTDETAIL = "/ownersBill/selectAnnualAccountDetail";

    /**
     * 工单相关
     **/

    public static final String WORKER_ORDER_LIST = "/workorder/list";
    /**
     * The detail, feedback and follow endpoints share the "/workorder" prefix with the list above
     * and with the cleaning block further down. A change to that server prefix has to be applied
     * across both blocks.
     */
    public static final String WORKER_ORDER_DETIAL = "/workorder/detail";
    /**
     * Holds the same path as SAVE_FEED_BACK declared below, so both names reach one endpoint.
     */
    public static final String WORKER_ORDER_FEEDBACK = "/workorder/saveFeedback";
    /**
     * Pairs with WORKER_ORDER_FOLLOW_LIST further down. The two paths share the follow stem and
     * differ only in their final segment, one saving and one listing.
     */
    public static final String WORKER_ORDER_FOLLOW = "/workorder/saveFollow";
    /**
     * Opens a parallel complaint set. This list, the count below and the complaint detail mirror
     * WORKER_ORDER_LIST, WORKER_ORDER_STATE_COUNT and WORKER_ORDER_DETIAL for ordinary work
     * orders.
     */
    public static final String WORKER_ORDER_LIST_COMPLAINS = "/workorder/listComplaints";
    /**
     * Counterpart of WORKER_ORDER_STATE_COUNT within the complaint set. Its last path segment is
     * written in lower case, unlike its camel-case neighbours.
     */
    public static final String WORKER_ORDER_COMPLAINS_COUNT = "/workorder/cplatstatecount";
    public static final String WORKER_ORDER_DETIAL_COMPLAINS = "/workorder/detailComplaint";
    /**
     * Count endpoint for ordinary work orders. The complaint version is
     * WORKER_ORDER_COMPLAINS_COUNT, and the cleaning version is CLEAN_ORDER_NUM.
     */
    public static final String WORKER_ORDER_STATE_COUNT = "/workorder/statecount";
    /**
     * Saving and accepting are separate constants, so a caller chooses the action by which path it
     * sends to.
     */
    public static final String WORKER_ORDER_SAVE = "/workorder/save";
    public static final String WORKER_ORDER_ACCEPT = "/workorder/accept";
    public static final String WORKER_ORDER_TEMPLATE = "/workorder/template";
    public static final String WORKER_ORDER_FOLLOW_LIST = "/workorder/followList";
    /**
     * The contract search and the house search are two separate paths. Both live under the
     * work-order prefix, not under the contract or house prefixes used elsewhere in this class.
     */
    public static final String WORKER_ORDER_SEARCH = "/workorder/searchContract";
    public static final String WORKER_ORDER_SEARCH_HOUSE = "/workorder/searchHouse";

    //业主预约列表
    public static final String PROPRIETOR = "/proprietorBespeakDetail/listDetails";
    //保存反馈
    public static final String SAVE_FEED_BACK = "/workorder/saveFeedback";
    //上传图片
    public static final String UOLOAD_IMG = "/workorder/upload";

    /**
     * 保洁接口相关
     */
    public static final String CLEAN_ORDER_LIST = "/workorder/cleanOrderList";

    /**
     * CLEAN_ORDER_INFO and CLEAN_ORDERINFO further down differ only by one underscore but hold
     * different paths. Swapping one for the other still compiles, yet reaches a different
     * endpoint.
     */
    public static final String CLEAN_ORDER_INFO = "/workorder/queryCleanOrderBaseInfo";

    /**
     * Cleaning-order counterpart of WORKER_ORDER_STATE_COUNT, kept under the same "/workorder"
     * prefix instead of a separate cleaning prefix.
     */
    public static final String CLEAN_ORDER_NUM = "/workorder/cleanOrderStateCount";

    public static final String ADD_CLEAN_ORDER = "workorder/addCleanOrder";

    /**
     * Designate, confirm, reject, cancel and remark each get their own path. A cleaning order's
     * actions are picked by constant, not by a parameter on one shared endpoint.
     */
    public static final String CLEAN_ORDER_DESIGNATE = "/workorder/designateCleanOrder";

    /**
     * Not the same as CLEAN_ORDER_INFO above: the two paths end in different segments.
     */
    public static final String CLEAN_ORDERINFO = "/workorder/cleanOrderInfo";

    public static final String CLEAN_ORDER_CONFIRM = "/workorder/confirmCleanOrder";

    /**
     * Reject is a separate path from cancel, two lines down. Code that handles both actions has to
     * pick the matching constant for each.
     */
    public static final String CLEAN_ORDER_REJECT = "/workorder/rejectCleanOrder";
    //取消保洁工单
    public static final String CLEAN_ORDER_CANCEL = "/workorder/cancelCleanOrder";

    /**
     * The name lacks the CLEAN_ORDER prefix its neighbours carry, although the path adds a rework
     * to a cleaning order. REWORK_REASON and CLEAN_ORDER_CANCEL_REWORK below belong to the same
     * rework set.
     */
    public static final String REWORK = "/workorder/addCleanOrderRework";

    public static final String CLEAN_ORDER_REMARK = "/workorder/remarkCleanOrder";

    /**
     * History path for cleaning orders, kept apart from WORKER_ORDER_FOLLOW_LIST, which belongs to
     * ordinary work orders.
     */
    public static final String CLEAN_ORDER_HISTORY = "/workorder/cleanOrderHistory";

    /**
     * Provider lookup for cleaning orders, sitting under the shared work-order prefix like the
     * rest of this block.
     */
    public static final String CLEAN_ORDER_PROVIDER = "/workorder/cleanOrderProvider";

    /**
     * Declared among the cleaning constants, but its path names complaint feedback rather than
     * cleaning orders.
     */
    public static final String COMPLAINT_FEED_BACK_LIST = "/workorder/complaintFeedbackList";

    /**
     * Rework-reason path, part of the rework set that starts with REWORK.
     */
    public static final String REWORK_REASON = "/workorder/reworkReason";

    /**
     * Unlike the other cleaning paths, this last segment drops the cleaning-order wording that the
     * constant name carries. It ends in the plain rework-cancel segment.
     */
    public static final String CLEAN_ORDER_CANCEL_REWORK = "/workorder/cancelRework";

    /**
     * 获取消息列表
     */
    public static final String GET_MSG_LIST = "/notify/listBy";

    /**
     * 获取有多少消息未被读
     */
    public static final String GET_COUNT_ALL_UNREAD = "/notify/countAllUnread";

    /**
     * 已执行
     */
    public static final String READ_MSG = "/notify/readMsg";

    /**
     * 执行
     */
    public static final String RECEIVE_MSG = "/notify/receiveMsg";

    /**
     * 校验抄表是否有效
     */
    public static final String CHECK_VALID_FISH = "/fishManager/checkValid";

    /**
     * 搜索委办楼盘
     */
    public static final String SEARCH_COMMISSIONED_BUILDING = "/proprietorIntentional/listPremisesInfo";
    /**
     * 获取委办楼盘
     */
    public static final String GET_COMMISSIONED_BUILDING = "/proprietorBespeakDetail/getPremisesInfo";

    /**
     * 查询租客预约详情
     */
    public static final String BESPEAK_RENTER_INFO = "/bespeak/renter/info";

    /**
     * 查询租客预约列表
     */
    public static final String BESPEAK_RENTER_LIST = "/bespeak/renter/list";

    /**
     * 提交抢单
     */
    public static final String BESPEAK_RENTER_COMPETE = "/bespeak/renter/compete/submit";

    /**
     * 查询房间
     */
    public static final String APPOINT_HOUSE_ROOM = "/bespeak/renter/subsidiary/room";

    /**
     * 查询楼盘
     */
    public static final String APPOINT_REMAKE_PREMISS = "/bespeak/renter/subsidiary/premises";

    /**
     * 查询楼盘
     */
    public static final String PREMISES = "/bespeak/renter/subsidiary/premises";

    /**
     * 房源评价信息录入
     */

    public static final String APPOINT_FEEDBACK_HOUSE = "/bespeak/renter/feedback/add";

    /**
     * 带看信息录入
     */

    public static final String APPOINT_LOOK_ADD = "/bespeak/renter/look/add";

    /**
     * 新增联系方式
     */
    public static final String APPOINT_PERSONAL_ADD = "/bespeak/renter/personal/add";

    /**
     * 获取商圈
     */
    public static final String APPOINT_RENTER_BIZCIRCLE = "/bespeak/renter/subsidiary/bizcircle";

    /**
     * 找户添加备注
     */
    public static final String APPOINT_REMAKE_ADD = "/bespeak/renter/remark/add";

    /**
     * 查询反馈房源
     */
    public static final String APPOINT_FEEDBACK_HOUSES = "/bespeak/renter/feedback/houses";

    /**
     * 查询商圈
     */
    public static final String APPOINT_SEARCH_HOUSE = "/bespeak/renter/subsidiary/bizcircle";

    /**
     * 带看历史按房源分组
     */
    public static final String APPOINT_LOOK_HISTORY = "/bespeak/renter/look/history";

    /**
     * 放弃订单
     */
    public static final String APPOINT_ABANDON_ORDER = "/bespeak/renter/discard/add";

    /**
     * 查询房管
     */
    public static final String APPOINT_RENTER_HOUSEKEEPER = "/bespeak/renter/subsidiary/housekeeper";

    /**
     * 签约信息
     */
    public static final String APPOINT_SIGN_ADD = "/bespeak/renter/sign/add";

    /**
     * 提交分配
     */
    public static final String APPOINT_ALLOCATE_SUBMIT = "/bespeak/renter/allocate/submit";

    /**
     * 提交转交
     */
    public static final String APPOINT_TRANSFER_SUBMIT = "/bespeak/renter/transfer/submit";

    /**
     * 拨打电话
     */
    public static final String CALLCUSTOM = "/bespeak/renter/call";
    /**
     * 手动添加电话录音
     */
    public static final String MANUALCALL = "/bespeak/renter/manualCall";
    /**
     * 查询电话录音列表
     */
    public static final String CHECKCALL = "/bespeak/renter/checkCall";

    /**
     * 获取标签
     */
    public static final String APPOINT_RENTER_LABEL = "/bespeak/renter/label";

    /**
     * 获取房源
     */
    public static final String APPOINT_RENTER_HOUSE = "/bespeak/renter/subsidiary/house";

    /**
     * 获取合同编号
     */
    public static final String GETCONTRACTNO = "/bespeak/renter/sign/getContractNo";

    //房管分配列表
    public static final String APPOINT_ALLOCATE_LIST = "/bespeak/renter/allocate/list";

    /******************添加委办楼盘信息*********************/

    /**
     * 查询成交跟踪列表
     */
    public static final String SELECTPROPRIETORBESPEAKEXPLORATION = "/proprietorBespeakDetail/selectProprietorBespeakExploration";
    /**
     * 新增委办楼盘数据
     */
    public static final String ADDPROPRIETORBESPEAKEXPLORATION = "/proprietorBespeakDetail/addProprietorBespeakExploration";
    /**
     * 修改委办楼盘数据
     */
    public static final String UPDATEPROPRIETORBESPEAKEXPLORATION = "/proprietorIntentional/updateProprietorBespeakExploration";

    /**
     * 审批记录接口
     */

    /**
     * 查询审批记录
     */
    public static final String GET_APPROVAL_RECORD = "/gatherApprove/history";
    /**
     * 获取审批列表
     */
    public static final String GET_APPROVE_LIST = "/gatherApprove/approveList";

    // 提交审批
    public static final String APPROVE = "/gatherApprove/approve";

    //获取底薪配置基本信息
    public static final String GET_BASIC_INFO = "/gatherApprove/baseInfo";

    //获取面积计算
    public static final String CALCULATE_LIST = "/gatherQuantity/calculateList";

    //(经理)提交面积
    public static final String CALCULATE_INFO = "/gatherQuantity/calculateInfo";

    //获取抄表信息
    public static final String GET_FISH_MASTER = "/fishManager/getFishMaster";

    //更新或者添加抄表
    public static final String UPDATE_IMPORT_FISH = "/fishManager/addOrUpdateImport";
    //返回房间状态
    public static final String BACK_HOUSE_STATES = "/gatherQuantity/calculateStates";

    //返回其他信息
    public static final String BACK_OTHER_INFO = "/gatherQuantity/otherInfo";

    //获取审批标签
    public static final String GET_APPROVAL_TAB = "/gatherApprove/class";

    //获取审批详情
    public static final String GET_DEPLOY_INFO = "/gatherApprove/detail";

    /**
     * 计价模型
     */
    // 获取默认计价模型系数
    public static final String MODEL_PREMISE_INFO_BYID = "/pricemodel/getPremiseInfoById";
    //保存默认房间信息
    public static final String SAVE_MODEL_ROOM_INFO = "/pricemodel/saveModelRoomInfo";
    //提交房间信息
    public static final String MODEL_SAVE_HOUSE_INFO = "/pricemodel/saveModelHouseInfo";
    //获取外部预存收款系数
    public static final String GET_FACE = "/pricemodel/getFace";
    //获取计价模型——房间信息
    public static final String MODEL_ROOM_INFO_DETIAL = "/pricemodelSearch/getModelRoomInfoDetail";
    //获取计价模型——收款信息
    public static final String MODEL_PAY_INFO_DETIAL = "/pricemodelSearch/getModelPayInfoDetail";
    //获取计价模型—基本信息
    public static final String MODEL_HOUSE_INFO_DETIAL = "/pricemodelSearch/getModelHouseInfoDetail";
    //获取价格信息
    public static final String MODEL_PRICE_INFO_DETIAL = "/pricemodelSearch/getModelPriceInfoDetail";
    //获取系数表——基本信息
    public static final String MODEL_UNIT_INFOS = "/pricemodel/getUnitInfos";
    //系数表获取当期收款期数
    public static final String GET_PERIOD = "/pricemodel/getPeriod";
    //计价管理—搜索—模糊搜索楼盘信息
    public static final String MODEL_SEARCH_HOUSE = "/pricemodel/getPremisesLikeName";
    //计算预收溢价率
    public static final String ANTIPATE_PREMIUNRATE = "/pricemodel/calcAntipatePremiunRate";
    //计算标准房价格和差价率
    public static final String STAND_ROOM_PRICEANDDIFFRATE = "/pricemodel/calcStandardRoomPriceAndDiffRate";
    //保存计价模型
    public static final String SAVE_MODEL_PRICE_INFO = "/pricemodel/saveModelPriceInfo";
    //申请模型建档
    public static final String APPLY_MODEL_INFO = "/pricemodel/applyModelInfo";
    //查询模型
    public static final String PRICE_MODEL_SEARCH = "/pricemodelSearch/listModelHouses";
    //查看模型
    public static final String LOOK_MODEL_HOUSE = "/pricemodelSearch/lookModelHouse";
    //另存为模型
    public static final String RESAVE_MODEL_HOUSE = "/pricemodelSearch/reSaveModelHouseInfo";
    //失效模型
    public static final String INVALID_MODEL_HOUSE = "/pricemodelSearch/invalidModelHouse";
    //注销模型
    public static final String CANCE_MODEL_HOUSE = "/pricemodelSearch/cancelModelHouse";
    // 删除模型
    public static final String DEL_MODEL_HOUSE = "/pricemodelSearch/delModelHouseInfo";
    //我待审核的模型
    public static final String MY_AUDITING_MODEL_HOUSE = "/pricemodelAudit/listMyAuditingModelHouses";
    //计价模型-我发起的审核
    public static final String MY_START_AUDITMOD = "/pricemodelAudit/listMyStartAuditModelHouses";
    //审核模型
    public static final String AUDITE_MODEL_HOUSE = "/pricemodelAudit/auditModelHouse";
    //我审核过的模型信息
    public static final String MY_AUDITED_MODEL_HOUSE = "/pricemodelAudit/listMyAuditedModelHouses";


    /**
     * 获取销售数据查询条件
     */
    public static final String GET_WORKER_DATA = "/salesData/listQueryItems";

    /**
     * 获取销售数据
     */
    public static final String GET_WORK_DATA = "/salesData/listSalesDatas";

    /**
     * 房屋均价变化报表
     */
    public static final String AVG_HOUSE_PRICE_REPORT = "/reportForms/avgHousePriceChangeReport";

    /**
     * 退租 和 签约人数占比
     */
    public static final String OUT_OR_COLLECT_REPORT = "/reportForms/outOrCollectRoomReport";

    /**
     * 付款方式占比
     */
    public static final String PAY_METHOD_REPORT = "/reportForms/payMethodScaleReport";

    /**
     * 续约合同统计
     */
    public static final String CONTRACT_REPORT = "/reportForms/renewContractScaleReport";

    /**
     * 排行
     */
    public static final String RANKING_BUSINESS_GROUP_LIST = "/rankingList/getRankingBusinessGroupList";

    /**
     * 单独排行
     */
    public static final String RANKING_SINGLE= "/rankingList/getRankingSingle";

    /**
     * 区域排行
     */
    public static final String RANKING_AREA_LIST = "/rankingList/getRankingAreaList";

    /**
     * 房管排行
     */
    public static final String RANKING_HOUSE_KEEPER_LIST = "/rankingList/getRankingHouseKeeperList";

    /**
     * 获取物业合同基本信息
     */
    public static final String GET_RENEW_CONTRACT_LIST = "/renewContract/getRenewContractList";

    /**
     * 获取物业合同跟进人记录
     */
    public static final String CONTRACT_FOLLOW_DETAIL = "/renewContract/getFollowDetail";

    /**
     * 添加跟进人
     */
    public static final String OPERATE_CONTRACT_FOLLOW_DETAIL = "/renewContract/add";

    /**
     * 合同详情
     */
    public static final String RENEW_CONTRACT_DETAIL_HK = "/renterRenewHk/renewContractDetailHk";

    /**
     * 查询房间密码
     */
    public static final String ROOM_PASSWORD = "/houseInfoHk/getRoomPwdHk";

    /**
     * 查询房间评价
     */
    public static final String BEDROOM_EVALUATE = "/houseInfoHk/getRoomEvaluateHk";

    /**
     * 更新房间评价
     */
    public static final String BEDROOM_EVALUATE_UPDATE = "/houseInfoHk/updateRoomEvaluateHk";

    /**
     * 查询房间信息
     */
    public static final String BEDROOM_DETIAL = "/houseInfoHk/getBedroomDetailHk";

    /**
     * 查询卧室列表
     */
    public static final String BEDROOM_LIST = "/houseInfoHk/findBedroomInfoHk";

    /**
     * 查询租户评价详情
     */
    public static final String RENTER_EVALUATE = "/rentEvaluateHk/getEvaluateDetailHk";

    /**
     * 查询租户评价分数
     */
    public static final String EVALUATE_SCORE = "/rentEvaluateHk/getEvaluateScoreHk";

    /**
     * 获取出租渠道
     */
    public static final String GET_RENTOUT_CHANNEL_KEEP = "/rentAchievementInfo/getRentOutChannelkeep";

    /**
     * 关闭合同
     */
    public static final String CLOSE_CONTRACT_HK = "/renterRenewHk/closeContractHk";

    /**
     * 电子签约保存合同
     */
    public static final String SAVE_RENEW_CONTRACT = "/renterRenewHk/saveContractHk";
    /**
     * 获取续签合同价格
     */
    public static final String GET_RENEW_CONTRACT_PRICE = "/renterRenewHk/getRenewPrice";
    //续签合同列表room
    public static final String NEW_DISORDER_CONTRACT_LISTHK = "/conversionContracts/listRent";
    //续签合同列表contrcat
    public static final String RENT_RENEW_CONTRACT_LISTHK = "/renterRenewHk/rentRenewContractListHk";

    /**
     * 获取商圈列表
     */
    public static final String GET_TRADING_AREA = "/proprietorIntentional/listTradingArea";

    /**
     * Despite its name, the path adds a follow record. It sits under the "/proprietorIntentional"
     * prefix, while most constants from here to GIVE_UP_OWNER use "/proprietorBespeakDetail", so
     * the two prefixes belong to separate server paths.
     */
    public static final String CHANGE_FOLLOW_STATUS = "/proprietorIntentional/addProprietorBespeakFollow";

    /**
     * Signing sits under the bespeak-detail prefix, not with the contract or rent prefixes used
     * elsewhere in this class.
     */
    public static final String SIGN_CONTRACT_OWNER = "/proprietorBespeakDetail/signContract";

    /**
     * Continue-following path under the bespeak-detail prefix. Compare GIVE_UP_OWNER at the end of
     * this run, which ends following under the same prefix.
     */
    public static final String KEEP_FOLLOW_UP = "/proprietorBespeakDetail/keepFollowUp";

    /**
     * Shares the contactProprietor stem with CONTACTPROPRIETORDELAY below. That one adds a Delay
     * suffix, so they are two distinct endpoints, not one endpoint with a flag.
     */
    public static final String CALLPROPERTYCUSTOM = "/proprietorBespeakDetail/contactProprietor";

    /**
     * The delayed contact path. Callers choose it instead of CALLPROPERTYCUSTOM by constant; no
     * shared parameter tells the two apart.
     */
    public static final String CONTACTPROPRIETORDELAY = "/proprietorBespeakDetail/contactProprietorDelay";

    /**
     * Adds a proprietor bespeak detail, under the same prefix as the detail and follow lookup a
     * few lines down.
     */
    public static final String ADD_PROPRIETOR = "/proprietorBespeakDetail/addProprietorBespeakDetail";

    /**
     * Like CHANGE_FOLLOW_STATUS above, its name speaks of follow state, but the two resolve to
     * different prefixes and paths. Changing one does not affect the other.
     */
    public static final String UPDATEFOLLOWSTATE = "/proprietorBespeakDetail/updateFollowState";

    /**
     * One path name joins the bespeak detail and its follow records. It is declared here, apart
     * from the follow-record adder under the other prefix.
     */
    public static final String GET_FOLLOW_DETAIL = "/proprietorBespeakDetail/getProprietorBespeakDetailAndFollow";

    /**
     * Returns to the "/proprietorIntentional" prefix, the second of the two constants in this run
     * that use it.
     */
    public static final String CALLORCONTRACT = "/proprietorIntentional/callOrContract";

    /**
     * Ends the proprietor run under the bespeak-detail prefix. Its give-up path is separate from
     * KEEP_FOLLOW_UP above.
     */
    public static final String GIVE_UP_OWNER = "/proprietorBespeakDetail/giveUpFollow";

    // 获取调价列表
    public static final String ADJUST_PRICE_ORDER = "/priceAdjust/getAdjustPriceOrderList";

    // 查看调价/操作接口
    public static final String OPERATE_ORDER = "/priceAdjust/approveAdjustPriceOrder";

    // 调价申请
    public static final String ADJUST_PRICE_PARAM = "/priceAdjust/getAdjustPriceByParam";

    // 调价申请提交
    public static final String COMMIT_ADJUST_PRICE = "/priceAdjust/saveAdjustPriceOrder";

    // 获取流水记录
    public static final String GET_ADJUST_PRICE_LOG = "/priceAdjust/getAdjustPriceLog";

}
