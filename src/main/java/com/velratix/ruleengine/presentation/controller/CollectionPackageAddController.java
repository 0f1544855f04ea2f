/*
 * Turns an add-form submission into a new collection package with its related objects and sends it
 * to the collectionPackageAction handler as an INSERT. handle first builds the package from
 * request fields and the logged-in user. It then attaches the relation list that getParamArray
 * assembles from several parallel request arrays. Each relation carries a code and, where one can
 * be found, a display name. The same user id is stamped as creator and updater on the package and
 * on every relation, and any exception during building or dispatch is shown on the shared error
 * page.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CollectionPackageAddController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			// The package must exist before the relation list can be set on it; both helpers read
			// the session user separately.
			CollectionPackage obj = getObjectByInput(request);
			obj.setCollectionRelationList(getParamArray(request));
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("INSERT");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "collectionPackageAction");
			// On success the form view gets an empty model; nothing from the insert is passed
			// back.
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			// A fresh map is used so only the error message and the full stack text reach the
			// error page.
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private CollectionPackage getObjectByInput(HttpServletRequest request) throws Exception {
		CollectionPackage obj = new CollectionPackage();
		DTOBuilder.setDTOValue(request, obj);
		String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
		// These setters run after DTOBuilder, so isvehicle and both audit fields always take the
		// values set here, whatever the generic copy put in them.
		obj.setIsvehicle(request.getParameter("isvehicle"));
		obj.setCreatedBy(operatorPeople);
		obj.setUpdatedBy(operatorPeople);
		return obj;
	}
	
	private List getParamArray(HttpServletRequest request) throws Exception {
		String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
		List collectionRelationList = new ArrayList();
		//get paramter array
		String packageType = request.getParameter("packageType");
		String[] autoRiskCodes = request.getParameterValues("autoRiskCode");//险代码
		String[] agentCodes = request.getParameterValues("agentCode");//业务员工号
		String[] saleGroupCodes = request.getParameterValues("saleGroupCode");//网点代码/分销方代码
		String[] userAccounts = request.getParameterValues("userAccount");//柜员号
		String[] productCode = request.getParameterValues("productCode");
		String[] planCode = request.getParameterValues("planCode");
		
		String[] autoRiskChnNames = request.getParameterValues("autoRiskChnName");
		String[] agentChineseNames = request.getParameterValues("agentChineseName");
		String[] names = request.getParameterValues("name");
		String[] usNames = request.getParameterValues("usName");
		String[] agents = request.getParameterValues("agent");
		String[] saleTeams = request.getParameterValues("saleTeam");
		String[] lineSales = request.getParameterValues("lineSale");
		String[] productName = request.getParameterValues("productName");
		String[] planName = request.getParameterValues("planName");
		// Risk, product and plan relations take their names by position: the name at index i of
		// the matching name array goes with the code at index i.
		if (autoRiskCodes != null && autoRiskCodes.length > 0) {
			for (int i = 0; i < autoRiskCodes.length; i++) {
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(autoRiskCodes[i]);
				cr.setObjName(autoRiskChnNames[i]);
				collectionRelationList.add(cr);
			}
		}
		if (productCode != null && productCode.length > 0) {
			for (int i = 0; i < productCode.length; i++) {
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(productCode[i]);
				cr.setObjName(productName[i]);
				collectionRelationList.add(cr);
			}
		}
		if (planCode != null && planCode.length > 0) {
			for (int i = 0; i < planCode.length; i++) {
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(planCode[i]);
				cr.setObjName(planName[i]);
				collectionRelationList.add(cr);
			}
		}
		
		// Agent, teller and sale-group names are found by substring matching instead. For a code,
		// every agents entry containing it is checked, and the first agentChineseNames value also
		// contained in that entry becomes the name. The break leaves only the name loop, so a
		// later matching entry overwrites an earlier one. E.g. code A01 with agents {"A01 N1"} and
		// names {"N0","N1"} gives N1; with no containing entry the name stays unset.
		if (agentCodes != null && agentCodes.length > 0) {
			for (int j = 0; j < agentCodes.length; j++) {
				CollectionRelation crelation = new CollectionRelation();
				crelation.setCreatedBy(operatorPeople);
				crelation.setUpdatedBy(operatorPeople);
				crelation.setObjCode(agentCodes[j]);
				for(int m = 0;m<agents.length;m++){
					if(agents[m].indexOf(agentCodes[j])!=-1){
						for(int n = 0;n<agentChineseNames.length;n++){
							if(agents[m].indexOf(agentChineseNames[n])!=-1){
								crelation.setObjName(agentChineseNames[n]);
								break;
							}
						}
					}
				}
				collectionRelationList.add(crelation);
			}
		}
		if (userAccounts != null && userAccounts.length > 0) {
			for (int i = 0; i < userAccounts.length; i++) {
				CollectionRelation crelation = new CollectionRelation();
				crelation.setCreatedBy(operatorPeople);
				crelation.setUpdatedBy(operatorPeople);
				crelation.setObjCode(userAccounts[i]);
				for(int j = 0; j<lineSales.length;j++){
					if(lineSales[j].indexOf(userAccounts[i])!=-1){
						for(int k = 0;k<usNames.length;k++){
							if(lineSales[j].indexOf(usNames[k])!=-1){
								crelation.setObjName(usNames[k]);
								break;
							}
						}
					}
				}
				collectionRelationList.add(crelation);
			}
		}
		// Relations are added in a fixed order: risk, product, plan, agent, teller, then sale
		// group. Both branches below return the same list, which is empty when no code arrays were
		// sent.
		if (saleGroupCodes != null && saleGroupCodes.length > 0) {
			for (int j = 0; j < saleGroupCodes.length; j++) {
				CollectionRelation crelation = new CollectionRelation();
				crelation.setCreatedBy(operatorPeople);
				crelation.setUpdatedBy(operatorPeople);
				crelation.setObjCode(saleGroupCodes[j]);
				for(int m = 0;m<saleTeams.length;m++){
					if(saleTeams[m].indexOf(saleGroupCodes[j])!=-1){
						for(int n = 0;n<names.length;n++){
							if(saleTeams[m].indexOf(names[n])!=-1){
								crelation.setObjName(names[n]);
								break;
							}
						}
					}
				}
				collectionRelationList.add(crelation);
			}
			return collectionRelationList;
		} else {
			return collectionRelationList;
		}
	}
}
