/*
 * Applies an edit-form submission to an existing collection package by sending it to
 * collectionPackageAction as an UPDATE, with its relation list rebuilt from the request.
 * getObjectByInput fills the package and stamps only the updater. getParamArray turns seven groups
 * of code arrays into relations stamped with the current user as creator and updater. Risk names
 * are looked up through extra OTHER_LIST dispatches, while every other name is recovered by
 * substring matching between code, name and combined arrays. Exceptions from either stage are
 * shown on the shared error page.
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

public class CollectionPackageUpdateController extends BaseController {

	@Override
	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map model = new HashMap();
		try {
			CollectionPackage obj = getObjectByInput(request);
			// The relation list is built fresh from this request's parameters alone, with nothing
			// carried over from the stored package.
			obj.setCollectionRelationList(getParamArray(request));
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("UPDATE");
			actionDTO.setObject(obj);
			dispatch.dispatchRequest(actionDTO, "collectionPackageAction");
			return new ModelAndView(getFormView(), model);
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	private CollectionPackage getObjectByInput(HttpServletRequest request) throws Exception {
		String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
		CollectionPackage obj = new CollectionPackage();
		DTOBuilder.setDTOValue(request, obj);
		// Only updatedBy is set here; createdBy and isvehicle keep whatever DTOBuilder copied,
		// unlike the add flow.
		obj.setUpdatedBy(operatorPeople);
		return obj;
	}
	
	private List getParamArray(HttpServletRequest request) throws Exception {
		String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
		List collectionRelationList = new ArrayList();
		String[]autoRiskCodes = request.getParameterValues("autoRiskCode");//险代码
		String[]agentCodes = request.getParameterValues("agentCode");//业务员工号
		String[]agentChineseNames = request.getParameterValues("agentChineseName");//业务员姓名

		String[]userAccounts = request.getParameterValues("userAccount");//柜员号
		String[]saleGroupCodes = request.getParameterValues("saleGroupCode");//网点代码/分销方代码
		String[] names = request.getParameterValues("name");//分销方名称
		String[] usNames = request.getParameterValues("usName");//柜员名称
		String[] agents = request.getParameterValues("agent");
		String[] saleTeams = request.getParameterValues("saleTeam");//分销方自定义
		String[] lineSales = request.getParameterValues("lineSale");//网点自定义
		String[] productCode = request.getParameterValues("productCode");
		String[] productName = request.getParameterValues("productName");
		String[] product = request.getParameterValues("product");
		String[] planCode = request.getParameterValues("planCode");
		String[] planName = request.getParameterValues("planName");
		String[] plan = request.getParameterValues("plan");
		
		// The second product group has its own code, name and combined arrays and is handled like
		// the first.
		String[] product2Code = request.getParameterValues("product2Code");//分销方非车险
		String[] product2Name = request.getParameterValues("product2Name");
		String[] product2 = request.getParameterValues("product2");//分销方非车险自定义
		// One query object is reused for every risk code; only its autoRiskCode changes between
		// OTHER_LIST dispatches.
		CollectionPackage collectionPackage = new CollectionPackage();
		
		if(autoRiskCodes != null && autoRiskCodes.length >0){
			for (int i = 0; i < autoRiskCodes.length; i++) {
				collectionPackage.setAutoRiskCode(autoRiskCodes[i]);
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("OTHER_LIST");
				actionDTO.setObject(collectionPackage);
				List oResult = (List)dispatch.dispatchRequest(actionDTO,"collectionPackageAction");
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(autoRiskCodes[i]);
				// Each result overwrites the name, so the last row's autoRiskChnName wins, and an
				// empty result leaves the name unset. One dispatch runs per risk code.
				for(int a = 0 ;a<oResult.size();a++){
					CollectionPackage aResult = (CollectionPackage)oResult.get(a);
					cr.setObjName(aResult.getAutoRiskChnName());
				}
				collectionRelationList.add(cr);
			}
		}
		// This block also needs usNames, so teller codes sent without any names produce no
		// relations at all.
		if(userAccounts != null && userAccounts.length > 0 && usNames != null){
			for(int i = 0; i<userAccounts.length;i++){
				CollectionRelation crelation = new CollectionRelation();
				crelation.setCreatedBy(operatorPeople);
				crelation.setUpdatedBy(operatorPeople);
				crelation.setObjCode(userAccounts[i]);
				// Name matching: each lineSales entry containing the account is searched for the
				// first usNames value it also contains, and a later matching entry replaces an
				// earlier result. E.g. account U7, lineSales {"U7 N2"}, usNames {"N1","N2"} gives
				// N2.
				for(int j = 0;j<lineSales.length;j++){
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
		
		// Agent and sale-group names use the same contains-matching, against agents and saleTeams
		// entries respectively.
		if(agentCodes != null && agentCodes.length > 0){
			for(int j = 0;j<agentCodes.length;j++){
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
		if(saleGroupCodes != null && saleGroupCodes.length > 0){
			for(int j = 0;j<saleGroupCodes.length;j++){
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
		}
		// Unlike the add flow, product, second product and plan names are matched through the
		// combined product, product2 and plan arrays rather than taken by index.
		if(productCode != null && productCode.length > 0){
			for(int i = 0; i<productCode.length;i++){
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(productCode[i]);
				for(int j = 0; j<product.length;j++){
					if(product[j].indexOf(productCode[i])!=-1){
						for(int k = 0;k<productName.length;k++){
							if(product[j].indexOf(productName[k])!=-1){
								cr.setObjName(productName[k]);
								break;
							}
						}
					}
				}
				collectionRelationList.add(cr);
			}
		}
		if(product2Code != null && product2Code.length > 0){
			for(int i = 0; i<product2Code.length;i++){
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(product2Code[i]);
				for(int j = 0; j<product2.length;j++){
					if(product2[j].indexOf(product2Code[i])!=-1){
						for(int k = 0;k<product2Name.length;k++){
							if(product2[j].indexOf(product2Name[k])!=-1){
								cr.setObjName(product2Name[k]);
								break;
							}
						}
					}
				}
				collectionRelationList.add(cr);
			}
		}
		// Plan relations come last, after risk, teller, agent, sale group, product and second
		// product. Both branches return the same list, which is empty when nothing was sent.
		if(planCode != null && planCode.length > 0){
			for(int i = 0; i<planCode.length;i++){
				CollectionRelation cr = new CollectionRelation();
				cr.setCreatedBy(operatorPeople);
				cr.setUpdatedBy(operatorPeople);
				cr.setObjCode(planCode[i]);
				for(int j = 0; j<plan.length;j++){
					if(plan[j].indexOf(planCode[i])!=-1){
						for(int k = 0;k<planName.length;k++){
							if(plan[j].indexOf(planName[k])!=-1){
								cr.setObjName(planName[k]);
								break;
							}
						}
					}
				}
				collectionRelationList.add(cr);
			}
			return collectionRelationList;
		}
		else{
			return collectionRelationList;
		}
	}
}
