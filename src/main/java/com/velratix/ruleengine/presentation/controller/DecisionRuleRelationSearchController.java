/*
 * Gathers what the rule relation page shows for one ruleId. It fetches the rule through VIEW2 on
 * decisionRuleAction and its saved versions through VIEW on decisionRuleVersionAction. It then
 * flattens every row of every table into one list and splits the rule definition's columns into a
 * conclusion, a message and conditions. It also searches column definitions with an empty filter
 * object and adds the code maps. Finally it hands the model to PaginationController.page for the
 * QueryDecisionRuleDefineList query, stored under decisionRuleDefineList. Any exception sends the
 * message and stack trace to the shared error page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.util.ContantsCharater;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.PaginationController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class DecisionRuleRelationSearchController extends BaseController {

	@Override
	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest request, 
            HttpServletResponse response) throws Exception {

        Map model = new HashMap();

        try{
        	// ruleId is passed on unchecked, so a missing parameter reaches both service calls as
        	// null.
        	String ruleId = request.getParameter("ruleId");

        	ActionDTO actionDTO=new ActionDTO();
            actionDTO.setOperationType("VIEW2");
            actionDTO.setObject(ruleId);
            
            DecisionRule rule= (DecisionRule)dispatch.dispatchRequest(actionDTO, "decisionRuleAction");
            
            model.put("decisionRule", rule);

            //decisionRuleVersion
            ActionDTO decisionVersionDTO=new ActionDTO();
            decisionVersionDTO.setOperationType("VIEW");
            decisionVersionDTO.setObject(ruleId);
            List decisionRuleVersion=(List) dispatch.dispatchRequest(decisionVersionDTO, "decisionRuleVersionAction");
            model.put("decisionRuleVersion", decisionRuleVersion);
            
            // 将同一规则的不同版本获取出来，以decisionRow为单位的list
            List<DecisionRow> rowList = new ArrayList<DecisionRow>();
            
            List tables = rule.getTables();
            // Rows are appended table by table in list order, so the first table's rows come
            // first; tables with 2 and 3 rows give a rowList of 5 entries.
            for(int i = 0; i < tables.size(); i++){
            	DecisionTable table = (DecisionTable)tables.get(i);
            	List rows = table.getRows();
            	for(int j = 0; j < rows.size(); j++){
            		DecisionRow row = (DecisionRow)rows.get(j);
            		rowList.add(row);
            	}
            }
            // The first flattened row is exposed separately as decisionRow only when at least one
            // row exists, so the view must handle it being absent.
            if(rowList.size() > 0){
    			model.put("decisionRow", (DecisionRow)rowList.get(0));
    		}
            model.put("rowList", rowList);
            List columnDefines = rule.getRuleDefine().getColumnDefines();
            List conditions = new ArrayList();
            for(int i = 0; i < columnDefines.size(); i++){
            	DecisionColumnDefine dcd = (DecisionColumnDefine)columnDefines.get(i);
            	// The first matching flag decides where a column goes, and a later conclusion or
            	// message column replaces an earlier one in the model.
            	if(dcd.isConclusion()){
            		model.put("conclusion", dcd);    
            	}else if(dcd.isMessage()){
            		model.put("message", dcd);   
            	}else if(dcd.isCondition()){
            		conditions.add(dcd);
            	}
            }
            model.put("conditions", conditions);   
            
            /**  search all of the decisionColumnDefine  **/
            
            DecisionColumnDefine dd = new DecisionColumnDefine();
            // A DecisionColumnDefine with no fields set is the search object. The rule's own
            // columns are already split above and are not used as the filter.
            ActionDTO action = new ActionDTO();
            action.setOperationType("SEARCH");
            action.setObject(dd);

        	List taskList = (List) dispatch.dispatchRequest(action, "decisionColumnDefineAction");
        	model.put("decisionColumnDefineList", taskList); 
            //*******业务类型 *******//
        	Map businessTypeMap = ContantsCharater.BUS_TYPE_MAP;
        	model.put("businessTypeMap", businessTypeMap); 
        	Map ruleFactMap = ContantsCharater.RULE_FACT_TYPE_MAP; 
            //*******业务类型 end*******//
        	model.put("ruleFactMap", ruleFactMap);
            // page returns the model to use from here on, so the local map is replaced before it
            // is passed to the view.
            model = PaginationController.page(
          		   request,
          		   "QueryDecisionRuleDefineList",
                   model,
          		   "decisionRuleDefineList");
        	return new ModelAndView(getFormView(), model);
        }catch(Exception e){
            e.printStackTrace();
            model = new HashMap();
            model.put("errorMsg",e.getMessage());
            model.put("exception",StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg",model);
        }
    }
}
