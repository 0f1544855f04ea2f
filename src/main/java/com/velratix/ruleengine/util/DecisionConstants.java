/*
 * Shared string constants for the rule engine: a default department code, claim type codes, key
 * names, small digit strings and a cache table name.
 */
package com.velratix.ruleengine.util;

public class DecisionConstants {
    public static final String DEFAULT_DEPARTMENT_CODE = "4";
    public static final String CLAIM_TYPE_C1 = "C1";
    public static final String CLAIM_TYPE_C2 = "C2";
    public static final String CLAIM_TYPE_C3 = "C3";

    /**
     * A one-element array holding only R0, unlike the other constants, which are single strings.
     */
    public static final String[] ISNULLRULEIDRULETYPE = new String[]{"R0"};

    /**
     * The four-letter text NULL, not a Java null reference, so matching it needs equals.
     */
    public static final String STRINGNULL = "NULL";


    public static final String CALIB_BUSINESSCODE = "calib_businessCode";
    public static final String CALIB_CHANNELSUBITEMCODE = "calib_channelSubitemCode";
    public static final String CALIB_CHANNELSOURCETYPE = "calib_channelSourceType";

    public static final String UNDERLINE = "_";
    public static final String SET = "set";
    /**
     * Digits are kept as strings, so they compare with String values, not ints.
     */
    public static final String ZERO = "0";
    public static final String DECISIONCONSTANTS_ONE = "1";
    public static final String DECISIONCONSTANTS_TWO = "2";


    /**
     * Unlike the neighbouring keys, these two carry no calib_ prefix.
     */
    public static final String CALIB_PLANCODE = "planCode";
    public static final String CALIB_DEPARTMENTCODE = "departmentCode";

    public static final String CALIB_BUSINESSTYPE = "calib_businessType";

    public static final String CALIB_APPLYTYPE = "calib_applyType";

    public static final String CALIB_TOUCHTYPE = "calib_touchType";

    /**
     * A table name, not a key like the other CALIB constants.
     */
    public static final String CALIB_CACHE_TABLE = "t_calib_cache";
}
