package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/** 
 * 车险升级渠道关联规则表
*/
public class Calib2 extends BaseDomain {

    /**
     * Fixed at 1L. Any edit that keeps this number is read as compatible with instances serialized
     * earlier, even when the fields have changed.
     */
    private static final long serialVersionUID = 1L;
    /** 序号 */
    private String calibId;
    /** 机构编码 */
    private String departmentCode;
    /** 渠道编码 */
    private String channelSourceCode;
    /** 业务类型 */
    private String businessType;
    /** 投保方式 */
    private String applyType;
    /** 接触方式 */
    private String touchType;
    /** 禁保车型规则主键 */
    private String forbiddenRuleId;
    /** 禁保车型规则名称 */
    private String forbiddenRuleName;
    /**
     * The forbidden-model rule object is independent of forbiddenRuleId and forbiddenRuleName.
     * Setting one does not update the others.
     */
    private CalibRule forbiddenRule;

    /** 必须录入规则主键 */
    private String mustRuleId;
    /** 必须录入规则名称 */
    private String mustRuleName;
    /**
     * The must-enter rule follows the same pattern. mustRule, mustRuleId and mustRuleName are set
     * separately and can disagree.
     */
    private CalibRule mustRule;

    /** 限保车型规则主键 */
    private String limitRuleId;
    /** 限保车型规则名称 */
    private String limitRuleName;
    /**
     * The limited-model rule likewise: limitRule, limitRuleId and limitRuleName are kept
     * consistent only by callers.
     */
    private CalibRule limitRule;
    
    /**
	 * 投保机构
	 */
	private String departmentName;
	/**
	 * 是否包含下级机构
	 */
	private String subOrganFlag;
	/**
	 * 登录机构
	 */
	private String userDept;
	/**
	 * 有效标志
	 */
	private String validFlag;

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
	 * @return the subOrganFlag
	 */
	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	/**
	 * @param subOrganFlag the subOrganFlag to set
	 */
	public void setSubOrganFlag(String subOrganFlag) {
		// Kept as the raw string with no check on allowed values.
		this.subOrganFlag = subOrganFlag;
	}

    /**
	 * @return the forbiddenRuleName
	 */
	public String getForbiddenRuleName() {
		return forbiddenRuleName;
	}

	/**
	 * @param forbiddenRuleName the forbiddenRuleName to set
	 */
	public void setForbiddenRuleName(String forbiddenRuleName) {
		this.forbiddenRuleName = forbiddenRuleName;
	}

	/**
	 * @return the mustRuleName
	 */
	public String getMustRuleName() {
		return mustRuleName;
	}

	/**
	 * @param mustRuleName the mustRuleName to set
	 */
	public void setMustRuleName(String mustRuleName) {
		this.mustRuleName = mustRuleName;
	}

	/**
	 * @return the limitRuleName
	 */
	public String getLimitRuleName() {
		return limitRuleName;
	}

	/**
	 * @param limitRuleName the limitRuleName to set
	 */
	public void setLimitRuleName(String limitRuleName) {
		this.limitRuleName = limitRuleName;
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
        this.calibId = calibId;
    }

    /**
     * @Description : 获取属性
     */
    public String getDepartmentCode() {
        return departmentCode;
    }

    /**
     * @Description : 设置属性
     */
    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    /**
     * @Description : 获取属性
     */
    public String getChannelSourceCode() {
        return channelSourceCode;
    }

    /**
     * @Description : 设置属性
     */
    public void setChannelSourceCode(String channelSourceCode) {
        this.channelSourceCode = channelSourceCode;
    }

    /**
     * @Description : 获取属性
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * @Description : 设置属性
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * @Description : 获取属性
     */
    public String getApplyType() {
        return applyType;
    }

    /**
     * @Description : 设置属性
     */
    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    /**
     * @Description : 获取属性
     */
    public String getTouchType() {
        return touchType;
    }

    /**
     * @Description : 设置属性
     */
    public void setTouchType(String touchType) {
        this.touchType = touchType;
    }

    /**
     * @Description : 获取属性
     */
    public String getForbiddenRuleId() {
        return forbiddenRuleId;
    }

    /**
     * @Description : 设置属性
     */
    public void setForbiddenRuleId(String forbiddenRuleId) {
        // Stores the key only. forbiddenRule keeps whatever object was set before, or stays null.
        this.forbiddenRuleId = forbiddenRuleId;
    }

    /**
     * @Description : 获取属性
     */
    public CalibRule getForbiddenRule() {
        return forbiddenRule;
    }

    /**
     * @Description : 设置属性
     */
    public void setForbiddenRule(CalibRule forbiddenRule) {
        this.forbiddenRule = forbiddenRule;
    }

    /**
     * @Description : 获取属性
     */
    public String getMustRuleId() {
        return mustRuleId;
    }

    /**
     * @Description : 设置属性
     */
    public void setMustRuleId(String mustRuleId) {
        this.mustRuleId = mustRuleId;
    }

    /**
     * @Description : 获取属性
     */
    public CalibRule getMustRule() {
        return mustRule;
    }

    /**
     * @Description : 设置属性
     */
    public void setMustRule(CalibRule mustRule) {
        this.mustRule = mustRule;
    }

    /**
     * @Description : 获取属性
     */
    public String getLimitRuleId() {
        return limitRuleId;
    }

    /**
     * @Description : 设置属性
     */
    public void setLimitRuleId(String limitRuleId) {
        this.limitRuleId = limitRuleId;
    }

    /**
     * @Description : 获取属性
     */
    public CalibRule getLimitRule() {
        return limitRule;
    }

    /**
     * @Description : 设置属性
     */
    public void setLimitRule(CalibRule limitRule) {
        this.limitRule = limitRule;
    }

	/**
	 * @return the departmentName
	 */
	public String getDepartmentName() {
		return departmentName;
	}

	/**
	 * @param departmentName the departmentName to set
	 */
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	/**
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// calibId is not printed, so two rows differing only by calibId print identically. Labels
		// contain spaces, and 接触方式 directly follows the apply value: applyType "01" with touchType
		// "02" prints "投保方式 :01接触方式:02". None of the three rules, their names, the flags or the
		// login department are printed. Null fields print as "null".
		return new StringBuilder("机构 编码：").append(this.departmentCode).append(";渠道 :")
				.append(this.channelSourceCode).append(";业务类型:").append(this.businessType).append(";投保方式 :")
				.append(this.applyType).append("接触方式:").append(this.touchType).toString();
	}
}
