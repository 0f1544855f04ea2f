/*
 * Same conversion as the direct-return exchanger (changeSymbol, "；" to ";", "and" to "&"), but
 * checkLength validates it instead of checkNumber.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/**
 * 区间值直接转换，并校验小数位数
 */
public class ColumnLengthExchanger extends BaseColumnExchanger{  

	@Override
	public String change(ColumnRequest request)
			throws BusinessServiceException {
		 DecisionColumn dc = request.getColumn();
		 String dealValue = changeSymbol(dc);;
		 String result = "";
		 if(dealValue.contains("；")){
       	 	 dealValue = dealValue.replaceAll("；", ";");
		 }
		 if(dealValue.contains("and")){
       	 	result = dealValue.replaceAll("and", "&");
		 }else{
			result = dealValue;
		 }
		 // Any checkLength failure is reported as a decimal-places error naming the column and its
		 // raw value, whatever the underlying cause.
		 try {
			checkLength(result);
		 } catch (BusinessServiceException e) {
			throw new BusinessServiceException(dc.getColumnDefine().getColumnName() + "中对应的区间设置错误：" +dc.getValue() + "，最多只能保留两位小数，请重新进行配置。");
		 }
		 return result;
	}
	
}
