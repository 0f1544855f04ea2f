/*
 * Checks one string-typed field of a rule request against its configured value range and returns a
 * response, with a log entry only on failure. A blank column value passes outright. For two
 * configured sets of column define IDs, a fact flag of "0" fails the check at once, with no log.
 * Otherwise the fact value is compared by evalString with the split column values and the field's
 * string type.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.ruleengine.util.CharacterUtil;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Map;

/**
 * 校准规则-STRING类型字段执行器
 */
public class ColumnStringExecutor extends BaseColumnExecutor {
	/**
	 * 校准规则-STRING类型字段执行器
	 *@param request 规则请求 
	 *@return ColumnResponse 规则响应
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public ColumnResponse execute(ColumnRequest request){
		boolean result = false;
		String colval =  getColumnValue(request);
		ColumnLog log=null;
		// A null or empty configured value means the field has no range to check, so it passes.
		if ( CommonFunctions.isEmpty(colval)) {
			result = true;
		}else{
			// 校准规则报文节点类信息参数名称配置
			if(CharacterUtil.COLUMN_DATA.contains(request.getColumn().getColumnDefine().getColumnDefineId())&&"0".equals(((Map) request.getFact()).get("insuranerPersonnelType"))){
				// A column define ID in COLUMN_DATA with insuranerPersonnelType "0" in the fact
				// map fails immediately, returns no log, and never reads the fact value; the same
				// holds below for COLUMN_DATA_DEFINE with personType "0".
				result = false;
				return buildResponse(result, "", null);
			}
			// 校准规则险种类信息参数名称配置
			if(CharacterUtil.COLUMN_DATA_DEFINE.contains(request.getColumn().getColumnDefine().getColumnDefineId())&&"0".equals(((Map) request.getFact()).get("personType"))){
				result = false;
				return buildResponse(result, "", null);
			}
			Object factval = getFactValue(request);
			//字段值域，fact值，obj，类型
			result = evalString(getColumnSplit(request), factval, null, getStringType(request));
			if (!result) {
				// The fact value is logged as text, so a null fact appears as "null", next to the
				// column value and column name.
				log = new ColumnLog(String.valueOf(factval), colval, result, getColumnName(request));
			}
		}
		return buildResponse(result, "", log);
	}
	

}
