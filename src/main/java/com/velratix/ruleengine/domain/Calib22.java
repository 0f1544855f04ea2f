package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/** 
 * 车险自动化核保回溯过滤规则
*/
public class Calib22 extends BaseDomain{

	/**
	 * Same number as Calib21. Because identity is checked per class name, the two classes remain
	 * separate for serialization.
	 */
	private static final long serialVersionUID = -2439636438960029890L;
    /**
     * 序号
     */
	private String calibId;
    
    /**
     * 必须录入规则主键
     */
    private String calibRuleId;    

    /**
     * 规则名称
     */
	private String calibRuleName;    
    
	/**
	 * 对应规则表对象
	 */
	private CalibRule calibRule;
	/**
	 * 业务类型
	 */
	private String bizType;
	/**
	 * 登录机构
	 */
	private String userDept;
	/**
	 * 有效标志
	 */
	private String validFlag;

	/**
	 * @return the bizType
	 */
	public String getBizType() {
		// This class names the business type bizType, where the other Calib classes use
		// businessType. Property-based mapping must use this name.
		return bizType;
	}

	/**
	 * @param bizType the bizType to set
	 */
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	/**
	 * @return the validFlag
	 */
	public String getValidFlag() {
		return validFlag;
	}

	/**
	 * @param validFlag the validFlag to set
	 */
	public void setValidFlag(String validFlag) {
		this.validFlag = validFlag;
	}

	/**
	 * @return the userDept
	 */
	public String getUserDept() {
		return userDept;
	}

	/**
	 * @param userDept the userDept to set
	 */
	public void setUserDept(String userDept) {
		this.userDept = userDept;
	}

	/**
	 * @return the calibRuleName
	 */
	public String getCalibRuleName() {
		return calibRuleName;
	}

	/**
	 * @param calibRuleName the calibRuleName to set
	 */
	public void setCalibRuleName(String calibRuleName) {
		this.calibRuleName = calibRuleName;
	}

    /**
     * @Description : 获取属性
     */
    public String getCalibRuleId() {
        return calibRuleId;
    }

    /**
     * @Description : 设置属性
     */
    public void setCalibRuleId(String calibRuleId) {
        this.calibRuleId = calibRuleId;
    }

    /**
     * @Description : 获取属性
     */
    public CalibRule getCalibRule() {
        return calibRule;
    }

    /**
     * @Description : 设置属性
     */
    public void setCalibRule(CalibRule calibRule) {
        // Held separately from calibRuleId and calibRuleName. Setting it updates neither.
        this.calibRule = calibRule;
    }

    
    /**
     * @Description : 获取属性
     */
    public String getCalibId() {
        return calibId;
    }

    /**
     * @Description : 设置属性
     */
    public void setCalibId(String calibId) {
        // No toString is declared in this class, so logging uses the inherited one rather than the
        // 序号/机构编码 form of the other Calib classes.
        this.calibId = calibId;
    }
}
