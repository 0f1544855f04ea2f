/*
 * Handles the create-Calib1 form for one or more channel sub-items, and optionally for one or more
 * customer sources. Each record is first used as a SEARCH query against calib1Action. It is then
 * sent as an INSERT only when that search returns no match. This handler has no try/catch, so
 * validation and duplicate failures leave handle as IllegalArgumentException.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class Calib1AddController extends BaseController {
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		List calib1List = new ArrayList();
		String channelCodes = request.getParameter("channelSourceCode");
		String[] channelSubitemCodes = request
				.getParameterValues("channelSubitemCode");
		String calibLevel1ID = request.getParameter("calib2Level1ID");
		String departmentCode = request.getParameter("departmentCode");
		String ruleDepartmentCode = request.getParameter("ruleDepartmentCode");
		String productCode = request.getParameter("productCode");
		String personnelAttribute = request.getParameter("personnelAttribute");
		String planClassCode = request.getParameter("planClassCode");
		String ruleType = request.getParameter("ruleType");
		String planCode = request.getParameter("planCode");
		String customerSource[] = request.getParameterValues("customerSource");
		// At least one sub-item is required. Otherwise the outer loop would have nothing to
		// iterate over.
		if (channelSubitemCodes == null)
			throw new IllegalArgumentException("请选择渠道细项");
		// Customer sources are required whenever a channel source is given and it is anything
		// other than "8". When the channel is "8", or no channel is given, the request may omit
		// them.
		if (!CommonFunctions.isEmpty(channelCodes) && !channelCodes.equals("8")
				&& customerSource == null) {
			throw new IllegalArgumentException("请选择客户来源");
		} else {
			// Records are written one at a time. Each INSERT dispatched in an earlier iteration
			// has already been sent when a later duplicate throws.
			for (int i = 0; i < channelSubitemCodes.length; i++) {
				Calib1 calib1 = new Calib1();
				// This branch is taken when customer sources are present. For channel "8" it is
				// taken only if that array is also non-empty. It produces one record per sub-item
				// and customer source pair, so 2 sub-items and 3 sources give 6 SEARCH+INSERT
				// rounds.
				if (customerSource != null
						&& (!channelCodes.equals("8") || customerSource.length != 0)) {
					for (int j = 0; j < customerSource.length; j++) {
						calib1.setCreatedBy("admin");
						calib1.setUpdatedBy("admin");
						calib1.setCalib2Level1ID("123");
						calib1.setDepartmentCode(departmentCode);
						calib1.setRuleDepartmentCode(ruleDepartmentCode);
						calib1.setChannelSourceCode(channelCodes);
						calib1.setProductCode(productCode);
						calib1.setPersonnelAttribute(personnelAttribute);
						calib1.setPlanClassCode(planClassCode);
						calib1.setRuleType(ruleType);
						calib1.setPlanCode(planCode);
						calib1.setChannelSubitemCode(channelSubitemCodes[i]);
						calib1.setCustomerSource(customerSource[j]);
						calib1.setPublishDate(new Date());
						// Every field, including the current customer source, is set before the
						// search, so the match is checked against the full combination about to be
						// inserted.
						calib1List = checkCondition(calib1);
						if (calib1List.size() > 0) {
							throw new IllegalArgumentException("口径一已存在，请检查匹配");
						} else {
							addCalib1(calib1);
						}
					}
				} else {
					// This branch builds the same record without a customer source, giving one
					// SEARCH+INSERT round per sub-item.
					calib1.setCreatedBy("admin");
					calib1.setUpdatedBy("admin");
					calib1.setCalib2Level1ID("123");
					calib1.setDepartmentCode(departmentCode);
					calib1.setRuleDepartmentCode(ruleDepartmentCode);
					calib1.setChannelSourceCode(channelCodes);
					calib1.setProductCode(productCode);
					calib1.setPersonnelAttribute(personnelAttribute);
					calib1.setPlanClassCode(planClassCode);
					calib1.setRuleType(ruleType);
					calib1.setPlanCode(planCode);
					calib1.setChannelSubitemCode(channelSubitemCodes[i]);
					calib1.setPublishDate(new Date());
					calib1List = checkCondition(calib1);
					if (calib1List.size() > 0) {
						throw new IllegalArgumentException("口径一已存在，请检查匹配");
					}
					addCalib1(calib1);
				}

			}

		}
		return new ModelAndView(getFormView(), model);
	}

	/**
	 * Dispatches the partly filled Calib1 as SEARCH criteria and returns the resulting list.
	 * Callers treat any non-empty result as an existing match.
	 */
	private List checkCondition(Calib1 calib1) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(calib1);
		List calib1List = (List) dispatch.dispatchRequest(actionDTO,
				"calib1Action");
		return calib1List;
	}

	/**
	 * Dispatches the record as an INSERT to calib1Action. The caller ignores the returned list.
	 */
	private List addCalib1(Calib1 calib1) {
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("INSERT");
		actionDTO.setObject(calib1);
		List calib1List = (List) dispatch.dispatchRequest(actionDTO,
				"calib1Action");
		return calib1List;
	}
}
