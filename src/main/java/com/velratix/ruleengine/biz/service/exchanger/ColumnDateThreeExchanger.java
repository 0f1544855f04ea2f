/*
 * Converts a date column's configured value into an expression string and validates it. The value
 * passes through changeSymbol, full-width semicolons become ASCII, then it is split on "and"
 * (rejoined with "&") or else on ";" (rejoined with ";"), and dealUnit renders each piece with the
 * NEWDATE tag.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

public class ColumnDateThreeExchanger extends BaseColumnExchanger{  

	@Override
	public String change(ColumnRequest request)
			throws BusinessServiceException {
		 DecisionColumn dc = request.getColumn();
		 String dealValue = changeSymbol(dc);;
		 String result = "";
		 if(dealValue.contains("；")){
       	 	 dealValue = dealValue.replaceAll("；", ";");
		 }
		 // "and" is checked before ";", so when both appear the semicolons stay inside the pieces;
		 // pieces are not trimmed, e.g. "X and Y" gives "X " and " Y".
		 if(dealValue.contains("and")){
			 String[] tempValues = dealValue.split("and");
			 for(int j = 0;j <tempValues.length;j++){
				 String tempValue = tempValues[j];
				 result += dealUnit( dc, tempValue, "NEWDATE");
				 if(j < tempValues.length-1){
					 result += "&";
				 }
			 }
		 }else if(dealValue.contains(";")){
			 String[] tempValues = dealValue.split(";");
			 for(int j = 0;j <tempValues.length;j++){
				 String tempValue = tempValues[j];
				 result += dealUnit( dc, tempValue, "NEWDATE");
				 if(j < tempValues.length-1){
					 result += ";";
				 }
			 }
		 }else{
			 result = dealUnit( dc, dealValue, "NEWDATE");
		 }
		 // A checkNumber failure is rethrown with a message built from the column name and its raw
		 // configured value.
		 try {
			checkNumber(result);
		 } catch (BusinessServiceException e) {
			throw new BusinessServiceException(dc.getColumnDefine().getColumnName() + "中对应的数据有误：" +dc.getValue() + "，请重新进行配置。");
		 }
		 return result;
	}
	
    /**
     * Sample run that prints the conversion of one value.
     */
    public static void main(String[] args) {
    	ColumnDateThreeExchanger cde = new ColumnDateThreeExchanger();
    	DecisionColumnDefine dcd = new DecisionColumnDefine();
    	dcd.setColumnName("保险到期日");
    	DecisionColumn dc = new DecisionColumn();
    	dc.setValue("(2014-05-11,]");
    	dc.setColumnDefine(dcd);
    	ColumnRequest cr = new ColumnRequest();
    	cr.setColumn(dc);
    	System.out.print(cde.change(cr));
	}
}
