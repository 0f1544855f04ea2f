/*
 * Creates one calibration record per department from up to four decision-rule batches (subject,
 * deliver, priority, follow-up) chosen on the request. Each non-empty batch id is resolved to a
 * batch, and that batch's rules are loaded and indexed by department code; the rule of the first
 * map entry is then checked for a version. Every batch that returned rules must cover exactly the
 * same departments. For each department a Calib gets a fresh id from a MAXID dispatch and the
 * matching rule id from each batch, and the whole list is inserted with one INSERT_BATCH dispatch.
 * Any exception renders the shared error page instead of the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleBatch;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class NewSaleCalibAdd2Controller extends BaseController {
	/**
	 * Message thrown when a batch rule has no version, with the batch name substituted in; it can
	 * be overridden through setExceptionMsg.
	 */
	private String exceptionMsg="批次[1]未设置有效版本，无法新增口径，请先设置好批次";
	/**
	 * Key under which getDecisionRuleByBatch stores the department codes in query order;
	 * validateDecisionRuleMapISNULL also reads it.
	 */
	private final String DEPARTMENT_LIST="departmentList";

	/**
	 * Key for the department-code to DecisionRule map built by getDecisionRuleByBatch.
	 */
	private final String DECISIONRULE_MAP="decisionRuleMap";

	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}
	
	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// Creator and updater both come from the current session principal, so every new
			// record starts with the same user in both fields.
			String createdBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			String updatedBy = UserSession.getUser(request).getPrincipal().getPrincipalid();
			List departmentList=new ArrayList();
			
			// Only calibType and calibBusinessType are copied from this request-bound Calib onto
			// the records created below.
			Calib objT=(Calib) this.getObjectByInput(request);
			
			String businessRuleLineType=request.getParameter("businessRuleLineType");
			
			String subjectBatchId=request.getParameter("subjectBatchId");
			String deliverBatchId=request.getParameter("deliverBatchId");
			String priorityBatchId=request.getParameter("priorityBatchId");
			String followUpBatchId=request.getParameter("followUpBatchId");
			
			
			// Each of these stays null when its batch id parameter is empty, and
			// validateDecisionRuleMapISNULL treats null as "no batch" in every later step.
			Map subjectDecisionRuleList=null;
			Map deliverDecisionRuleList=null;
			Map priorityDecisionRuleList=null;
			Map followUpDecisionRuleList=null;
			
			// The business line is checked before any dispatch, so a missing value fails without
			// querying anything.
			if(CommonFunctions.isEmpty(businessRuleLineType)){
				throw new WebException("业务条线不能为空！");
			}
			
			
			// The four blocks below are identical except for the batch id and result variable.
			// Each resolves the batch, loads its rules by department and, when any department has
			// a rule, checks the version of the first map entry's rule only; with a HashMap, which
			// department that is is not fixed.
			if(!CommonFunctions.isEmpty(subjectBatchId)){
				DecisionRuleBatch decisionRuleBatch=new DecisionRuleBatch();
				decisionRuleBatch.setBatchId(subjectBatchId);
				decisionRuleBatch=getDecisionRuleBatch(decisionRuleBatch);
				subjectDecisionRuleList=getDecisionRuleByBatch(decisionRuleBatch);
				if(!validateDecisionRuleMapISNULL(subjectDecisionRuleList)){
					Map subjectDecisionRulMap=(Map)subjectDecisionRuleList.get(DECISIONRULE_MAP);
					Set keSet = subjectDecisionRulMap.entrySet();
					Iterator itr = keSet.iterator();
					if (itr.hasNext()) { 
						Map.Entry me = (Map.Entry) itr.next();  
						validateSubjectRuleVersionNo(((DecisionRule)me.getValue()).getRuleId(),decisionRuleBatch);
					}
				}
			}
			
			if(!CommonFunctions.isEmpty(deliverBatchId)){
				DecisionRuleBatch decisionRuleBatch=new DecisionRuleBatch();
				decisionRuleBatch.setBatchId(deliverBatchId);
				decisionRuleBatch=getDecisionRuleBatch(decisionRuleBatch);
				deliverDecisionRuleList=getDecisionRuleByBatch(decisionRuleBatch);
				if(!validateDecisionRuleMapISNULL(deliverDecisionRuleList)){
					Map deliverDecisionRuleMap=(Map)deliverDecisionRuleList.get(DECISIONRULE_MAP);
					Set keSet = deliverDecisionRuleMap.entrySet();
					Iterator itr = keSet.iterator();
					if (itr.hasNext()) { 
						Map.Entry me = (Map.Entry) itr.next();  
						validateSubjectRuleVersionNo(((DecisionRule)me.getValue()).getRuleId(),decisionRuleBatch);
					}
				}
			}
			List list=null;
			if(!CommonFunctions.isEmpty(priorityBatchId)){
				DecisionRuleBatch decisionRuleBatch=new DecisionRuleBatch();
				decisionRuleBatch.setBatchId(priorityBatchId);
				decisionRuleBatch=getDecisionRuleBatch(decisionRuleBatch);
				priorityDecisionRuleList=getDecisionRuleByBatch(decisionRuleBatch);
				if(!validateDecisionRuleMapISNULL(priorityDecisionRuleList)){
					Map priorityDecisionRuleMap=(Map)priorityDecisionRuleList.get(DECISIONRULE_MAP);
					Set keSet = priorityDecisionRuleMap.entrySet();
					Iterator itr = keSet.iterator();
					if (itr.hasNext()) { 
						Map.Entry me = (Map.Entry) itr.next();  
						validateSubjectRuleVersionNo(((DecisionRule)me.getValue()).getRuleId(),decisionRuleBatch);
					}
				}
			}
			if(!CommonFunctions.isEmpty(followUpBatchId)){
				DecisionRuleBatch decisionRuleBatch=new DecisionRuleBatch();
				decisionRuleBatch.setBatchId(followUpBatchId);
				decisionRuleBatch=getDecisionRuleBatch(decisionRuleBatch);
				followUpDecisionRuleList=getDecisionRuleByBatch(decisionRuleBatch);
				if(!validateDecisionRuleMapISNULL(followUpDecisionRuleList)){
					Map followUpDecisionRuleMap=(Map)followUpDecisionRuleList.get(DECISIONRULE_MAP);
					Set keSet = followUpDecisionRuleMap.entrySet();
					Iterator itr = keSet.iterator();
					if (itr.hasNext()) { 
						Map.Entry me = (Map.Entry) itr.next();  
						validateSubjectRuleVersionNo(((DecisionRule)me.getValue()).getRuleId(),decisionRuleBatch);
					}
				}
			}
		
			
			// departcodeList starts null, so the first batch with departments supplies the
			// reference list and every later one must match it in size and contain all its codes.
			// Example: subject [A,B] and priority [B,A] pass, but priority [A] or [A,C] throws.
			// The comparison order is subject, priority, deliver, then follow-up.
			List departcodeList=null;
			 if(!validateDecisionRuleMapISNULL(subjectDecisionRuleList)){
				 List tempdl=(List)subjectDecisionRuleList.get(DEPARTMENT_LIST);
				 if(!CommonFunctions.isEmpty(departcodeList)){
					 if( !(departcodeList.containsAll(tempdl)&&departcodeList.size()==tempdl.size())){
						 throw new WebException("添加批次对应的机构不一致，添加批次的机构必须保持一致！"); 
					 }	 
				 }else{
					 departcodeList=tempdl;
				 }			 
			 }
			 
			 if(!validateDecisionRuleMapISNULL(priorityDecisionRuleList)){
				 List tempdl=(List)priorityDecisionRuleList.get(DEPARTMENT_LIST);
				 
				 if(!CommonFunctions.isEmpty(departcodeList)){
					 if( !(departcodeList.containsAll(tempdl)&&departcodeList.size()==tempdl.size())){
						 throw new WebException("添加批次对应的机构不一致，添加批次的机构必须保持一致！"); 
					 } 
				 }else{
					 departcodeList=tempdl;
				 }			 
			 }
			 
			 if(!validateDecisionRuleMapISNULL(deliverDecisionRuleList)){
				 List tempdl=(List)deliverDecisionRuleList.get(DEPARTMENT_LIST);
				 
				 if(!CommonFunctions.isEmpty(departcodeList)){
					 if( !(departcodeList.containsAll(tempdl)&&departcodeList.size()==tempdl.size())){
						 throw new WebException("添加批次对应的机构不一致，添加批次的机构必须保持一致！"); 
					 }		 
				 }else{
					 departcodeList=tempdl;
				 }				 
			 }
			 
			 if(!validateDecisionRuleMapISNULL(followUpDecisionRuleList)){
				 List tempdl=(List)followUpDecisionRuleList.get(DEPARTMENT_LIST);
				 
				 if(!CommonFunctions.isEmpty(departcodeList)){
					 if( !(departcodeList.containsAll(tempdl)&&departcodeList.size()==tempdl.size())){
						 throw new WebException("添加批次对应的机构不一致，添加批次的机构必须保持一致！"); 
					 }			 
				 }else{
					 departcodeList=tempdl;
				 }			 
			 }
			 
			 // Reached when no chosen batch yields any rule, including when every batch id is
			 // empty.
			 if(CommonFunctions.isEmpty(departcodeList)){
				 throw new WebException("数据异常，请确定所选批次是否对应机构！"); 
			 }
			 
			 List calibList=new ArrayList();
			 // One Calib is built per department of the shared list.
			 for(int i=0;i<departcodeList.size();i++){
				 List departmentLists=new ArrayList();
				 String departmentCodeTemp=(String)departcodeList.get(i); 
				 
				 Calib calib=new Calib();
				 
				 calib.setCalibType(objT.getCalibType());
				 calib.setCalibBusinessType(objT.getCalibBusinessType());
				 calib.setBussinessLineType(businessRuleLineType);
				 
				 // A new id is fetched on every loop pass, so a list of three departments makes
				 // three MAXID dispatches before anything is inserted.
				 ActionDTO actionDTO8 = new ActionDTO();
				 actionDTO8.setOperationType("MAXID"); 
				 String calibMaxId = (String)dispatch.dispatchRequest(actionDTO8,"calib2Action");
				 calib.setCalibId(calibMaxId);
				 
				 calib.setCreatedBy(createdBy);
				 calib.setUpdatedBy(updatedBy);
				 calib.setDepartmentCode(departmentCodeTemp);
				 
				 // Each record gets a one-element department list holding only its own code.
				 departmentLists.add(departmentCodeTemp);
				 calib.setDepartmentCodes(departmentLists);
				 
				 //按机构从各批次的规则map中取规则id
				 if(!validateDecisionRuleMapISNULL(subjectDecisionRuleList)){
					 Map subjectDecisionRuleMap=(Map)subjectDecisionRuleList.get(DECISIONRULE_MAP);
					 DecisionRule decisionRule=(DecisionRule)subjectDecisionRuleMap.get(departmentCodeTemp);
					 calib.setSubjectRuleId(decisionRule.getRuleId());
				 }
				 if(!validateDecisionRuleMapISNULL(deliverDecisionRuleList)){
					 Map deliverDecisionRuleMap=(Map)deliverDecisionRuleList.get(DECISIONRULE_MAP);
					 DecisionRule decisionRule=(DecisionRule)deliverDecisionRuleMap.get(departmentCodeTemp);
					 calib.setDeliverRuleId(decisionRule.getRuleId());
				 }
				 if(!validateDecisionRuleMapISNULL(priorityDecisionRuleList)){
					 Map priorityDecisionRuleMap=(Map)priorityDecisionRuleList.get(DECISIONRULE_MAP);
					 DecisionRule decisionRule=(DecisionRule)priorityDecisionRuleMap.get(departmentCodeTemp);
					 calib.setPriorityRuleId(decisionRule.getRuleId());
				 }
				 if(!validateDecisionRuleMapISNULL(followUpDecisionRuleList)){
					 Map followUpDecisionRuleMap=(Map)followUpDecisionRuleList.get(DECISIONRULE_MAP);
					 DecisionRule decisionRule=(DecisionRule)followUpDecisionRuleMap.get(departmentCodeTemp);
					 calib.setFollowUpRuleId(decisionRule.getRuleId());
				 }
				 // Codes are quoted so that List.toString gives the view a string such as ['A',
				 // 'B'].
				 departmentList.add("'"+departmentCodeTemp+"'");
				 calibList.add(calib);
			 }
			 
			// Every validation above throws before this point, so a failed check inserts no Calib;
			// all records go in together in a single dispatch.
			ActionDTO actionDTO1 = new ActionDTO();
			actionDTO1.setOperationType("INSERT_BATCH");
			actionDTO1.setObject(calibList);
			dispatch.dispatchRequest(actionDTO1,"newSaleCalibAction");

			
			model.put("departmentCodes", departmentList.toString());
			
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}
	
	
	private Calib getObjectByInput(HttpServletRequest request) throws Exception {
		Calib obj=new Calib();
		DTOBuilder.setDTOValue(request, obj);
		return obj;
	}
	
	/**
	 * Returns true for null, for an empty map, or for a result whose department list is empty. A
	 * batch whose search found nothing still yields a two-key map, so the department-list check is
	 * what marks it as having no rules.
	 */
	private boolean validateDecisionRuleMapISNULL(Map map){
		if(map==null||map.isEmpty()){
			return true;
		}
		// 没有对应机构的结果同样视为空
		List dlist=(List)map.get(DEPARTMENT_LIST);
		if(CommonFunctions.isEmpty(dlist)){
			return true;
		}
		return false;
	}
	
	/**
	 * Skips a blank rule id and a rule that the VIEW lookup does not find; it throws only when a
	 * found rule has an empty versionNo, and the message names the batch.
	 */
	private void validateSubjectRuleVersionNo(String ruleId,DecisionRuleBatch decisionRuleBatch)
	throws Exception {
		if (!CommonFunctions.isEmpty(ruleId)) {
			//校验批次下的规则是否已设置有效版本
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(ruleId);
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,"decisionRuleAction");
			if (dr != null) {
				if (CommonFunctions.isEmpty(dr.getVersionNo())) {
					throw new WebException(exceptionMsg.replaceAll("[1]",decisionRuleBatch.getBatchName()));
				}
			}
		}
	}
	
	/**
	 * Returns null only when CommonFunctions.isEmpty rejects the batch object itself. Otherwise it
	 * always returns both keys, with an empty list and map when the batch id is blank or the
	 * search finds nothing. Rules sharing a department code overwrite each other in the map, but
	 * each one is still added to the list.
	 */
	private Map getDecisionRuleByBatch(DecisionRuleBatch decisionRuleBatch) throws Exception{
		
		List dlist=new ArrayList();
		Map map=new HashMap();
		if(CommonFunctions.isEmpty(decisionRuleBatch)){
			return null;
		}
		if(!CommonFunctions.isEmpty(decisionRuleBatch.getBatchId())){
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH_BY_BATCH");
			action.setObject(decisionRuleBatch);
			List list = (List)dispatch.dispatchRequest(action,"decisionRuleAction");
			if(!CommonFunctions.isEmpty(list)){
				for(int i=0;i<list.size();i++){
					DecisionRule decisionRule=( DecisionRule)list.get(i);
					map.put(decisionRule.getDepartmentCode(), decisionRule);
					dlist.add(decisionRule.getDepartmentCode());
				}
			}
		}
		Map model=new HashMap();

		model.put(DEPARTMENT_LIST, dlist);
		model.put(DECISIONRULE_MAP, map);
		return model;
	}

	/**
	 * Swaps the id-only probe for the first batch that the SEARCH dispatch returns, so the name is
	 * available for messages. Returns null when the id is blank or nothing matches.
	 */
	private DecisionRuleBatch getDecisionRuleBatch(DecisionRuleBatch decisionRuleBatch) throws Exception{
		if(!CommonFunctions.isEmpty(decisionRuleBatch.getBatchId())){
			ActionDTO action = new ActionDTO();
			action.setOperationType("SEARCH");
			action.setObject(decisionRuleBatch);
			List list = (List)dispatch.dispatchRequest(action,"newSaleDecisionRuleBatchAction");
			
			if(!CommonFunctions.isEmpty(list)){
				return (DecisionRuleBatch)list.get(0);
			}
		}
		return null;
	}
}
