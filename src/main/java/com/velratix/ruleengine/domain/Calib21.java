package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

/** 
 * 车险禁保车型配置
*/
public class Calib21 extends BaseDomain{

	/**
	 * This number also appears in Calib22. Serialized identity is matched per class name, so the
	 * shared value does not tie the two classes together.
	 */
	private static final long serialVersionUID = -2439636438960029890L;
    /**
     * 序号
     */
	private String calibId;
    
    /**
     * 机构编码
     */
	private String departmentCode;
    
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
	 * 投保机构
	 */
	private String departmentName;
	/**
	 * 是否包含下级机构
	 */
	private String subOrganFlag;
	/**
	 * 业务类型
	 */
	private String planCode;
	/**
	 * 业务类型名称
	 */
	private String planChineseName;
	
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
		// Raw string, stored as given without validation.
		this.subOrganFlag = subOrganFlag;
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
        // Independent of calibRuleId and calibRuleName. No setter keeps the three in step.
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
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// Prints only calibId and departmentCode. planCode, planChineseName, the rule, flags and
		// login department are not included, and null fields print as "null".
		return new StringBuilder("序号:").append(this.calibId).append(";机构编码:")
				.append(this.departmentCode).toString();
	}

	/**
	 * @return the planCode
	 */
	public String getPlanCode() {
		return planCode;
	}

	/**
	 * @param planCode the planCode to set
	 */
	public void setPlanCode(String planCode) {
		// Stored without touching planChineseName. Code and name are set separately and can
		// disagree.
		this.planCode = planCode;
	}

	/**
	 * @return the planChineseName
	 */
	public String getPlanChineseName() {
		return planChineseName;
	}

	/**
	 * @param planChineseName the planChineseName to set
	 */
	public void setPlanChineseName(String planChineseName) {
		this.planChineseName = planChineseName;
	}

}
