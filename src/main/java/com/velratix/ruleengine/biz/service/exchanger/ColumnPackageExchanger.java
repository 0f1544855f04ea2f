/*
 * Builds the expression for a package-type column by splitting its value on "and" (rejoined with
 * "&") or else on ";", with dealUnit rendering each piece under the PACKAGE tag.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

/**
 * 关联表类型转换器
 */
public class ColumnPackageExchanger extends BaseColumnExchanger{
	
	@Override
	public String change(ColumnRequest request)
			throws BusinessServiceException {
		 DecisionColumn dc = request.getColumn();
		 // Unlike the other exchangers, this starts from replaceSpecialSymbol on the raw value
		 // rather than changeSymbol, and no full-width semicolon step follows here.
		 String dealValue = replaceSpecialSymbol(dc.getValue());
		 String result = "";
		 if(dealValue.contains("and")){
			 String[] tempValues = dealValue.split("and");
			 for(int j = 0;j <tempValues.length;j++){
				 String tempValue = tempValues[j];
				 result += dealUnit( dc, tempValue, "PACKAGE");
				 if(j < tempValues.length-1){
					 result += "&";
				 }
			 }
		 }else if(dealValue.contains(";")){
			 String[] tempValues = dealValue.split(";");
			 for(int j = 0;j <tempValues.length;j++){
				 String tempValue = tempValues[j];
				 result += dealUnit( dc, tempValue, "PACKAGE");
				 if(j < tempValues.length-1){
					 result += ";";
				 }
			 }
		 }else{
			 result = dealUnit( dc, dealValue, "PACKAGE");
		 }
		 // No validation runs on the joined result.
		 return result;
	}	
	
}
