/*
 * Holds shared lookup data for the rule engine: a String code for each rule table, plus static
 * maps that turn codes or Chinese display names into labels or codes. Every map is declared empty
 * and filled by the single static block at the end, which the JVM runs once when the class is
 * initialized; reading any map field triggers that initialization, so readers see the filled maps.
 * The String constants are compile-time constants, so the compiler inlines them and reading one
 * does not initialize the class. All maps use raw types, so get returns Object, although every key
 * and value put here is a String.
 */
package com.velratix.ruleengine.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一些常量
 */
public final class ContantsCharater {


    /**
     * Maps Chinese coverage names, including several shortened aliases per coverage, to coverage
     * codes, so many keys share one value: '三者' and '第三者责任保险' both give TP. Lookups are exact
     * string matches, so a name that is not listed, or that has extra spaces, returns null.
     */
    public static final Map coverages = new HashMap();

    /**
     * Channel code to channel label, with keys '1' to '5'. The keys are Strings, so get(1) boxes
     * the int to an Integer and finds nothing.
     */
    public static final Map CHANNEL_SOURCE_MAP = new HashMap();

    /**
     * Despite its name this map does not hold the BUSINESS_TYPE_* table codes declared below; it
     * has only the keys '1' and '0'. Labels for the table codes are in BUS_TYPE_MAP.
     */
    public static final Map BUSINESS_TYPE_MAP = new HashMap();

    /**
     * Business-source code to label. Its only keys are '10' and '8', which are not contiguous, so
     * a lookup of '9' or any other code yields null.
     */
    public static final Map BUSSINESS_SOURCE_MAP = new HashMap();

    /**
     * Application-type code to label, with keys '1' and '2' only.
     */
    public static final Map APPLY_TYPE_MAP = new HashMap();

    /**
     * Contact-type code to label, with keys '0' and '1' only.
     */
    public static final Map TOUCH_TYPE_MAP = new HashMap();

    /**
     * Private-car flag to label. It uses the same two keys as BUSINESS_TYPE_MAP but with different
     * labels, so the two maps cannot stand in for each other.
     */
    public static final Map BIZ_TYPE_MAP = new HashMap();

    /**
     * Labels for the fee and scoring codes F1–F5 and S1–S6 only. For the same codes, each
     * BUS_TYPE_MAP label is this label with '表' added at the end, so choose the map whose wording
     * the caller needs.
     */
    public static final Map RULE_TYPE_MAP = new HashMap();

    /**
     * Label for each rule-table code. Each BUSINESS_TYPE_* constant in this class has exactly one
     * entry here, and no other keys are put. A new table code needs both a constant and a put in
     * the static block, or lookups for it return null.
     */
    public static final Map BUS_TYPE_MAP = new HashMap();

    /**
     * Type names offered for rule facts, where each key equals its value. Unlike the other maps,
     * this one is a LinkedHashMap, so iterating returns entries in the order the static block puts
     * them; replacing it with a HashMap would scramble that order.
     */
    public static final Map RULE_FACT_TYPE_MAP = new LinkedHashMap();

    /**
     * key:客户禁保规则表
     */
    public static final String BUSINESS_TYPE_R0 = "R0";
    /**
     * R1 to R9 have no Javadoc; their labels are given by the R1–R9 entries of BUS_TYPE_MAP, such
     * as R8 for the underwriting-front customer table.
     */
    public static final String BUSINESS_TYPE_R1 = "R1";
    public static final String BUSINESS_TYPE_R2 = "R2";
    public static final String BUSINESS_TYPE_R3 = "R3";
    public static final String BUSINESS_TYPE_R4 = "R4";
    public static final String BUSINESS_TYPE_R5 = "R5";
    public static final String BUSINESS_TYPE_R6 = "R6";
    public static final String BUSINESS_TYPE_R7 = "R7";
    public static final String BUSINESS_TYPE_R8 = "R8";
    public static final String BUSINESS_TYPE_R9 = "R9";
    /**
     * 市场折扣表
     */
    public static final String BUSINESS_TYPE_D1 = "D1";
    /**
     * 监管折扣表
     */
    public static final String BUSINESS_TYPE_D2 = "D2";
    /*
     * 模型折扣表
     */
    public static final String BUSINESS_TYPE_D3 = "D3";
    /*
     * 核保折扣表
     */
    public static final String BUSINESS_TYPE_D4 = "D4";
    /**
     * 拓展费用私家车
     */
    public static final String BUSINESS_TYPE_T1 = "T1";
    /**
     * 拓展费用非私家车
     */
    public static final String BUSINESS_TYPE_T2 = "T2";
    /**
     * 总公司禁保规则表
     **/
    public static final String BUSINESS_TYPE_T6 = "T6";
    /**
     * 目标成本规则表
     */
    public static final String BUSINESS_TYPE_T3 = "T3";
    /**
     * 目标手续费规则表
     */
    public static final String BUSINESS_TYPE_T4 = "T4";
    /**
     * 目标综合成本率规则表
     */
    public static final String BUSINESS_TYPE_T5 = "T5";

    /**
     * 非车禁保规则表
     */
    public static final String BUSINESS_TYPE_N1 = "N1";
    /**
     * 非车定价折扣规则表
     */
    public static final String BUSINESS_TYPE_N2 = "N2";
    /**
     * 非车基准保费规则表
     */
    public static final String BUSINESS_TYPE_N3 = "N3";
    /**
     * 专项营销活动充值管理表
     */
    public static final String BUSINESS_TYPE_K0 = "K0";

    /**
     * K1 to K6 carry no label here; each has its label only in BUS_TYPE_MAP.
     */
    public static final String BUSINESS_TYPE_K1 = "K1";
    public static final String BUSINESS_TYPE_K2 = "K2";
    public static final String BUSINESS_TYPE_K3 = "K3";
    public static final String BUSINESS_TYPE_K4 = "K4";
    public static final String BUSINESS_TYPE_K5 = "K5";
    public static final String BUSINESS_TYPE_K6 = "K6";
    /**
     * 好司机加送规则匹配表（电销）
     */
    public static final String BUSINESS_TYPE_K7 = "K7";
    /**
     * The labels for K8 and K9 are likewise found only in BUS_TYPE_MAP.
     */
    public static final String BUSINESS_TYPE_K8 = "K8";
    public static final String BUSINESS_TYPE_K9 = "K9";


    /**
     * 主体礼品规则表     网销
     */
    public static final String BUSINESS_TYPE_W1 = "W1";
    /**
     * 加送礼品规则表      网销
     */
    public static final String BUSINESS_TYPE_W2 = "W2";
    /**
     * 优先礼品规则表      网销
     */
    public static final String BUSINESS_TYPE_W3 = "W3";
    /**
     * 后续礼品规则表      网销
     */
    public static final String BUSINESS_TYPE_W4 = "W4";
    /**
     * 抽奖规则匹配表（网销）
     */
    public static final String BUSINESS_TYPE_W5 = "W5";
    /**
     * 赠险规则匹配表（网销）
     */
    public static final String BUSINESS_TYPE_W6 = "W6";
    /**
     * 满立减规则匹配表（网销）
     */
    public static final String BUSINESS_TYPE_W7 = "W7";
    /**
     * 好司机加送规则匹配表（网销）
     */
    public static final String BUSINESS_TYPE_W8 = "W8";

    /**
     * 反欺诈报案规则表
     */
    public static final String BUSINESS_TYPE_C1 = "C1";
    /**
     * 反欺诈查勘规则表
     */
    public static final String BUSINESS_TYPE_C2 = "C2";
    /**
     * 反欺诈录入规则表
     */
    public static final String BUSINESS_TYPE_C3 = "C3";

    /**
     * 电转分可勾选额度上限表
     */
    public static final String BUSINESS_TYPE_D7 = "D7";
    /**
     * 固定费用规则表
     */
    public static final String BUSINESS_TYPE_F1 = "F1";
    /**
     * 变动费用规则表
     */
    public static final String BUSINESS_TYPE_F2 = "F2";
    /**
     * 直销费用规则表
     */
    public static final String BUSINESS_TYPE_F3 = "F3";
    /**
     * 分销费用规则表
     */
    public static final String BUSINESS_TYPE_F4 = "F4";
    /**
     * 理赔费用率规则表
     */
    public static final String BUSINESS_TYPE_F5 = "F5";
    /**
     * 纯风险评分规则表
     */
    public static final String BUSINESS_TYPE_S1 = "S1";
    /**
     * 综合成本评分规则表
     */
    public static final String BUSINESS_TYPE_S2 = "S2";
    /**
     * 规整折扣规则表
     */
    public static final String BUSINESS_TYPE_S3 = "S3";
    /**
     * 综合成本率规则表
     */
    public static final String BUSINESS_TYPE_S4 = "S4";
    /**
     * 模型调整系数规则表
     */
    public static final String BUSINESS_TYPE_S5 = "S5";
    /**
     * 纯风险保费调整规则表
     */
    public static final String BUSINESS_TYPE_S6 = "S6";


    /**
     * 主体规则表;
     */
    public static final String BUSINESS_TYPE_O1 = "O1";
    /**
     * 反推政策表
     */
    public static final String BUSINESS_TYPE_P1 = "P1";
    /**
     * 好司机判定规则表
     */
    public static final String BUSINESS_TYPE_P2 = "P2";

    /**
     * 折扣浮动表
     */
    public static final String BUSINESS_TYPE_Z1 = "Z1";
    /**
     * 增值服务表
     */
    public static final String BUSINESS_TYPE_Z2 = "Z2";

    /**
     * 代理协议规则表
     */
    public static final String BUSINESS_TYPE_X1 = "X1";
    /**
     * 代理协议浮动规则表
     */
    public static final String BUSINESS_TYPE_X2 = "X2";
    /**
     * 代理协议转换规则表
     */
    public static final String BUSINESS_TYPE_X3 = "X3";
    /**
     * 代理协议费用规则表
     */
    public static final String BUSINESS_TYPE_X5 = "X5";
    /**
     * 非车代理协议规则表
     */
    public static final String BUSINESS_TYPE_X6 = "X6";
    /**
     * 非车代理协议转换规则表
     */
    public static final String BUSINESS_TYPE_X7 = "X7";
    /**
     * 非车代理协议浮动规则表
     */
    public static final String BUSINESS_TYPE_X8 = "X8";
    /**
     * X9, X0, A0, A1 and A2 have no Javadoc; their labels come only from BUS_TYPE_MAP, where X9
     * and X0 are online-sales agency tables and A0 and A1 are telesales ones.
     */
    public static final String BUSINESS_TYPE_X9 = "X9";
    public static final String BUSINESS_TYPE_X0 = "X0";
    public static final String BUSINESS_TYPE_A0 = "A0";
    public static final String BUSINESS_TYPE_A1 = "A1";
    public static final String BUSINESS_TYPE_A2 = "A2";
    /**
     * In BUS_TYPE_MAP, D5 and D6 are labelled with the same short names as these trailing
     * comments, without the table suffix the other labels use.
     */
    public static final String BUSINESS_TYPE_D5 = "D5"; //核保政策
    public static final String BUSINESS_TYPE_D6 = "D6"; //业务政策

    /**
     * 非车纯风险规则表
     */
    public static final String BUSINESS_TYPE_V1 = "V1";
    /**
     * 非车评分折扣规则表
     */
    public static final String BUSINESS_TYPE_V2 = "V2";

    /**
     * 批单走保单报价规则表
     */
    public static final String BUSINESS_TYPE_P3 = "P3";

    /**
     * E非车代理协议决策表
     */
    public static final String BUSINESS_TYPE_H1 = "H1";

    /**
     * E非车核保决策表
     */

    public static final String BUSINESS_TYPE_H2 = "H2";

    /**
     * E非车见费出单决策表
     */
    public static final String BUSINESS_TYPE_H3 = "H3";
    /**
     * E非车短期折扣决策表
     */
    public static final String BUSINESS_TYPE_H4 = "H4";
    /**
     * 主要险种代码
     */
    public static final String[] COVERAGE_CHIEF = {"CBD", "OD", "CDA", "TP", "THEFT", "DL", "PL"};

    static {
        // Each code in COVERAGE_CHIEF occurs as a value here, so a chief coverage can be found
        // from any of its aliases: '司机' gives DL, and DL is in COVERAGE_CHIEF. Keys must stay
        // distinct, because a second put with an existing key silently replaces the earlier code.
        coverages.put("第三者责任保险", "TP");
        coverages.put("三者责任险", "TP");
        coverages.put("三者险", "TP");
        coverages.put("三者", "TP");
        coverages.put("车碰车车辆损失险", "CBD");
        coverages.put("车碰车险", "CBD");
        coverages.put("车碰车", "CBD");
        coverages.put("车辆损失一切险", "CDA");
        coverages.put("车损一切险", "CDA");
        coverages.put("一切险", "CDA");
        coverages.put("一切", "CDA");
        coverages.put("车辆损失综合险", "OD");
        coverages.put("车损综合险", "OD");
        coverages.put("综合险", "OD");
        coverages.put("综合", "OD");
        coverages.put("替代车辆租用费用险", "RARF");
        coverages.put("多次事故免赔特约条款", "MTASC");
        // '交强险' maps to TPF, a code separate from TP, so this coverage is not among the
        // COVERAGE_CHIEF codes.
        coverages.put("交强险", "TPF");
        coverages.put("车上人员责任险", "PDL");
        coverages.put("车上人员险", "PDL");
        coverages.put("车上人员", "PDL");
        coverages.put("涉水损失险", "FLOOD");
        coverages.put("全车盗抢险", "THEFT");
        coverages.put("盗抢险", "THEFT");
        coverages.put("盗抢", "THEFT");
        coverages.put("司机座位责任险", "DL");
        coverages.put("司机座位险", "DL");
        coverages.put("司机座位", "DL");
        coverages.put("司机险", "DL");
        coverages.put("司机", "DL");
        coverages.put("乘客座位责任险", "PL");
        coverages.put("乘客座位险", "PL");
        coverages.put("乘客险", "PL");
        coverages.put("乘客", "PL");
        coverages.put("车上货物责任险", "GL");
        coverages.put("玻璃单独破碎险", "GLASS");
        coverages.put("新增加设备损失险", "AS");
        coverages.put("自燃损失险", "LOSI");
        coverages.put("车身划痕损失险", "NICK");
        coverages.put("交通事故精神损害赔偿险", "COE");
        coverages.put("可选免赔额特约条款", "OPFSC");
        coverages.put("指定专修厂特约条款", "ARI");
        coverages.put("自燃损失责任免除特约条款", "NDNE");
        coverages.put("涉水行驶损失责任免除特约条款", "FEDPC");
        coverages.put("事故责任免赔率特约条款", "ADFPC");

        // Every key put in this block is a String, so numeric codes must be converted before
        // lookup: String.valueOf(3) gives '3', which maps to 网销.
        CHANNEL_SOURCE_MAP.put("1", "分销");
        CHANNEL_SOURCE_MAP.put("2", "电销");
        CHANNEL_SOURCE_MAP.put("3", "网销");
        CHANNEL_SOURCE_MAP.put("4", "车商");
        CHANNEL_SOURCE_MAP.put("5", "直销");

        BUSINESS_TYPE_MAP.put("1", "非营业客车");
        BUSINESS_TYPE_MAP.put("0", "其他");

        // '10' comes before '8' here, but put order has no effect on a HashMap.
        BUSSINESS_SOURCE_MAP.put("10", "传统分销");
        BUSSINESS_SOURCE_MAP.put("8", "网销");


        APPLY_TYPE_MAP.put("1", "新保");
        APPLY_TYPE_MAP.put("2", "续保");

        TOUCH_TYPE_MAP.put("0", "呼出");
        TOUCH_TYPE_MAP.put("1", "其他");
        
        BIZ_TYPE_MAP.put("0", "非私家车");
        BIZ_TYPE_MAP.put("1", "私家车");

        // This map holds only these eleven codes; a lookup of any other table code, such as R0,
        // returns null here even though BUS_TYPE_MAP has it.
        RULE_TYPE_MAP.put("F1", "固定费用规则");
        RULE_TYPE_MAP.put("F2", "变动费用规则");
        RULE_TYPE_MAP.put("F3", "直销费用规则");
        RULE_TYPE_MAP.put("F4", "分销费用规则");
        RULE_TYPE_MAP.put("F5", "理赔费用率规则");
        RULE_TYPE_MAP.put("S1", "纯风险评分规则");
        RULE_TYPE_MAP.put("S2", "综合成本评分规则");
        RULE_TYPE_MAP.put("S3", "规整折扣规则");
        RULE_TYPE_MAP.put("S4", "综合成本率规则");
        RULE_TYPE_MAP.put("S5", "模型调整系数规则");
        RULE_TYPE_MAP.put("S6", "纯风险保费调整规则");

        // Entries are grouped by code prefix instead of the order the constants are declared in.
        // Because this is a HashMap, iteration follows neither order.
        BUS_TYPE_MAP.put("R0", "客户禁保规则表");
        BUS_TYPE_MAP.put("R1", "产品禁保规则表");
        BUS_TYPE_MAP.put("R2", "必保规则表");
        BUS_TYPE_MAP.put("R3", "限保规则表");
        BUS_TYPE_MAP.put("R4", "批改规则表");
        BUS_TYPE_MAP.put("R5", "非定价流程控制表");
        BUS_TYPE_MAP.put("R6", "结果显示表");
        BUS_TYPE_MAP.put("R7", "报价方式转换表");
        BUS_TYPE_MAP.put("R8", "核保前置-客户禁保规则表");
        BUS_TYPE_MAP.put("R9", "比价报价方式转换表");
        BUS_TYPE_MAP.put("D1", "市场折扣表");
        BUS_TYPE_MAP.put("D2", "监管折扣表");
        BUS_TYPE_MAP.put("D3", "模型折扣表");
        BUS_TYPE_MAP.put("D4", "核保折扣表");
        BUS_TYPE_MAP.put("T1", "拓展费用私家车表");
        BUS_TYPE_MAP.put("T2", "拓展费用非私家车表");
        BUS_TYPE_MAP.put("T6", "总公司禁保规则表");
        BUS_TYPE_MAP.put("T3", "目标成本规则表");
        BUS_TYPE_MAP.put("T4", "目标手续费规则表");
        BUS_TYPE_MAP.put("T5", "目标综合成本率规则表");
        BUS_TYPE_MAP.put("P3", "批单走保单报价规则表");
        // K1–K4 labels have no channel marker, while W1–W4 use the same base names with the
        // online-sales marker added, so the channel must be told apart by code, not by label text.
        BUS_TYPE_MAP.put("K1", "主体礼品规则表");
        BUS_TYPE_MAP.put("K2", "加送礼品规则表");
        BUS_TYPE_MAP.put("K3", "优先礼品规则表");
        BUS_TYPE_MAP.put("K4", "后续礼品规则表");
        BUS_TYPE_MAP.put("K5", "促销额度转移规则表"); //促销额度转移
        BUS_TYPE_MAP.put("K6", "促销上限决策表(电销)"); //电销促销上限
        BUS_TYPE_MAP.put("K7", "好司机加送规则匹配表（电销）"); //好司机加送
        BUS_TYPE_MAP.put("K8", "专项营销活动促销规则表"); //专项营销活动
        BUS_TYPE_MAP.put("K9", "促销礼品比例上限规则表"); //促销礼品比例上限

        BUS_TYPE_MAP.put("K0", "专项营销活动充值管理表");
        BUS_TYPE_MAP.put("D7", "电转分可勾选额度上限表");

        BUS_TYPE_MAP.put("W1", "主体礼品规则表（网销）"); //主体礼品
        BUS_TYPE_MAP.put("W2", "加送礼品规则表（网销）"); //加送
        BUS_TYPE_MAP.put("W3", "优先礼品规则表（网销）"); //优先
        BUS_TYPE_MAP.put("W4", "后续礼品规则表（网销）"); //后续
        BUS_TYPE_MAP.put("W5", "抽奖规则匹配表（网销）"); //抽奖规则
        BUS_TYPE_MAP.put("W6", "赠险规则匹配表（网销）"); //赠险规则
        BUS_TYPE_MAP.put("W7", "满立减规则匹配表（网销）"); //满立减规则
        BUS_TYPE_MAP.put("W8", "好司机加送规则匹配表（网销）"); //好司机

        BUS_TYPE_MAP.put("C1", "反欺诈报案规则表");
        BUS_TYPE_MAP.put("C2", "反欺诈查勘规则表");
        BUS_TYPE_MAP.put("C3", "反欺诈录入规则表");
        // The F and S labels here end with '表', while RULE_TYPE_MAP gives the same codes without
        // it.
        BUS_TYPE_MAP.put("F1", "固定费用规则表");
        BUS_TYPE_MAP.put("F2", "变动费用规则表");
        BUS_TYPE_MAP.put("F3", "直销费用规则表");
        BUS_TYPE_MAP.put("F4", "分销费用规则表");
        BUS_TYPE_MAP.put("F5", "理赔费用率规则表");
        BUS_TYPE_MAP.put("S1", "纯风险评分规则表");
        BUS_TYPE_MAP.put("S2", "综合成本评分规则表");
        BUS_TYPE_MAP.put("S3", "规整折扣规则表");
        BUS_TYPE_MAP.put("S4", "综合成本率规则表");
        BUS_TYPE_MAP.put("S5", "模型调整系数规则表");
        BUS_TYPE_MAP.put("S6", "纯风险保费调整规则表");
        BUS_TYPE_MAP.put("P1", "反推政策表");
        BUS_TYPE_MAP.put("P2", "好司机判定规则表");
        BUS_TYPE_MAP.put("Z1", "折扣浮动表");
        BUS_TYPE_MAP.put("Z2", "增值服务表");

        BUS_TYPE_MAP.put("X1", "代理协议规则表");
        BUS_TYPE_MAP.put("X2", "代理协议浮动规则表");
        BUS_TYPE_MAP.put("X3", "代理协议转换规则表");
        BUS_TYPE_MAP.put("X5", "代理协议费用规则表");
        BUS_TYPE_MAP.put("X6", "非车代理协议规则表");
        BUS_TYPE_MAP.put("X7", "非车代理协议转换规则表");
        BUS_TYPE_MAP.put("X8", "非车代理协议浮动规则表");
        BUS_TYPE_MAP.put("X9", "网销代理协议规则表");
        BUS_TYPE_MAP.put("X0", "网销代理协议浮动规则表");
        BUS_TYPE_MAP.put("A0", "电销代理协议规则表");
        BUS_TYPE_MAP.put("A1", "电销代理协议浮动规则表");
        BUS_TYPE_MAP.put("A2", "小二促销费用管理表");
        BUS_TYPE_MAP.put("D5", "核保政策");
        BUS_TYPE_MAP.put("D6", "业务政策");
        BUS_TYPE_MAP.put("O1", "主体规则表（网销O2O）"); //主体
        BUS_TYPE_MAP.put("N1", "非车禁保规则表");
        BUS_TYPE_MAP.put("N2", "非车定价折扣规则表");
        BUS_TYPE_MAP.put("N3", "非车基准保费规则表");
        BUS_TYPE_MAP.put("V1", "非车纯风险规则表");
        BUS_TYPE_MAP.put("V2", "非车评分折扣规则表");

        //E非车
        BUS_TYPE_MAP.put("H1", "E非车代理协议决策表");
        // H1–H4 complete the E non-car group. The block has one put per code, so no later put
        // overrides an earlier one.
        BUS_TYPE_MAP.put("H2", "E非车核保决策表");
        BUS_TYPE_MAP.put("H3", "E非车见费出单决策表");
        BUS_TYPE_MAP.put("H4", "E非车短期折扣决策表");

        // The put order here is the order callers see when iterating: String comes first and
        // 'null' comes last.
        RULE_FACT_TYPE_MAP.put("String", "String");
        RULE_FACT_TYPE_MAP.put("Boolean", "Boolean");
        RULE_FACT_TYPE_MAP.put("Integer", "Integer");
        RULE_FACT_TYPE_MAP.put("Long", "Long");
        RULE_FACT_TYPE_MAP.put("Float", "Float");
        RULE_FACT_TYPE_MAP.put("Double", "Double");
        RULE_FACT_TYPE_MAP.put("Date", "Date");
        RULE_FACT_TYPE_MAP.put("List", "List");
        RULE_FACT_TYPE_MAP.put("Object", "Object");
        RULE_FACT_TYPE_MAP.put("BigDecimal", "BigDecimal");
        RULE_FACT_TYPE_MAP.put("Map", "Map");
        // The key and value here are the four-character string 'null', not a Java null, so
        // get(null) does not find this entry.
        RULE_FACT_TYPE_MAP.put("null", "null");
    }


}
