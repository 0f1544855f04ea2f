/*
 * Creates a batch of decision rules, one per selected department, for a single business type.
 * handle builds the DecisionRuleBatch from the request and looks up its business type's display
 * name in BUS_TYPE_MAP. It then requires at most one rule definition for that type. Each
 * department code in selectOptions yields a DecisionRule stamped with the current user by
 * getDecisionRuleByRequest, named from the batch, department and type, and linked to that
 * definition. insertBatch sends the batch with its rules as one INSERT to decisionRuleBatchAction;
 * failures end on the common error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/***********************************************************************
 * CLASS: DecisionRuleBatchAddController
 * 
 ***********************************************************************/
public class DecisionRuleBatchAddController extends BaseController
{

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req,
			HttpServletResponse res) throws Exception
	{

		Map model = new HashMap();
		List decisionRules = new ArrayList();
		// Stays empty unless a map key equals the batch's business type.
		String businessType = "";

			try
				{
					if(UserSession.getUser(req)==null)
					{
						throw new WebException("用户已超时，请重新登录");
					}
					DecisionRuleBatch batch = getBatchByInput(req);
					
					Map temp = ContantsCharater.BUS_TYPE_MAP;
					Iterator it = temp.keySet().iterator();
					// Linear scan by key; the first equal key wins and the loop stops.
					while(it.hasNext())
					{
						String key = (String)it.next();
						if(batch.getBusinessType().equals(key))
						{
							businessType = (String)temp.get(key);
							break;
						}
					}
					
					//查询业务类型对应的规则定义
					List drdList = getRuleDefineList(batch.getBusinessType());
					// More than one definition for the type is refused, because every rule in the
					// batch points at this one definition.
					if(drdList!=null && drdList.size()<=1)
					{
						DecisionRuleDefine drd = (DecisionRuleDefine)drdList.get(0);
						String[] selectOptions = req.getParameterValues("selectOptions");
						if(selectOptions!=null && selectOptions.length>0)
						{
							for(int i=0;i<selectOptions.length;i++)
							{
								//获取规则的所属部门
								DecisionRule dr = getDecisionRuleByRequest(req,selectOptions[i]);
								
								CommonParam cp = WebCacheUtil.getDepartmentByDepartmentCode(req,selectOptions[i]);
								// Name is batchName-departmentText-first six characters of the
								// type name: batch B01, department Sales and type name ABCDEFGH
								// give B01-Sales-ABCDEF.
								dr.setRuleName(new StringBuilder(String.valueOf(batch.getBatchName())).append("-").append(cp.getText()).append("-").append(businessType.substring(0,6)).toString());
								
								//获取对应的规则定义ID
								dr.setRuleDefineId(drd.getRuleDefineId());
								decisionRules.add(dr);
							}
						}
						//保存对应的规则列表
						batch.setDecisionRules(decisionRules);
						
						//保存到数据库
						insertBatch(batch);					
					}
					else
					{
						throw new WebException(new StringBuilder("业务类型:").append(batch.getBusinessType()).append("只能对应一个规则定义").toString());
					}
				}

			catch(Exception e)
				{
					e.printStackTrace();
					model = new HashMap();
					model.put("errorMsg", e.getMessage());
					model.put("exception", StringUtil.getThrowableString(e));
					return new ModelAndView("/common/error_msg",model);
				}

		return new ModelAndView(getFormView(),model);
	}
	/**
	 * Sets only the department code and user stamps; the caller fills in the name and definition
	 * id.
	 */
	private DecisionRule getDecisionRuleByRequest(HttpServletRequest req, String selectOption) throws Exception
	{
		DecisionRule dr = new DecisionRule();
		dr.setDepartmentCode(selectOption);
		dr.setCreatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		dr.setUpdatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		
		return dr;
	}
	
	private DecisionRuleBatch getBatchByInput(HttpServletRequest req)throws Exception
	{
		DecisionRuleBatch obj = new DecisionRuleBatch();
		DTOBuilder.setDTOValue(req, obj);
		obj.setCreatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		obj.setUpdatedBy(UserSession.getUser(req).getPrincipal().getPrincipalid());
		
		return obj;
	}
	
	private void insertBatch(DecisionRuleBatch obj)
	{
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(obj);
		dispatch.dispatchRequest(actionDTO, "decisionRuleBatchAction");
	}
	
	/**
	 * Returns whatever the dispatcher gives for a SEARCH of definitions with this business type;
	 * the caller treats it as a List.
	 */
	@SuppressWarnings("unchecked")
	private List getRuleDefineList(String businessType)
	{
		DecisionRuleDefine drd = new DecisionRuleDefine();
		drd.setBusinessType(businessType);
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(drd);
		return (List)dispatch.dispatchRequest(actionDTO, "decisionRuleDefineAction");
	}
	
}
