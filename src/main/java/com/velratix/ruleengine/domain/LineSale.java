/*
 * Sales-person record with user name, account, subordinate flag, department code, validity flag
 * and department type. It stores only strings, with no checks, and nothing in this class links it
 * to DecisionRule, which has fields of the same names.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

public class LineSale extends BaseDomain {

    private static final long serialVersionUID = -698017456026710617L;

    private String userName;

    private String userAccount;

    // 下级销售人员 0:否(默认) 1:是
    private String subOrganFlag;

    private String departmentCode;

    /**
     * A string flag; this class checks no particular values.
     */
    private String isvalidate;

    /**
     * Same field name as on DecisionRule, but set independently here.
     */
    private String userDept;

    public String getIsvalidate() {
        return isvalidate;
    }

    public void setIsvalidate(String isvalidate) {
        this.isvalidate = isvalidate;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getSubOrganFlag() {
        return subOrganFlag;
    }

    /**
     * Stored as given, with no check against the two documented values.
     */
    public void setSubOrganFlag(String subOrganFlag) {
        this.subOrganFlag = subOrganFlag;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserDept() {
        return userDept;
    }

    public void setUserDept(String userDept) {
        this.userDept = userDept;
    }

}
