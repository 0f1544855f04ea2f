/*
 * Maps a boolean column value to 'true' or 'false': empty stays empty, the display names in
 * BOOLEAN_NAME_TRUE and BOOLEAN_NAME_FALSE map directly, and any other value throws
 * MessageException.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.exceptions.MessageException;

/**
 * column boolean exchanger 栏位值是布尔类型的数据类型转换
 */
public class ColumnBooleanExchanger extends BaseColumnExchanger {
	public String change(ColumnRequest request) throws BusinessServiceException {
		String value = getColumnValue(request);
		if ( CommonFunctions.isEmpty(value) ) return "";
		if ( BOOLEAN_NAME_TRUE.equals(value) ) return "true";
		if ( BOOLEAN_NAME_FALSE.equals(value) ) return "false";
		throw new MessageException(getColumn(request).getColumnDefine().getColumnName()+"“"+value+"”不能识别，请进行配置或调整。");
	}
}
