/*
 * Routes collection-package requests from an ActionDTO to the collection package service by
 * operation code. Besides search, view, insert, update and delete on CollectionPackage records, it
 * answers lookups of agent definitions, sale teams, products and plans, each filtered by an object
 * of that type. Only the query branches return a value, and the write branches and unknown codes
 * return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class CollectionPackageAction extends AbstractAction{

	@Override
	public Object perform(Object input) throws BusinessServiceException {
		ActionDTO dto = (ActionDTO) input;

		if (StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCollectionPackageService().getCollectionPackageList((CollectionPackage) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			return serviceManager.getCollectionPackageService().getById((String) dto.getObject());
		}
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
			serviceManager.getCollectionPackageService().insert((CollectionPackage) dto.getObject());
		}
		else if (StringUtils.equals("UPDATE", dto.getOperationType()))
		{
			serviceManager.getCollectionPackageService().update((CollectionPackage) dto.getObject());
		}
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCollectionPackageService().delete((CollectionPackage[]) dto.getObject());
		}
		else if (StringUtils.equals("OTHER_LIST", dto.getOperationType()))
        {
            // OTHER_LIST takes a CollectionPackage as its criterion and returns the result of
            // getRiskAutoTypeAndAgentDefienList unchanged.
            return serviceManager.getCollectionPackageService().getRiskAutoTypeAndAgentDefienList((CollectionPackage) dto.getObject());
        }
		else if (StringUtils.equals("SEARCH1", dto.getOperationType()))
		{
			// SEARCH1 to SEARCH4 differ only by code, so a caller must pair each code with its
			// payload type: AgentDefine, SaleTeam, ProductDefine and PlanDefine in that order, or
			// the cast throws ClassCastException.
			return serviceManager.getCollectionPackageService().getAgentDefineList((AgentDefine) dto.getObject());
		}
		else if (StringUtils.equals("SEARCH2", dto.getOperationType()))
		{
			return serviceManager.getCollectionPackageService().getSaleTeamList((SaleTeam) dto.getObject());
		}
		else if (StringUtils.equals("SEARCH3", dto.getOperationType()))
		{
			return serviceManager.getCollectionPackageService().getProductList((ProductDefine) dto.getObject());
		}
		else if (StringUtils.equals("SEARCH4", dto.getOperationType()))
		{
			return serviceManager.getCollectionPackageService().getPlanList((PlanDefine) dto.getObject());
		}
		return null;
	}

}
