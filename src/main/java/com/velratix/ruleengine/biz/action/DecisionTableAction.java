/*
 * Routes a decision-table request to the decision table service according to the operation type
 * carried in an ActionDTO. It casts the DTO's payload to whatever that operation expects. Query
 * operations return the service result directly, while write operations fall through and return
 * null. An unrecognised operation type also yields null, without calling the service.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DecisionTableAction extends AbstractAction {

	/**
	 * The unchecked suppression covers the casts of the payload to List<DecisionTable>, which
	 * cannot be checked at runtime.
	 */
	@SuppressWarnings({"unchecked"})
	public Object perform(Object request) throws BusinessServiceException {
		ActionDTO action = (ActionDTO) request;
		Object result = null;
		// StringUtils.equals is null-safe, so a null operation type matches no branch and the
		// method returns null.
		if(StringUtils.equals("SEARCH", action.getOperationType())){
			DecisionTable decisionTable = (DecisionTable) action.getObject();
			// "SEARCH" and "findDecisionTablesByCondition" both call getDecisionTableList with a
			// DecisionTable as criteria, so either key gives the same result.
			return (Object) serviceManager.getDecisionTableService().getDecisionTableList(decisionTable);
		}else if(StringUtils.equals("BATCHCREATE", action.getOperationType())){//批量新建
			serviceManager.getDecisionTableService().batchInsert((List<DecisionTable>)action.getObject());
		}else if(StringUtils.equals("INSERT", action.getOperationType())){//新建一个
			// INSERT takes a DecisionRule as its payload, not a DecisionTable.
			serviceManager.getDecisionTableService().insert((DecisionRule) action.getObject());
		}else if(StringUtils.equals("DELETE", action.getOperationType())){//删除
			serviceManager.getDecisionTableService().delete((DecisionTable[]) action.getObject());
		}else if(StringUtils.equals("SEARCH2", action.getOperationType())){// 按规则ID查询相关的决策表
			return (Object) serviceManager.getDecisionTableService().getDecisionTableByRuleId((String) action.getObject());
		}else if(StringUtils.equals("SEARCH_BY_ID", action.getOperationType())){
			return (Object) serviceManager.getDecisionTableService().getTableInfo((String) action.getObject());
		}
		else if(StringUtils.equals("findDecisionTablesByCondition", action.getOperationType())){
			return serviceManager.getDecisionTableService().getDecisionTableList((DecisionTable)action.getObject());
		}
		else if(StringUtils.equals("updateVersionNameByVersion", action.getOperationType())){
			 serviceManager.getDecisionTableService().updateVersionNameByCondition((DecisionTable)action.getObject());
		}
		else if(StringUtils.equals("INSERT_BATCH", action.getOperationType())){//批量新建
			serviceManager.getDecisionTableService().insertBatchNew((List<DecisionTable>)action.getObject());
		}else if(StringUtils.equals("UPDATE", action.getOperationType())){
			serviceManager.getDecisionTableService().updateParityVersionNo((DecisionTable)action.getObject());
		}
		// result is never assigned, so every path that does not return early returns null.
		return result;
	}
}
