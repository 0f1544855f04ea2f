/*
 * Normalises punctuation in a coverage column, swaps each configured constant name for its English
 * value and turns ';' into '|', then rejects leftover multi-byte text and inverted numeric
 * intervals.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionColumnConstant;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.exceptions.MessageException;

import java.util.List;

/**
 * column coverage exchanger 栏位值是覆盖类型的数据类型转换
 */
public class ColumnCoverageExchanger extends BaseColumnExchanger {
	public String change(ColumnRequest request) throws BusinessServiceException {
		String value = changeSymbol(getColumn(request));
		
		List constants = getConstants(request);
		for ( int i = 0; constants != null && i < constants.size(); i++ ) {
			// replaceAll treats constant names as regex patterns, and replacements run in list
			// order, so a later constant can match an earlier one's output.
			DecisionColumnConstant constant = (DecisionColumnConstant)constants.get(i);
			//将常量名称替换为英文值
			value = value.replaceAll(constant.getConstantName(), constant.getConstantEnValue());
		}
		value = value.replaceAll(";","|");
		//注意输入值中是否含非法字符
		if ( value.length() != value.getBytes().length ) {
			// A character count that differs from the byte count in the platform default charset
			// means multi-byte characters remain, such as a name that no constant replaced.
			throw new MessageException(getColumnName(request)
					+"“"+getColumnValue(request)
					+"”含不能识别的内容,请按规范填写。");
		}
		//判断区间的大小是否正确
		try{
			this.checkNumber(value);	
			
		}catch(BusinessServiceException e){			 
			// The message from checkNumber is replaced by one naming the column and its raw value.
			throw new BusinessServiceException(getColumn(request).getColumnDefine().getColumnName()
					+"中对应的区间设置错误："
					+getColumn(request).getValue()+"，请重新进行配置。"); 
		}	
		return value;
	}
}
