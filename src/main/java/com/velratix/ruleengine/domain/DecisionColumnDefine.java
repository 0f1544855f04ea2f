/*
 * Describes how a field is defined for rule evaluation: its ID, name, English name, execute type,
 * role, constants, and type flags for conversion, packaging, numbers, strings and verification.
 * Most accessors are plain. getLowerCaseDefineId derives its value from columnDefineId, and
 * isCondition, isConclusion and isMessage classify the field by comparing the trimmed columnType
 * with fixed upper-case words.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.List;

/*
 * 字段定义
 */
public class DecisionColumnDefine extends BaseDomain {

	private static final long serialVersionUID = 5546320925356779058L;

	private String columnDefineId;

	/**
	 * A cache filled only by getLowerCaseDefineId; there is no setter for it.
	 */
	private String lowerCaseDefineId;

	/**
	 * constants is an untyped List and constantKey is held separately; nothing in this class links
	 * the two.
	 */
	private String columnName;
	// 执行类型
	private String executeType;
	// 字段类型 条件参数或结论
	private String columnType;
	// 字段英文名
	private String columnEnglishName;
	// 常量
	private List constants;
	// 常量key
	private String constantKey;
	// 数据类型转换标志
	private String exchangeType;
	// 封装类型（数组还是单字段）
	private String packageType;
	// 数值类型
	private String numberType;
	// 字符串数据类型
	private String stringType;
	// 校验数据类型
	private String verifyType;

	
	
	public String getVerifyType() {
		return verifyType;
	}

	public void setVerifyType(String verifyType) {
		this.verifyType = verifyType;
	}

	public String getNumberType() {
		return numberType;
	}

	public void setNumberType(String numberType) {
		this.numberType = numberType;
	}

	public String getStringType() {
		return stringType;
	}

	public void setStringType(String stringType) {
		this.stringType = stringType;
	}

	public String getPackageType() {
		return packageType;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public String getLowerCaseDefineId() {
		// Recomputes and stores the lower-cased ID on every call, so "COL_Age" gives "col_age". If
		// columnDefineId is null, whatever was stored by an earlier call is returned, which is
		// null if no call ever saw a non-null ID.
		if (columnDefineId != null) {
			lowerCaseDefineId = columnDefineId.toLowerCase();
		}
		return lowerCaseDefineId;
	}

	public String getExchangeType() {
		return exchangeType;
	}

	public void setExchangeType(String exchangeType) {
		this.exchangeType = exchangeType;
	}

	public String getConstantKey() {
		return constantKey;
	}

	public void setConstantKey(String constantKey) {
		this.constantKey = constantKey;
	}

	public List getConstants() {
		return constants;
	}

	public void setConstants(List constants) {
		this.constants = constants;
	}

	public String getColumnEnglishName() {
		return columnEnglishName;
	}

	public void setColumnEnglishName(String columnEnglishName) {
		this.columnEnglishName = columnEnglishName;
	}

	/*
	 * 是否条件
	 */
	public boolean isCondition() {
		// Matches only the exact upper-case word after trimming: " CONDITION " counts, "condition"
		// does not, and a null columnType gives false. Since the three checks compare against
		// different words, at most one of them is true for any columnType.
		if (this.getColumnType() != null && this.getColumnType().trim().equals("CONDITION")) {
			return true;
		}
		return false;
	}

	/*
	 * 是否结论
	 */
	public boolean isConclusion() {
		if (this.getColumnType() != null && this.getColumnType().trim().equals("CONCLUSION")) {
			return true;
		}
		return false;
	}

	/*
	 * 是否规则提示
	 */
	public boolean isMessage() {
		if (this.getColumnType() != null && this.getColumnType().trim().equals("MESSAGE")) {
			return true;
		}
		return false;
	}

	public String getColumnName() {

		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getExecuteType() {
		return executeType;
	}

	public void setExecuteType(String executeType) {
		this.executeType = executeType;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}
}
