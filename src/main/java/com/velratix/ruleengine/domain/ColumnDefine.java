/*
 * Holds the descriptive metadata of one field as a plain bean of eleven String properties, each
 * read and written directly through its getter and setter. There is no constructor besides the
 * default, no validation and no derived value, so every property stays null until its setter runs,
 * and each getter returns exactly what was set, including null or empty strings. It extends no
 * base class and declares no serialVersionUID, unlike most neighbouring domain classes.
 */
package com.velratix.ruleengine.domain;

/*
 * 字段对象
 */
public class ColumnDefine {

	private String columnName; // 字段名称
	private String columnEnglishName; // 字段英文名称(变量名称)
	private String columnDefineId; // 字段ID
	private String columnExplain; // 字段说明
	private String codeTableInfo;// 代码表信息
	private String relationTableName;// 关联表名
	private String relationTableValue;// 关联表值

	/**
	 * The four upstream properties from here down are set independently of the relation table
	 * fields above; nothing in this class fills one from another.
	 */
	private String param; // 关联上游字段 参数
	private String valueCode; // 关联上游字段 值代码
	private String valueChineseName; // 关联上游字段 描述值名称
	/**
	 * This has the same name as exchangeType on DecisionColumnDefine, but nothing here copies a
	 * value between the two classes.
	 */
	private String exchangeType;  // 关联上游字段 数转化类型

	public String getExchangeType() {
		return exchangeType;
	}

	public void setExchangeType(String exchangeType) {
		this.exchangeType = exchangeType;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getValueCode() {
		return valueCode;
	}

	public void setValueCode(String valueCode) {
		this.valueCode = valueCode;
	}

	public String getValueChineseName() {
		return valueChineseName;
	}

	public void setValueChineseName(String valueChineseName) {
		this.valueChineseName = valueChineseName;
	}

	public String getRelationTableName() {
		return relationTableName;
	}

	public void setRelationTableName(String relationTableName) {
		this.relationTableName = relationTableName;
	}

	public String getRelationTableValue() {
		return relationTableValue;
	}

	public void setRelationTableValue(String relationTableValue) {
		this.relationTableValue = relationTableValue;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getColumnEnglishName() {
		return columnEnglishName;
	}

	public void setColumnEnglishName(String columnEnglishName) {
		this.columnEnglishName = columnEnglishName;
	}

	public String getColumnDefineId() {
		return columnDefineId;
	}

	public void setColumnDefineId(String columnDefineId) {
		this.columnDefineId = columnDefineId;
	}

	public String getColumnExplain() {
		return columnExplain;
	}

	public void setColumnExplain(String columnExplain) {
		this.columnExplain = columnExplain;
	}

	public String getCodeTableInfo() {
		return codeTableInfo;
	}

	public void setCodeTableInfo(String codeTableInfo) {
		this.codeTableInfo = codeTableInfo;
	}

}
