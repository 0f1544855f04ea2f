/*
 * Service for searching decision-table column definitions, the tables related to a column, and a
 * column's sample, each through the injected column-definition business object.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IColumnDefineListBoService;
import com.velratix.ruleengine.biz.service.IColumnDefineListService;
import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class ColumnDefineListServiceImp implements IColumnDefineListService {
	
	private IColumnDefineListBoService columnDefineListBoService;

	public IColumnDefineListBoService getColumnDefineListBoService() {
		return columnDefineListBoService;
	}

	public void setColumnDefineListBoService(IColumnDefineListBoService columnDefineListBoService) {
		this.columnDefineListBoService = columnDefineListBoService;
	}

	/**
	 * 决策表列定义列表搜索
	 */
	@Override
	public List columnDefineListSearch(ColumnDefine columnDefine)
			throws BusinessServiceException {
		return this.columnDefineListBoService.getColumnDefineList(columnDefine);
	}

	/**
	 * 查询字段对应的表
	 */
	@Override
	public List relationTableViewSearch(ColumnDefine columnDefine)
			throws BusinessServiceException {
		// Both queries always run, and both must return non-null lists because their sizes are
		// read below.
		List commonParamterList =  this.columnDefineListBoService.getRelationTableList(columnDefine);
		List constantList =  this.columnDefineListBoService.getConstantRelationTableList(columnDefine);
		
		// The larger non-empty list is returned, a tie goes to the common-parameter list, and null
		// is returned when both are empty. Example: 3 common-parameter rows and 5 constant rows
		// return the 5 constant rows; 4 and 4 return the common-parameter rows; 0 and 0 return
		// null.
		if(commonParamterList.size() == 0  &&constantList.size() > 0){
			return constantList;
		}else if(constantList.size() == 0  &&commonParamterList.size() > 0 ){
			return commonParamterList;
		}else if(commonParamterList.size() > 0  &&constantList.size() > 0  && (commonParamterList.size() >= constantList.size())){
			return commonParamterList;
		}else if(commonParamterList.size() > 0  &&constantList.size() > 0   && (commonParamterList.size() < constantList.size())){
			return constantList;
		}else{
			return null;
		}
	}

	/**
	 * 单个字段样例查看
	 */
	@Override
	public ColumnDefine columnSampleViewSearch(String columnDefineId)
			throws BusinessServiceException {
		return  this.columnDefineListBoService.getColumnSample(columnDefineId);
	}

}
