/*
 * Handles the submission that adds calibs. It binds the request onto one Calib template, stamps
 * the current user as creator and updater, and checks that each rule referenced for the template's
 * business-type group has a version number. It then expands the template across the selected apply
 * types, business sources, touch types, business types and plan codes into one Calib per
 * combination. Each calib gets an ID from a calib2Action MAXID request, and the whole list goes to
 * calibAction as one INSERT_BATCH. Any exception along the way, including a failed rule check,
 * turns into the common error page instead of the form view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;
import com.velratix.um.util.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 口径新增Controller
 */
public class CalibAddController extends BaseController {
	/**
	 * Message template for the WebException thrown by every validate method below. Each of them
	 * calls replaceAll on it with the patterns "[1]" and "[2]", passing the rule's name and rule
	 * ID. The public setter allows the text to be swapped without changing the class.
	 */
	private String exceptionMsg = "规则[1]未设置有效版本，无法新增口径，请先设置好规则，规则ID：[2]";

	public void setExceptionMsg(String exceptionMsg) {
		this.exceptionMsg = exceptionMsg;
	}

	/**
	 * Nothing is stored until all rule checks pass, because each validator throws before the batch
	 * insert is dispatched. An exception anywhere in the try block drops the model built so far
	 * and renders /common/error_msg with the message and stack text.
	 */
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws java.lang.Exception {
		HashMap model = new HashMap();

		try {
			// Creator and updater are both set to the logged-in principal's ID, since every calib
			// built here is new.
			String createdBy = UserSession.getUser(request).getPrincipal()
					.getPrincipalid();
			String updatedBy = UserSession.getUser(request).getPrincipal()
					.getPrincipalid();
			// 获取页面多选框值
			Calib obj = getObjectByInput(request);
			// Each multi-select may be absent (null) or empty. Such a dimension is skipped below
			// and does not multiply the number of calibs.
			String[] applyTypes = request.getParameterValues("applyTypes");
			String[] bussinessSources = request
					.getParameterValues("bussinessSources");
			String[] touchTypes = request.getParameterValues("touchTypes");
			String[] businessTypes = request.getParameterValues("businessTypes");
			String[] planCodes = request.getParameterValues("planCodes");

			obj.setCreatedBy(createdBy);
			obj.setUpdatedBy(updatedBy);
			// 判断规则版本号是否为空，为空不可新增
			if (obj.getCalibBusinessType().equals("R0,R1,R2,R3")) {
				// Reached only when the business type string equals "R0,R1,R2,R3" exactly, not
				// when it merely contains one of these codes. The forbidden, must, limit and
				// customer-forbidden rules are checked in that order, and the first rule without a
				// version stops the add.
				validateForbiddenRuleVersionNo(obj);
				validateMustRuleVersionNo(obj);
				validateLimitRuleVersionNo(obj);
				validateCustomerForbiddenRuleVersionNo(obj);
			} else if (obj.getCalibBusinessType().equals("K1,K2,K3,K4")
					|| obj.getCalibBusinessType().equals("W1,W2,W3,W4")) {
				// K1K2K3K4和W1W2W3W4校验主题、派送、优先、跟进规则
				validateSubjectRuleVersionNo(obj);
				validateDeliverRuleVersionNo(obj);
				validatePriorityRuleVersionNo(obj);
				validateFollowUpRuleVersionNo(obj);
			} else if (obj.getCalibBusinessType().equals("C1,C2,C3")) {
				// C1C2C3
				validateClaimRuleVersionNo(obj);
				validateSurveyRuleVersionNo(obj);
				validateSettleRuleVersionNo(obj);
			} else {
				// Any business type outside the three fixed groups is checked only against
				// calibRuleId.
				validateVersionNo(obj);
			}

			// calibs holds the combinations built so far, and calibsTemp is a scratch list for the
			// next round. While calibs is empty, a dimension clones the template obj once per
			// value. Once calibs has entries, each existing entry is cloned once per new value.
			// Example: apply types {A,B} give 2 calibs, then touch types {X,Y,Z} turn them into 6,
			// from A-X to B-Z.
			List calibs = new ArrayList();
			List calibsTemp = new ArrayList();

			if (applyTypes != null && applyTypes.length > 0) {// 申请类型

				if (CommonFunctions.isEmpty(calibs)) {
					for (int j = 0; j < applyTypes.length; j++) {
						// Cloning leaves the template untouched, so each combination carries its
						// own dimension value while sharing every field bound from the form.
						Calib calibtemp = (Calib) CommonFunctions.getCloneObject(obj);
						calibtemp.setApplyType(applyTypes[j]);
						calibs.add(calibtemp);
					}
				} else {
					for (int i = 0; i < calibs.size(); i++) {
						for (int j = 0; j < applyTypes.length; j++) {
							Calib calibtemp = (Calib) CommonFunctions.getCloneObject(calibs.get(i));
							calibtemp.setApplyType(applyTypes[j]);
							calibsTemp.add(calibtemp);
						}
					}
					// The previous round is discarded only after all new clones exist, because the
					// nested loop reads calibs while it fills calibsTemp.
					calibs.clear();
					calibs.addAll(calibsTemp);
				}
				// Cleared so the next dimension starts from an empty scratch list and does not
				// append after this round's clones.
				calibsTemp.clear();
			}
			// （渠道）业务来源
			if (bussinessSources != null && bussinessSources.length > 0) {

				// If no apply type was chosen, the business sources become the first dimension and
				// clone the template directly.
				if (CommonFunctions.isEmpty(calibs)) {
					for (int j = 0; j < bussinessSources.length; j++) {
						Calib calibtemp = (Calib) CommonFunctions.getCloneObject(obj);
						calibtemp.setBussinessSource(bussinessSources[j]);
						calibs.add(calibtemp);
					}
				} else {
					for (int i = 0; i < calibs.size(); i++) {
						for (int j = 0; j < bussinessSources.length; j++) {
							Calib calibtemp = (Calib) CommonFunctions.getCloneObject(calibs.get(i));
							calibtemp.setBussinessSource(bussinessSources[j]);
							calibsTemp.add(calibtemp);
						}
					}
					calibs.clear();
					calibs.addAll(calibsTemp);
				}
				calibsTemp.clear();

			}

			// 触点类型
			if (touchTypes != null && touchTypes.length > 0) {

				if (CommonFunctions.isEmpty(calibs)) {
					for (int j = 0; j < touchTypes.length; j++) {
						Calib calibtemp = (Calib) CommonFunctions.getCloneObject(obj);
						calibtemp.setTouchType(touchTypes[j]);
						calibs.add(calibtemp);
					}
				} else {
					for (int i = 0; i < calibs.size(); i++) {
						for (int j = 0; j < touchTypes.length; j++) {
							Calib calibtemp = (Calib) CommonFunctions.getCloneObject(calibs.get(i));
							calibtemp.setTouchType(touchTypes[j]);
							calibsTemp.add(calibtemp);
						}
					}
					calibs.clear();
					calibs.addAll(calibsTemp);
				}
				calibsTemp.clear();

			}

			// 生意类型
			if (businessTypes != null && businessTypes.length > 0) {

				if (CommonFunctions.isEmpty(calibs)) {
					for (int j = 0; j < businessTypes.length; j++) {
						Calib calibtemp = (Calib) CommonFunctions.getCloneObject(obj);
						calibtemp.setBusinessType(businessTypes[j]);
						calibs.add(calibtemp);
					}
				} else {
					for (int i = 0; i < calibs.size(); i++) {
						for (int j = 0; j < businessTypes.length; j++) {
							Calib calibtemp = (Calib) CommonFunctions.getCloneObject(calibs.get(i));
							calibtemp.setBusinessType(businessTypes[j]);
							calibsTemp.add(calibtemp);
						}
					}
					calibs.clear();
					calibs.addAll(calibsTemp);
				}
				calibsTemp.clear();

			}

			// 计划代码
			if (planCodes != null && planCodes.length > 0) {

				if (CommonFunctions.isEmpty(calibs)) {
					for (int j = 0; j < planCodes.length; j++) {
						Calib calibtemp = (Calib) CommonFunctions.getCloneObject(obj);
						calibtemp.setPlanCode(planCodes[j]);
						calibs.add(calibtemp);
					}
				} else {
					for (int i = 0; i < calibs.size(); i++) {
						for (int j = 0; j < planCodes.length; j++) {
							Calib calibtemp = (Calib) CommonFunctions.getCloneObject(calibs.get(i));
							calibtemp.setPlanCode(planCodes[j]);
							calibsTemp.add(calibtemp);
						}
					}
					calibs.clear();
					calibs.addAll(calibsTemp);
				}
				calibsTemp.clear();

			}

			// Every expanded calib requests its own ID through getCalibId, so n combinations cost
			// n MAXID calls before the insert.
			if (!CommonFunctions.isEmpty(calibs)) {
				for (int i = 0; i < calibs.size(); i++) {
					((Calib) calibs.get(i)).setCalibId(getCalibId());
				}
			} else {
				// With no dimension selected, the template itself is saved as a single calib,
				// using the same MAXID lookup written inline.
				ActionDTO actionDTO = new ActionDTO();
				actionDTO.setOperationType("MAXID");
				String calibMaxId = (String) dispatch.dispatchRequest(actionDTO,
						"calib2Action");
				obj.setCalibId(calibMaxId);
				calibs.add(obj);
			}

			// All combinations go to calibAction in one INSERT_BATCH request. By this point the
			// list holds at least one calib, either from the expansion or from the template.
			ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("INSERT_BATCH");
			actionDTO.setObject(calibs);
			dispatch.dispatchRequest(actionDTO, "calibAction");

			// 返回新增页面
			return new ModelAndView(getFormView(), model);

		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));

			return new ModelAndView("/common/error_msg", model);
		}
	}

	// 取得calibId
	private String getCalibId() {
		// Asks calib2Action for a MAXID value and returns it as the new calib ID. The result is
		// cast to String without further checks.
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("MAXID");
		String calibMaxId = (String) dispatch.dispatchRequest(actionDTO,
				"calib2Action");
		return calibMaxId;
	}

	/**
	 * Binds request parameters onto a fresh Calib through DTOBuilder. The multi-select values are
	 * read separately in handle and set on the clones.
	 */
	private Calib getObjectByInput(HttpServletRequest request) throws Exception {
		Calib obj = new Calib();
		DTOBuilder.setDTOValue(request, obj);

		return obj;
	}

	/**
	 * Looks up the forbidden rule by ID with a VIEW request to decisionRuleAction. It throws
	 * WebException when the rule exists but has an empty version number. An empty rule ID, or a
	 * lookup that returns null, lets the add proceed. Every other validate method follows the same
	 * steps for a different rule ID field.
	 */
	private void validateForbiddenRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getForbiddenRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getForbiddenRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	/**
	 * Customer-forbidden rule check, the last of the four run for the R0,R1,R2,R3 group.
	 */
	private void validateCustomerForbiddenRuleVersionNo(Calib obj)
			throws Exception {
		if (!CommonFunctions.isEmpty(obj.getCustomerForbiddenRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getCustomerForbiddenRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	/**
	 * Declares no checked exception yet throws WebException directly, which Java accepts only
	 * because that type is unchecked.
	 */
	private void validateMustRuleVersionNo(Calib obj) {
		if (!CommonFunctions.isEmpty(obj.getMustRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getMustRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	private void validateLimitRuleVersionNo(Calib obj) {
		if (!CommonFunctions.isEmpty(obj.getLimitRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getLimitRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	/**
	 * Fallback check using calibRuleId, for business types outside the R, K/W and C groups.
	 */
	private void validateVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getCalibRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getCalibRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	/**
	 * Subject rule check, run first for the K1,K2,K3,K4 and W1,W2,W3,W4 groups.
	 */
	private void validateSubjectRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getSubjectRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getSubjectRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	private void validateDeliverRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getDeliverRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getDeliverRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	private void validatePriorityRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getPriorityRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getPriorityRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	private void validateFollowUpRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getFollowUpRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getFollowUpRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	/**
	 * Claim rule check, run first for the C1,C2,C3 group, before the survey and settle rules.
	 */
	private void validateClaimRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getClaimRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getClaimRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	private void validateSurveyRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getSurveyRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getSurveyRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}

	private void validateSettleRuleVersionNo(Calib obj) throws Exception {
		if (!CommonFunctions.isEmpty(obj.getSettleRuleId())) {
			ActionDTO action = new ActionDTO();
			action.setOperationType("VIEW");
			action.setObject(obj.getSettleRuleId());
			DecisionRule dr = (DecisionRule) dispatch.dispatchRequest(action,
					"decisionRuleAction");
			if (dr != null && CommonFunctions.isEmpty(dr.getVersionNo())) {
				throw new WebException(exceptionMsg.replaceAll("[1]",
						dr.getRuleName()).replaceAll("[2]", dr.getRuleId()));
			}
		}
	}
}
