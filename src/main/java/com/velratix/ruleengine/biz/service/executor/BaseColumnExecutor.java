package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.biz.service.IColumnExecutor;
import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.util.CharacterUtil;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价执行器实现抽象基类
 */
public abstract class BaseColumnExecutor extends AbstractContext implements IColumnExecutor {

    protected ICommonDataService commonDataService;
    
    /**
     * ColumnPackageExecutor reads package data through this field, so it must be set before that
     * executor runs.
     */
    protected ICommonDataService commonDataCacheService;
    
    public BaseColumnExecutor(){
    	
    }
    
    public void setCommonDataService(ICommonDataService commonDataService){
    	this.commonDataService=commonDataService;
    }
    
    public void setCommonDataCacheService(ICommonDataService commonDataCacheService){
    	this.commonDataCacheService=commonDataCacheService;
    }

    @Override
    public abstract ColumnResponse execute(ColumnRequest request);
	
    /**
     * 获取fact值,根据ColumnDefine和fact来取值
     * 
     * @param colDefine 列定义
     * @param fact 事实
     * @return
     */
    protected Object getFactValue(DecisionColumnDefine colDefine,Map fact){	
    	// The fact is keyed by the column's English name. A missing key gives null.
    	Object value =  fact.get(colDefine.getColumnEnglishName());
    	
    	return value;
    }
    
    /**
     * 获取fact值,根据请求中的Column和fact来取值
     * 
     * @param request 报价请求
     * @return
     */
    protected Object getFactValue(ColumnRequest request){
        
        // No null guard here, unlike getFact. A null fact, column or column define throws
        // NullPointerException.
        Map fact = (Map)request.getFact();
        DecisionColumnDefine colDefine = request.getColumn().getColumnDefine();
        
    	Object value =  fact.get(colDefine.getColumnEnglishName());
    	
    	return value;
    }
    
    /**
     * 获取报价请求中的事实对象
     * 
     * @param request 报价请求
     * @return
     * @throws BusinessServiceException 
     */
    protected Map getFact(ColumnRequest request) throws BusinessServiceException{
    	
    	// A missing request or fact yields a new empty map, so callers can call get on it without
    	// checks.
    	if (request!=null&&request.getFact()!=null)
    		return (Map)request.getFact();
    	
    	return new HashMap();
    	
    }
    
    private DecisionColumn getColumn(ColumnRequest request) {
    	if (request==null)
    		return null;
    	return request.getColumn();
    }
    
    /**
     * 获得列的数据值
     * @param request
     * @return
     */
    protected String getColumnValue(ColumnRequest request) {
    	
    	DecisionColumn col = getColumn(request);
    	// Only a missing request or column maps to "". A column whose value is null passes that
    	// null through.
    	if (col==null)
    		return "";
    	
    	return col.getValue();
    }
    
    /**
     * 获得列的名称
     * @param request
     * @return
     */
    protected String getColumnName(ColumnRequest request) {
        
        DecisionColumn col = getColumn(request);
        if (col==null)
            return "";
        
        // Guards only the column. A column without a define throws NullPointerException here,
        // unlike the type getters below.
        return col.getColumnDefine().getColumnName();
    }
    
    /**
     * 获得包的类型
     * @param request
     * @return
     */
    protected String getPackageType(ColumnRequest request) {
        
        DecisionColumn col = getColumn(request);
        // Null, empty and blank types all read as "", and a present type comes back trimmed, so
        // callers can compare it with equals.
        if (col==null || col.getColumnDefine() == null || col.getColumnDefine().getPackageType() == null || col.getColumnDefine().getPackageType().trim().equals(""))
        	return "";
        
        return col.getColumnDefine().getPackageType().trim();
    }
    
    /**
     * 获得数字的类型
     * @param request
     * @return
     */
    protected String getNumberType(ColumnRequest request) {
        
        DecisionColumn col = getColumn(request);
        // Same rule as getPackageType: missing or blank gives "", otherwise the value is trimmed.
        if (col==null || col.getColumnDefine() == null || col.getColumnDefine().getNumberType() == null || col.getColumnDefine().getNumberType().trim().equals(""))
        	return "";
        
        return col.getColumnDefine().getNumberType().trim();
    }
    
    /**
     * 获得字符串的类型
     * @param request
     * @return
     */
    protected String getStringType(ColumnRequest request) {
        
        DecisionColumn col = getColumn(request);
        if (col==null || col.getColumnDefine() == null || col.getColumnDefine().getStringType() == null || col.getColumnDefine().getStringType().trim().equals(""))
        	return "";
        
        return col.getColumnDefine().getStringType().trim();
    }
    
    /**
     * 获得列的分段信息
     * @param request
     * @return
     */
    protected List getColumnSplit(ColumnRequest request) {
    	DecisionColumn col = getColumn(request);
    	// Gives null, not an empty list, when there is no column.
    	if (col==null)
    		return null;
    	
    	return col.getSplits();
    }
    
    /**
     * 构造报价执行器响应消息
     * 
     * @param result 执行结果
     * @param message 错误消息
     * @return 报价执行器响应消息
     */
    protected ColumnResponse buildResponse(Object result, String message) {

        ColumnResponse response = new ColumnResponse(result, message);
        
        return response;
    }
    
    /**
     * 构造报价执行器响应消息
     * 
     * @param result 执行结果
     * @param message 错误消息
     * @param log 计算日志
     * @return 报价执行器响应消息
     */
    protected ColumnResponse buildResponse(Object result, String message, ColumnLog log) {

        ColumnResponse response = new ColumnResponse(result, message, log);
        
        return response;
    }

    /**
     * 评估新的保额或最低保费
     * 
     * @param list 规则列表
     * @param facts 事实对象
     * @param vars 变量
     * @return 对新的保额或最低保费的评估结果
     */
    protected boolean evalCoverage(List list, Object facts, Map vars){
    	// Coverage passes no flag. The other eval methods pass the type read from the column
    	// define.
    	return CharacterUtil.getResultBoolean(list, "DEAL_TYPE_COVERAGE", facts, vars,null);
    }
    
    /**
     * 评估营销员或地区关联表
     * 
     * @param list 规则列表
     * @param facts 事实对象
     * @param vars 变量
     * @return 对关联表的评估结果
     */
    protected boolean evalPackage(List list, Object facts, Map vars, String flag){
    	return CharacterUtil.getResultBoolean(list, "DEAL_TYPE_PACKAGE", facts, vars, flag);
    }
    
    /**
     * 评估字符串的区间
     * 
     * @param list 规则列表
     * @param facts 事实对象
     * @param vars 变量
     * @return 对字符串区间的评估结果
     */
    protected boolean evalString(List list, Object facts, Map vars, String flag){
    	return CharacterUtil.getResultBoolean(list, "DEAL_TYPE_STRING", facts, vars, flag);
    }
    
    /**
     * 评估数字的区间
     * 
     * @param list 规则列表
     * @param facts 事实对象
     * @param vars 变量
     * @return 对数字区间的评估结果
     */
    protected boolean evalNumber(List list, Object facts, Map vars, String flag){
    	// The eval methods differ only in the deal-type key passed to
    	// CharacterUtil.getResultBoolean.
    	return CharacterUtil.getResultBoolean(list, "DEAL_TYPE_NUMBER", facts, vars, flag);
    }
    
    /**
     * 评估数字的区间
     * 
     * @param list 规则列表
     * @param facts 事实对象
     * @param vars 变量
     * @return 对数字区间的评估结果
     */
    protected boolean evalNumberTwo(List list, Object facts, Map vars, String flag){
    	// Same as evalNumber but with the "DEAL_TYPE_NUMBER_TWO" key.
    	return CharacterUtil.getResultBoolean(list, "DEAL_TYPE_NUMBER_TWO", facts, vars, flag);
    }
    
    /**
     * 评估日期的区间
     * 
     * @param list 规则列表
     * @param facts 事实对象
     * @param vars 变量
     * @return 对日期区间的评估结果
     */
    protected boolean evalDate(List list, Object facts, Map vars, String flag){
    	return CharacterUtil.getResultBoolean(list, "DEAL_TYPE_DATE", facts, vars, flag);
    }
}
