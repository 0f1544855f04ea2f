/*
 * Holds the rule engine's shared string constants in one final class. They cover a bean-factory
 * locator key and context resource, a properties file path, action-method codes, error view paths,
 * and page attribute keys. They also cover code values for item types, roles, channels and
 * statuses, Excel header titles, and cache-type codes. Most members are compile-time String
 * constants whose text is copied into each class that uses them. Two raw HashMaps are filled by
 * static initializer blocks when the class initializes, and one public String array lists the
 * month codes.
 */
package com.velratix.ruleengine.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目常量类
 */
public final class Constants {

    //=======================================版本配置常量=================================

    public static final String  BEAN_FACTORY_LOCATOR_KEY_RULE_ENGINE = "com.velratix.ruleengine.biz";
    /**
     * The classpath: prefix is the Spring resource convention for loading this context file from
     * the classpath, and it pairs with the key above. The same key and location appear again as
     * BEAN_FACTORY_LOCATOR_KEY and BEAN_FACTORY_LOCATOR further down, so a change to one pair must
     * be repeated in the other or the two lookups will point at different contexts.
     */
    public static final String  BEAN_FACTORY_LOCATOR_RULE_ENGINE 	= "classpath:com/velratix/ruleengine/biz/beanRefContext.xml";

    /**
     * The path begins with a slash. When resolved through Class.getResource or
     * getResourceAsStream, it is looked up from the classpath root rather than relative to the
     * calling class's package.
     */
    public static final String  PROPERTIES_FILE_URL_RULE_ENGINE 	= "/ruleengine-jndi.properties";


    //=======================================后台通用action常量===========================

    //查询
    public static final String ACTION_METHOD_BATCHDOWNLOAD              = "BATCHDOWNLOAD";
    /**
     * Every action code is a public static final String set from a literal, so it is a
     * compile-time constant that Java copies into each class using it. After changing a value,
     * recompile every caller, or older classes keep comparing against the old text. String equals
     * is case-sensitive, so "SEARCH" and "search" do not match.
     */
    public static final String ACTION_METHOD_SEARCH                     = "SEARCH";
    public static final String ACTION_BUSINESSTYPE_SEARCH               = "BUSINESSTYPE_SEARCH";
    public static final String ACTION_METHOD_DETAIL_SEARCH              = "SEARCH_SERVER_DETAIL";
    public static final String ACTION_CACHE_DETAIL_SEARCH               = "SEARCH_CACHE_DETAIL";
    public static final String ACTION_CACHE_APPLY_LIST_SEARCH           = "SEARCH_CACHE_APPLY_LIST";
    public static final String ACTION_CACHE_APPLY_LIST_ADD              = "ADD_CACHE_APPLY_LIST";
    public static final String ACTION_CACHE_APPLY_LIST_INFO_ADD         = "ADD_CACHE_APPLY_LIST_INFO";
    public static final String ACTION_CACHE_APPLY_IMPORT_INFO_ADD       = "ADD_CACHE_APPLY_IMPORT_INFO";
    public static final String ACTION_CACHE_APPLY_NAME_SEARCH           = "SEARCH_CACHE_APPLY_NAME";
    public static final String ACTION_DEPARTMENT_LIST_SEARCH            = "DEPARTMENT_LIST_SEARCH";
    public static final String ACTION_CHANGE_BATCH_STATE                = "CHANGE_BATCH_STATE";
    public static final String ACTION_CACHE_APPLY_TIME_REFRESH          = "CACHE_APPLY_TIME_REFRESH";
    public static final String ACTION_CACHE_APPLY_INFO_SEARCH           = "SEARCH_CACHE_APPLY_INFO";
    /**
     * Unlike most codes in this group, the value repeats the full constant name, so the text to
     * match is "ACTION_METHOD_DELETE_CACHE", not "DELETE_CACHE".
     */
    public static final String ACTION_METHOD_DELETE_CACHE               = "ACTION_METHOD_DELETE_CACHE";
    public static final String ACTION_METHOD_SERVER_ADD                 = "ADD_SERVER";
    public static final String ACTION_METHOD_CACHE_ADD                  = "ADD_CACHE";
    public static final String ACTION_METHOD_SEARCH_SUM                 = "SEARCH_SUM";
    public static final String ACTION_METHOD_SEARCH_BY_ID               = "SEARCH_BY_ID";
    public static final String ACTION_METHOD_INSERT                     = "INSERT";
    public static final String ACTION_METHOD_CREATE                     = "CREATE";
    public static final String ACTION_METHOD_UPDATE                     = "UPDATE";
    /**
     * The value is "UPDATE_NAME", not "UPDATE2". Code that receives the string only ever sees the
     * value, so the constant name is not the text to compare against.
     */
    public static final String ACTION_METHOD_UPDATE2                    = "UPDATE_NAME";
    public static final String ACTION_METHOD_DELETE                     = "DELETE";
    public static final String ACTION_METHOD_DELETE_GATHER              = "DELETE_GATHER";
    public static final String ACTION_METHOD_MODIFY                     = "MODIFY";
    public static final String ACTION_METHOD_CANCEL                     = "CANCEL";
    public static final String ACTION_METHOD_SEARCH_LIST                = "SEARCH_LIST";
    public static final String ACTION_METHOD_INSERT_BATCH               = "INSERT_BATCH";
    public static final String ACTION_METHOD_SEARCH_BATCH               = "SEARCH_BATCH";
    public static final String ACTION_METHOD_DELETE_BATCH               = "DELETE_BATCH";
    public static final String ACTION_METHOD_UPDATE_BATCH               = "UPDATE_BATCH";
    public static final String ACTION_METHOD_VIEW                       = "VIEW";
    public static final String ACTION_METHOD_VIEW_BATCH                 = "VIEW_BATCH";
    public static final String ACTION_METHOD_CACHEREFRESH               = "CACHEREFRESH";
    public static final String ACTION_METHOD_OTHER_LIST                 = "OTHER_LIST";
    public static final String ACTION_METHOD_MAXID                      = "MAXID";
    public static final String ACTION_METHOD_VIEW_HIS                   = "VIEW_HIS";
    public static final String ACTION_METHOD_VIEW2                      = "VIEW2";
    public static final String ACTION_METHOD_VIEW3                      = "VIEW3";
    public static final String ACTION_METHOD_VIEW4                      = "VIEW4";
    public static final String ACTION_METHOD_CLOSE                      = "CLOSE";
    public static final String ACTION_METHOD_VIEW_HISTORY               = "VIEW_HISTORY";
    public static final String ACTION_METHOD_VIEW_ATTATCHMENT           = "VIEW_ATTATCHMENT";
    public static final String ACTION_METHOD_VIEW_DETAIL                = "VIEW_DETAIL";
    public static final String ACTION_METHOD_SEARCH_BYBATCH             = "SEARCH_BY_BATCH";
    public static final String ACTION_METHOD_SEARCH_DETAIL              = "SEARCH_DETAIL";
    public static final String ACTION_METHOD_VIEW_EMPLOYEE              = "VIEW_EMPLOYEE";
    public static final String ACTION_METHOD_VIEW_YEAR_DETAIL           = "VIEW_YEAR_DETAIL";
    public static final String ACTION_METHOD_SEARCH_BY_DEP              = "SEARCH_BY_DEP";
    public static final String ACTION_METHOD_SEARCH_ACCUMULATE          = "SEARCH_ACCUMULATE";
    public static final String ACTION_METHOD_BATCH_CREATE               = "BATCHCREATE";
    public static final String ACTION_METHOD_CREATE_ITEM                = "CREATEITEM";
    public static final String ACTION_METHOD_ASSESSITEM_VIEW            = "ASSESSITEMVIEW";
    public static final String ACTION_METHOD_GENERATE                   = "GENERATElABORAGE";
    public static final String ACTION_METHOD_SAVE                       = "OBJECTSAVE";
    public static final String ACTION_METHOD_CREATE_MONTH               = "CREATE_MONTH";
    public static final String ACTION_METHOD_APPLY_APPLICATION          = "APPLY_APPLICATION";
    public static final String ACTION_METHOD_APPLICATION                = "APPLICATION";
    public static final String ACTION_METHOD_REFUSE                     = "REFUSE";
    public static final String ACTION_METHOD_SEND_2HR                   = "SEND_2HR";
    public static final String ACTION_METHOD_SELECT_BATCH_HR            = "SELECT_BATCH_HR";
    public static final String ACTION_METHOD_BATCH_CHANGE               = "BATCH_CHANGE";
    public static final String ACTION_METHOD_MORE_BATCH_CHANGE          = "MORE_BATCH_CHANGE";
    public static final String ACTION_METHOD_SAERCH_NEW                 = "SEARCH_NEW";
    public static final String ACTION_METHOD_SEARCH_PERMISSION          = "SEARCH_PERMISSION";
    public static final String ACTION_METHOD_SEARCH_ACHIEVEMENT         = "SEARCH_ACHIEVEMENT";
    public static final String ACTION_METHOD_AUTO_CREATE_ALL            = "AUTO_CREATE_ALL";
    public static final String ACTION_METHOD_SEARCH_FOR_LABORAGE        = "SEARCH_FOR_LABORAGE";
    public static final String ACTION_METHOD_CHECK_EMPLOYEE             = "CHECK_EMPLOYEE";

    public static final String ACTION_METHOD_UPDATE_AGENT_PAYMENT       = "UPDATE_AGENT_PAYMENT";
    public static final String ACTION_METHOD_DELETE_ATTACH      = "DELETE_ATTACH";
    public static final String ACTION_METHOD_COPY = "COPY";
    public static final String ACTION_METHOD_INVALIDATE = "INVALIDATE";
    public static final String ACTION_METHOD_SEARCH_LOWER_BY_AGENT_CODE  = "SEARCH_LOWER_BY_AGENT_CODE";
    public static final String ACTION_METHOD_SEARCH_PRODUCT_LIST = "SEARCH_PRODUCT_LIST";
    public static final String ACTION_METHOD_TEAM_BUDGET_SEARCH = "TEAM_BUDGET_SEARCH";
    public static final String ACTION_METHOD_UPDATE_SUPERVISE = "UPDATE_SUPERVISE";
    public static final String ACTION_METHOD_UPDATE_SALE_DATA = "UPDATE_SALE_DATA";
    public static final String ACTION_METHOD_SCHEDULE = "SCHEDULE";
    public static final String ACTION_METHOD_VERSION_SAVE = "VERSION_SAVE";

    public static final String ACTION_METHOD_COUNT = "COUNT";
    public static final String ACTION_METHOD_DEAL = "DEAL";
    public static final String ACTION_METHOD_SERVER_BITCH_SAVE = "ACTION_METHOD_SERVER_BITCH_SAVE";
    public static final String ACTION_METHOD_CACHE_BITCH_ADD = "ACTION_METHOD_CACHE_BITCH_ADD";

    /**
     * The value has two underscores after SERVER while the constant name has one. Only the value
     * takes part in comparisons, so copy it exactly rather than rebuilding it from the name.
     */
    public static final String ACTION_METHOD_SERVER_ADD_BITCH_SAVE = "ACTION_METHOD_SERVER__ADD_BITCH_SAVE";
    public static final String ACTION_METHOD_CACHE_ADD_BITCH_SAVE = "ACTION_METHOD_CACHE_ADD_BITCH_SAVE";


    public static final String ACTION_COLUMN_DEFINE_SEARCH              = "COLUMN_DEFINE_SEARCH";
    public static final String ACTION_RELATION_TABLE_VIEW               = "RELATION_TABLE_VIEW";
    public static final String ACTION_COLUMN_SAMPLE_VIEW                = "COLUMN_SAMPLE_VIEW";
    public static final String ACTION_METHOD_APPLY_DELETE                 = "DELETE_APPLY";


    //=======================================跳转路径常量================================

    public static final String   ERROR_PAGE                          = "/common/error_msg"; //错误跳转
    /**
     * Like ERROR_PAGE above, these are view paths under /common/ with no file extension. ERROR_MSG
     * and ERROR_EXCEPTION below are plain key names, not paths.
     */
    public static final String   ERROR_UPLOAD_PAGE                   = "/common/error_msg_upload"; //错误跳转
    public static final String   ERROR_ALERT_PAGE                    = "/common/error_msg_alert"; //错误跳转
    public static final String   ERROR_MSG ="errorMsg";
    public static final String   ERROR_EXCEPTION ="exception";

    /* 考核项-特殊业绩*/
    public static final String DUTY_ITEM_TYPE1 = "1";          // 专项工作
    public static final String DUTY_ITEM_TYPE2 = "2";          // 业务配合
    // 特殊业绩专项工作和业务配合关联状态
    public static final String DUTY_STATUS1= "0";          //  专项工作||业务配合
    /**
     * Status codes start at "0" while the constant suffixes start at 1. For example, DUTY_STATUS1
     * holds "0", DUTY_STATUS2 holds "1" and DUTY_STATUS4 holds "3", so choose by constant, never
     * by suffix number.
     */
    public static final String DUTY_STATUS2 = "1";          //  业务配合 ||专项工作
    public static final String DUTY_STATUS3 = "2";          //  业务配合
    public static final String DUTY_STATUS4 = "3";          //  专项工作
    // BaseTaskFinish完成情况
    public static final String FINISH_BAND1="1";           //大部
    public static final String FINISH_BAND2="2";           //小部
    public static final String FINISH_BAND3="3";           //基层营销服务部

    /* 考核项-营业任务*/
    public static final String EA_ITEM_TYPE1 = "1";           //调查额；
    public static final String EA_ITEM_TYPE2 = "2";           //有效保单件数；
    public static final String EA_ITEM_TYPE3 = "3";           //绩优份件数；
    public static final String EA_ITEM_TYPE4 = "4";           //个人新保费；
    public static final String EA_ITEM_TYPE5 = "5";           //个人承保车险；

    /* 考核项-部门任务*/
    public static final String EB_ITEM_TYPE1 = "1";           //部门保费满意度；
    /**
     * EB codes overlap other groups: EB_ITEM_TYPE1, EA_ITEM_TYPE1 and DUTY_ITEM_TYPE1 all hold
     * "1". A bare code cannot say which group it belongs to, so the group must be known alongside
     * it.
     */
    public static final String EB_ITEM_TYPE2 = "2";           //部门保费达成率；

    /* 月工资-车辆补贴相关*/
    public static final String  VEHICLE_ITEM_TYPE1="1";       //车贴标准(元/月)
    public static final String  VEHICLE_ITEM_TYPE2="2";       //保费基数（万元）
    public static final String  VEHICLE_ITEM_TYPE3="3";       //全年标准保费（万元）   保费金额低于此金额，只发放一半车贴

    /* 业务员考核信息*/
    public static final String  SALER_WORKTASKINFO="WORKTASKINFO";                // 专项实绩任务
    /**
     * Each value equals the constant name without its SALER_ prefix; for example, SALER_DUTYINFO
     * holds "DUTYINFO".
     */
    public static final String  SALER_DUTYINFO="DUTYINFO";                        // 值班任务
    public static final String  SALER_TRAININFO="TRAININFO";                      // 培训任务
    public static final String  SALER_ASSESSINFO="ASSESSINFO";                    // 考核信息
    public static final String  SALER_SALARYINFO="SALARYINFO";                    // 当前薪资
    public static final String  SALER_LABORAGEINFO="LABORAGEINFO";                // 当前佣金

    /* 医苑关联产品策略 */
    public static final String RELATION_POLICY_SEARCH = "RELATIONPOLICYSEARCH";//产品关联策略查询
    public static final String RELATION_POLICY_UPDATE = "RELATIONPOLICYUPDATE";//产品关联策略修改

    /*健康管理 计划 */
    public static final String ACTION_METHOD_PLAN_SEARCH             = "PLANSEARCH";

	/*佣金支付*/
    public static final String ACTION_COMMISSION_CHARGE_UPDATE             = "COMMISSIONCHARGEUPDATE";//佣金送支付中心收费
    /**
     * Commission charge codes join their words without underscores, as in
     * "COMMISSIONCHARGEUPDATE". Text built by joining words with underscores would not equal these
     * values.
     */
    public static final String ACTION_COMMISSION_CHARGE_SEARCH             = "COMMISSIONCHARGESEARCH";//电话查询佣金支付记录
    public static final String ACTION_COMMISSION_CHARGE_BY_CERT_SEARCH     = "COMMISSIONCHARGEBYCERTSEARCH";//根据投保单 查询佣金支付

    //团队业绩
    public static final String ACTION_METHOD_SEARCH1           = "SEARCH1";
    public static final String ACTION_METHOD_SEARCH_BY_COND    = "SEARCH_BY_COND";
    public static final String ACTION_METHOD_SEARCH_PREMIUMIDS    = "SEARCH_PREMIUMIDS";
    public static final String ACTION_METHOD_SEARCH2           = "SEARCH2";
    public static final String ACTION_METHOD_SEARCH3           = "SEARCH3";
    public static final String ACTION_METHOD_SEARCH4           = "SEARCH4";

    /**
     * Both status update codes are written without a separating underscore ("UPDATESTATUS",
     * "UPDATEMAILSTATUS"), unlike ACTION_METHOD_UPDATE_BATCH, so match the exact value.
     */
    public static final String ACTION_METHOD_UPDATE_STATUS     = "UPDATESTATUS";
    public static final String ACTION_METHOD_UPDATE_MAIL_STATUS= "UPDATEMAILSTATUS";



    //=======================================特殊标识常量===============================

    //节点处理方式
    public static final String HANDLER_MODE_0 = "0";//任务处理
    /**
     * Handler mode codes equal their suffix; for example, HANDLER_MODE_2 is "2". Compare them with
     * equals, because == on strings compares references and only matches when both sides are the
     * same interned object.
     */
    public static final String HANDLER_MODE_1 = "1";//判断分支
    public static final String HANDLER_MODE_2 = "2";//结束流程
    public static final String HANDLER_MODE_3 = "3";//并发执行

    //代表不同的角色
    public static final String ROLE1 = "1";//总公司
    /**
     * Role codes run from "1" to "7", matching their suffixes, and are strings. A numeric role
     * must be turned into text, for example with String.valueOf, before comparing, because an int
     * 3 never equals ROLE3.
     */
    public static final String ROLE2 = "2";//分公司
    public static final String ROLE3 = "3";//支公司
    public static final String ROLE4 = "4";//市带领组
    public static final String ROLE5 = "5";//县带领组
    public static final String ROLE6 = "6";//县组
    public static final String ROLE7 = "7";//服务部

    public static final String CITY_HEAD = "tp";

    public static final String PROCESS_OPINION = "process_opinion";
    public static final String PROCESS_MIND = "process_mind";



    //===============================用在流程中的常量===========================================
    public static final String BEAN_FACTORY_LOCATOR = "classpath:com/velratix/ruleengine/biz/beanRefContext.xml";
    /**
     * These hold the same key and context resource as the two RULE_ENGINE constants at the top of
     * the class, so either pair reaches the same values.
     */
    public static final String BEAN_FACTORY_LOCATOR_KEY = "com.velratix.ruleengine.biz";
    public static final String JBPM_SERVIE = "jbpmProcessServiceTransaction";
    /**
     * JBPM_SERVIE and JBPM_PROCESS_SERVICE hold identical text, so code using either name looks up
     * the same name. Changing only one would make them diverge.
     */
    public static final String JBPM_PROCESS_SERVICE = "jbpmProcessServiceTransaction";

    //===============================excel 相关===========================================
    public static final String ACTION_METHOD_MONTH_COPY="MONTHCOPY";

    /**
     * Excel action values mix spellings. Some join words (VIEWXLS), some use underscores
     * (VIEW_XLS_EAS), and ACTION_METHOD_SEARCH_TASK repeats its constant name, so copy each value
     * exactly.
     */
    public static final String ACTION_METHOD_UPLOAD_FILE="UPLOADFILE";
    public static final String ACTION_METHOD_VIEW_FILE="VIEWFILE";
    public static final String ACTION_METHOD_VIEW_XLS="VIEWXLS";
    public static final String ACTION_METHOD_VIEW_XLS1="VIEWXLS1";
    public static final String ACTION_METHOD_VIEW_XLS_EAS="VIEW_XLS_EAS";
    public static final String ACTION_METHOD_VIEW_XLS_ASSESS="VIEW_XLS_ASSESS";
    public static final String ACTION_METHOD_VIEW_XLS_LABORAGE="VIEW_XLS_LABORAGE";
    public static final String ACTION_METHOD_SEARCH_TASK="ACTION_METHOD_SEARCH_TASK";
    public static final String ACTION_METHOD_RESTORE="ACTION_METHOD_RESOTRE";


    /**
     * Excel type codes are one-digit strings from "1" to "3". The same texts are used by other
     * code groups in this class, so compare them only against other EXCEL_TYPE values.
     */
    public static final String EXCEL_TYPE_DECISION="1";
    public static final String EXCEL_TYPE_PARAMETER_CHANGE="2"; 
    public static final String EXCEL_TYPE_AGENT_PERSON="3";
    /**
     * Column header texts are numbered 1 to 16 by suffix. Any comparison against them is exact, so
     * the parenthesized units, such as (元) in TITLE_8, are part of the text.
     */
    public static final String EXCEL_TYPE_PARAMETER_TITLE_1="员工姓名";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_2="员工编号";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_3="员工类型";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_4="员工职级";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_5="员工类型";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_6="年度";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_7="月份";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_8="月薪(元)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_9="基本工资(元)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_10="考核工资(元)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_11="个人月份保费任务(万元)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_12="部门月份保费任务(万元)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_13="备注";
    
    
    /**
     * The last three titles end in (%), so they mark percentage columns. Titles 8 to 12 instead
     * carry yuan or ten-thousand-yuan units.
     */
    public static final String EXCEL_TYPE_PARAMETER_TITLE_14="应收指标(%)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_15="赔付指标(%)";
    public static final String EXCEL_TYPE_PARAMETER_TITLE_16="日常管理指标(%)";


	/*销售人员*/
    public static final String SALES_BASE_SALARY_FLAG="0"; //默认发放基本工资标识

    /**
     * final fixes only the array reference: any caller can still assign SALES_MONTHS[0] = "x" and
     * change it for every user. Months are unpadded strings, so index i holds month i + 1, and
     * March is "3", not "03". A zero-padded month equals no entry.
     */
    public static final String[] SALES_MONTHS  = new  String[] {"1","2","3","4","5","6","7","8","9","10","11","12"};

    //敏感词配精相关
    public static final String FLAG ="flag";
    public static final String COLLCODE ="collCode";

    //状态
    public static final String 					DELETED_FLAG_DELETED = "1";
    public static final String                  AGENT_SCRIPT_CODE = "42";//JS脚本限制保费

    //页面variable key name

    public static final String PAGE_ITEM_DEPARTMENT_LIST = "departmentList";
    /**
     * These key values are camel-case names. Code that stores an attribute and code that reads it
     * must use the same text, so renaming a value affects both sides.
     */
    public static final String PAGE_ITEM_TEAM_CODE_LIST = "teamCodeList";
    public static final String PAGE_ITEM_PROVINCE_LIST = "provinceList";

    public static final String PAGE_ITEM_SEARCH_DTO = "searchDTO";

    /**
     * PAGE_ITEM_EMPLOYEE and ACTION_ELEMENT_EMPLOYEE below both hold "employee", and the two
     * HR_EMPLOYEE keys both hold "hrEmployee". Values stored under either constant therefore land
     * under the same key.
     */
    public static final String PAGE_ITEM_EMPLOYEE = "employee";
    public static final String PAGE_ITEM_HR_EMPLOYEE = "hrEmployee";

    public static final String PAGE_ITEM_INFO = "info";
    /**页面消息*/
    public static final String PAGE_ITEM_MESSAGE = "msg";
    //JSTL页面显示 KEY
    public static final String PAGE_ITEM_SEARCH_RESULT_LIST_KEY = "searchResultListKey";

    //JSTL Model名称定义
    public static final String PAGE_ITEM_SEARCH_RESULT_LIST_MODEL_NAME = "searchResultListModel";

    public static final String PAGE_ITEM_AGENT_DEFINE  = "agentDefine";
    public static final String PAGE_ITEM_AGENT_PERSON  = "agentPerson";
    public static final String PAGE_ITEM_AGENT_PERSON_LOG  = "agentPersonLog";

    /* action page关键字 */
    public static final String ACTION_ELEMENT_EMPLOYEE = "employee";
    public static final String ACTION_ELEMENT_HR_EMPLOYEE = "hrEmployee";
    public static final String ACTION_ELEMENT_DEPTID = "deptid";


    //操作状态
    public static final String  PAGE_ITEM_OPERATION_FLAG = "operationFlag";
    /**
     * The insert and update flag values are lowercase. ACTION_WORKTASK_SAVE below holds the same
     * "update" text, so the two compare equal.
     */
    public static final String  PAGE_ITEM_OPERATION_FLAG_INSERT = "insert";
    public static final String  PAGE_ITEM_OPERATION_FLAG_UPDATE = "update";

    //JSTL 页面当前员工信息以及员工被选状态信息 KEY
    public static final String FULL_EMPLOYEE      = "1";

    public static final String  ACTION_WORKTASK_SAVE            = "update";

    public static final String  PROCESS_STATUS_SUBMIT                = "1";                  // 流程状态--已申报

    //HR_EMPLOYEES USERSTATUS 员工当前状态
    public static final String HR_EMPLOYEE_USERSTATUS_VALID = "1";

    //HR_EMPLOYEES EMPPOST  员工岗位为正1副0
    public static final String  HR_EMPLOYEE_EMPPOST_DEPTMANAGER = "0";

    //消息发送code
    public static final String  SMS_TYPE ="1100";
    public static final String  SEND_MESSAGE ="sendMessage";
    //发送短信开关
    public static final String SMS_STATUS_OPEN  ="1";
    /**
     * The SMS switch is "1" for open and "0" for closed. Any other text equals neither constant.
     */
    public static final String SMS_STATUS_CLOSE ="0";

    //续效管理相关
    public static final String ACTION_METHOD_SEARCH_ALL  = "searchAll";
    /**
     * This group uses lowerCamelCase values such as "searchAll" and "check" rather than the
     * uppercase codes earlier. Because equals is case-sensitive, "CHECK" does not match
     * ACTION_METHOD_CHECK.
     */
    public static final String ACTION_METHOD_CHECK  = "check";
    public static final String ACTION_METHOD_SPLIT_CHECK  = "splitCheck";
    public static final String ACTION_METHOD_REPOLICY_RATE  = "repolicyRate";
    public static final String ACTION_METHOD_REPOLICY_RATE_SUM  = "repolicyRateSum";

    //考核管理相关
    public static final String EXCEL_TYPE_ASSESS_LOSSRATIO  = "lossRatio";
    public static final String EXCEL_TYPE_ASSESS_PREMIUM  = "assessPremium";
    public static final String ACTION_METHOD_LOWER_SEARCH="lowerSearch";
    public static final String ACTION_METHOD_VIEW_HIS_LIST="historyList";
    public static final String ACTION_METHOD_VIEW_HIS_BY_ID="viewHisById";
    public static final String EXCEL_TYPE_ASSESS_REPOLICY  = "repolicyExport";
    public static final String EXCEL_TYPE_AGENT_EMP_ACHIEVE = "achievementExport";
    public static final String EXCEL_TYPE_AGENT_RD = "agentRDExport";
    public static final String TABLE_RULE_ACTION = "tableRuleAction";

    //远程调用
    public static final String ACTION_METHOD_REMOTE_1 = "REMOTE_1";
    /**
     * The remote codes differ only by their trailing digit, from "REMOTE_1" to "REMOTE_4".
     * ACTION_METHOD_REMOTE_SYN at the end of the class shares the same prefix.
     */
    public static final String ACTION_METHOD_REMOTE_2 = "REMOTE_2";
    public static final String ACTION_METHOD_REMOTE_3 = "REMOTE_3";
    public static final String ACTION_METHOD_REMOTE_4 = "REMOTE_4";
    public static final String ACTION_METHOD_UPDATE_VERSION_NAME = "updateVersionNameByVersion";
    //查询
    public static final String ACTION_METHOD_FIND_DECISION_TABLE_LIST_BY_CONDITION = "findDecisionTablesByCondition";

    //查询附加子规则
    public static final String ACTION_METHOD_FIND_CHANNEL_SUBITEMS = "findChannelSubitemForList";



    /**
     * This is a raw, mutable HashMap, so get returns Object and needs a cast, and any code can put
     * or remove entries. Its static block runs once during class initialization, after this field
     * initializer, because static initializers run in source order. Class initialization makes the
     * filled map visible to all threads, but later changes are unsynchronized. Reading a
     * compile-time constant does not initialize the class; touching this map does.
     */
    public static final Map selectMap = new HashMap();
    static {
        //渠道列表
        selectMap.put("channelType", "渠道");
        //业务类型
        selectMap.put("businessClassify", "业务类型");
        //接触方式
        selectMap.put("telInOrOut", "接触方式");
        //投保方式
        selectMap.put("isRenew", "投保方式");
        //保单维护机构
        selectMap.put("departmentCode", "机构");
        //规则类型
        selectMap.put("ruleType", "规则类型");
        //险种
        selectMap.put("planCode", "险种");
    }

    //非数据库字段，搜索时辅助匹配字段
    public static final String FALSE = "false";
    //渠道类型
    public static final String NORMAL = "1";
    /**
     * Together with NORMAL above, the channel types run from "1" to "8", ending with NET_SALE.
     * NORMAL's value is also reused by TEL_BUSINESS_IN below.
     */
    public static final String AGENT = "2";
    public static final String BROKER = "3";
    public static final String TEL = "4";
    public static final String AGENT_5 = "5";
    public static final String AGENT_6 = "6";
    public static final String AGENT_7 = "7";
    public static final String NET_SALE = "8";
    //业务范围细分
    public static final String BUSINESS_TYPE_DETAIL_COUNTER= "13";//柜面
    /**
     * Business type detail codes do not form a range. They are "13", "14" and "18" here, "0" and
     * "1" for individual insurance, and "15", "8" and "17" for the interactive channel, so check
     * values against the listed constants rather than a numeric span.
     */
    public static final String BUSINESS_TYPE_DETAIL_ELSE= "14";//其他
    public static final String BUSINESS_TYPE_DETAIL_SALES= "18";//销售专员
    //个险细分
    public static final String BUSINESS_TYPE_DETAIL_PERSON_PERSON= "0";//个险个代
    public static final String BUSINESS_TYPE_DETAIL_PERSON_SALES= "1";//个险销售专员
    //互动渠道细分
    public static final String BUSINESS_TYPE_DETAIL_NET_NEW_CHANNEL= "15";//互动新渠道
    /**
     * BUSINESS_TYPE_DETAIL_NET_TRUE_CHANNEL holds "8", the same text as NET_SALE, so the two
     * cannot be told apart by value alone.
     */
    public static final String BUSINESS_TYPE_DETAIL_NET_TRUE_CHANNEL= "8";//互动真互动渠道
    public static final String BUSINESS_TYPE_DETAIL_NET_FROM_TEL= "17";//电话销售来淘宝
    //电话接触方式细分
    public static final String TEL_BUSINESS_IN= NORMAL;//呼入
    /**
     * TEL_BUSINESS_IN above is defined as NORMAL, so its value is "1". It stays a compile-time
     * constant because NORMAL is one, and changing NORMAL also changes the call-in code. The
     * call-out code is "0" and TEL_BUSINESS_INTRO is "2".
     */
    public static final String TEL_BUSINESS_OUT= "0";//呼出
    public static final String TEL_BUSINESS_INTRO = "2";//电话来淘宝
    //互动插自定义index
    public static final String NET_NEW_BUSINESS = "10";
    //业务范围分类
    public static final Map bussinessLineTypeMap = new HashMap();
    static {
        // Keys are the strings "1" to "4". HashMap lookup uses equals, so get("1") returns the
        // first label while get(Integer.valueOf(1)) returns null. Like selectMap, the map is
        // filled once when the class initializes and remains writable afterwards.
        bussinessLineTypeMap.put("1", "PC官网&其他B2C");
        bussinessLineTypeMap.put("2", "移动业务");
        bussinessLineTypeMap.put("3", "淘宝业务");
        bussinessLineTypeMap.put("4", "DM业务");
    }
    
    //缓存类型（保存系统所有需要刷新的缓存类型）
    //规则匹配结果
    public static final String REFUSH_CACHE_TYPE_CA3 = "CA3";
    //性别
    public static final String REFUSH_CACHE_TYPE_CA6 = "CA6";
    //职业
    public static final String REFUSH_CACHE_TYPE_CH1 = "CH1";
    //处理模式
    public static final String REFUSH_CACHE_TYPE_CA7 = "CA7";
    //否是
    public static final String REFUSH_CACHE_TYPE_CA8 = "CA8";

    /**
     * Like ACTION_METHOD_REMOTE_1 to _4, its value is the constant name without the ACTION_METHOD_
     * prefix. It sits after the cache-type codes but belongs with the action codes.
     */
    public static final String ACTION_METHOD_REMOTE_SYN = "REMOTE_SYN";

}
