/*
 * Answers an Ajax request with XML option lists of decision rules for a calibration type. The
 * calibration dimensionality for calibType is read through WebCacheUtil, and its calibBusinessType
 * string chooses both which business-type codes to query and which option-block names to emit.
 * handle makes that choice twice: first to fill the businessType variables, then to call getList
 * and AjaxUtil.buildOptions in matching branches, so the two if-chains must stay in step. getList
 * checks the department's decision-platform configuration before searching decisionRuleAction. The
 * finished XML goes to the form view under xmldata.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.domain.DecisionDeptMaintain;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.util.AjaxUtil;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.Builder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class CalibGetDecisionRuleController extends BaseController {

	@Override
	@SuppressWarnings({ "unchecked" })
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// businessType serves the single-list branches and businessType1 to businessType4 the
		// multi-list ones. Any that are not set stay as empty strings.
		String businessType = "";
		String businessType1 = "";
		String businessType2 = "";
		String businessType3 = "";
		String businessType4 = "";
		List list = null;
		List list1 = null;
		List list2 = null;
		List list3 = null;
		List list4 = null;
		Map model = new HashMap();
		try {

			// departmentCode is passed to every getList call. bizType matters only for T1,T2, and
			// ruleType only for the F/S list.
			String departmentCode = request.getParameter("departmentCode");
			String calibType = request.getParameter("calibType");
			String bizType = request.getParameter("bizType");
			String ruleType = request.getParameter("ruleType");

			// 加入缓存控制
			CalibDimensionality cd = WebCacheUtil.getCalibDimen(request,
					calibType);
			// A null or empty calibBusinessType stops the request before any XML is built.
			if (cd.getCalibBusinessType() == null
					|| cd.getCalibBusinessType().equals("")) {
				throw new WebException("口径业务类型不能为空");
			}

			// Each test compares the whole string, not membership. For R0,R1,R2,R3 the split gives
			// R0 to R3, and the slots are rotated: businessType1=R1, businessType2=R2,
			// businessType3=R3, businessType4=R0.
			if (cd.getCalibBusinessType().equals("R0,R1,R2,R3")) {
				String[] cbts = cd.getCalibBusinessType().split(",");
				businessType1 = cbts[1];// 禁止业务性质
				businessType2 = cbts[2];// 必须业务性质
				businessType3 = cbts[3];// 限制业务性质
				businessType4 = cbts[0];// 谢绝业务性质
				// 保单拦截口径、谢绝出单口径

			} else if (cd.getCalibBusinessType().equals("T1,T2")) {
				// bizType 1 gives T1 and 0 gives T2. Any other value, or null, leaves businessType
				// empty. Because T1,T2 falls into the final else when the XML is built, getList is
				// then called with an empty business type.
				if (bizType != null && bizType.equals("1")) {
					businessType = "T1";// 主板IPO口径
				} else if (bizType != null && bizType.equals("0")) {
					businessType = "T2";// 新三板IPO口径
				}
			} else if (cd.getCalibBusinessType().equals(
					"F1,F2,F3,F4,F5,S1,S2,S3,S4,S5,S6")) {
				// ruleType is copied only when it is one of the eleven listed codes. Otherwise
				// businessType stays empty and the final else queries with that empty value.
				if (ruleType != null && ruleType.equals("F1")) {
					businessType = "F1";// 风险预警口径
				} else if (ruleType != null && ruleType.equals("F2")) {
					businessType = "F2";// 谢绝出单口径
				} else if (ruleType != null && ruleType.equals("F3")) {
					businessType = "F3";// 出单人员准入
				} else if (ruleType != null && ruleType.equals("F4")) {
					businessType = "F4";// 出单网点及出单人员资质维护
				} else if (ruleType != null && ruleType.equals("F5")) {
					businessType = "F5";// 费率厘定规则
				} else if (ruleType != null && ruleType.equals("S1")) {
					businessType = "S1";// 拟删除核保决策规则
				} else if (ruleType != null && ruleType.equals("S2")) {
					businessType = "S2";// 特例接纳外实例决策规则
				} else if (ruleType != null && ruleType.equals("S3")) {
					businessType = "S3";// 通过非标访问借口对接推荐方案的核保决策规则
				} else if (ruleType != null && ruleType.equals("S4")) {
					businessType = "S4";// ncb+项目费率影响因子
				} else if (ruleType != null && ruleType.equals("S5")) {
					businessType = "S5";// ncb+决策规则
				} else if (ruleType != null && ruleType.equals("S6")) {
					businessType = "S6";// ncb+项目费率厘定规则
				}
			} else if (cd.getCalibBusinessType().equals("K1,K2,K3,K4")
					|| cd.getCalibBusinessType().equals("W1,W2,W3,W4")) {
				// Both four-code sets map in order, from cbts[0] to businessType1 through cbts[3]
				// to businessType4.
				String[] cbts = cd.getCalibBusinessType().split(",");
				businessType1 = cbts[0];// 题目规则
				businessType2 = cbts[1];// 转派
				businessType3 = cbts[2];// 优先级规则
				businessType4 = cbts[3];// 视频回传规则

			} else if (cd.getCalibBusinessType().equals("W1")) {
				// Only a calibBusinessType of exactly W1 gets here, because W1,W2,W3,W4 was
				// matched by the branch above.
				businessType = cd.getCalibBusinessType();// W1 重大案件呈报
			} else if (cd.getCalibBusinessType().equals("C1,C2,C3")) {
				String[] cbts = cd.getCalibBusinessType().split(",");
				businessType1 = cbts[0];// C1 理赔审核规则
				businessType2 = cbts[1];// C2 查勘审核规则
				businessType3 = cbts[2];// C3 理算审核规则
			} else {
				// Any other calibBusinessType, including a single code such as T1, is used
				// directly as the one business type.
				businessType = cd.getCalibBusinessType();
			}

			// The XML root is opened before any option block and closed after them, so each branch
			// only appends its own blocks.
			StringBuffer xmldata = new StringBuffer();
			com.velratix.tpfa.app.web.util.Builder.beginXMLRoot(xmldata);

			// A branch here that reads businessType1 to businessType4 depends on the matching
			// branch above having filled them.
			if (cd.getCalibBusinessType().equals("R0,R1,R2,R3")) {
				list1 = getList(departmentCode, businessType1);// 禁止业务性质
				list2 = getList(departmentCode, businessType2);// 必须业务性质
				list3 = getList(departmentCode, businessType3);// 限制业务性质
				list4 = getList(departmentCode, businessType4);// 谢绝业务性质

				// The second argument names the option block. With R0,R1,R2,R3, the R1 rules
				// become forbiddenRuleId options and the R0 rules become customerForbiddenRuleId
				// options.
				xmldata.append(AjaxUtil.buildOptions(list1, "forbiddenRuleId"));// 禁止规则
				xmldata.append(AjaxUtil.buildOptions(list2, "mustRuleId"));// 必须规则
				xmldata.append(AjaxUtil.buildOptions(list3, "limitRuleId"));// 限制规则
				xmldata.append(AjaxUtil.buildOptions(list4,
						"customerForbiddenRuleId"));// 谢绝投保开单
			} else if (cd.getCalibBusinessType().equals("K1,K2,K3,K4")
					|| cd.getCalibBusinessType().equals("W1,W2,W3,W4")) {
				list1 = getList(departmentCode, businessType1);
				list2 = getList(departmentCode, businessType2);
				list3 = getList(departmentCode, businessType3);
				list4 = getList(departmentCode, businessType4);

				xmldata.append(AjaxUtil.buildOptions(list1, "subjectRuleId"));
				xmldata.append(AjaxUtil.buildOptions(list2, "deliverRuleId"));
				xmldata.append(AjaxUtil.buildOptions(list3, "priorityRuleId"));
				xmldata.append(AjaxUtil.buildOptions(list4, "followUpRuleId"));

			} else if (cd.getCalibBusinessType().equals("W1")) {
				// 重大案件呈报
				list = getList(departmentCode, businessType);
				xmldata.append(AjaxUtil.buildOptions(list, "subjectRuleId"));
			} else if (cd.getCalibBusinessType().equals("C1,C2,C3")) {
				list1 = getList(departmentCode, businessType1);
				list2 = getList(departmentCode, businessType2);
				list3 = getList(departmentCode, businessType3);

				xmldata.append(AjaxUtil.buildOptions(list1, "claimRuleId"));// 理赔审核规则
				xmldata.append(AjaxUtil.buildOptions(list2, "surveyRuleId"));// 查勘审核规则
				xmldata.append(AjaxUtil.buildOptions(list3, "settleRuleId"));// 理算审核规则
			} else {
				// Covers T1,T2, the F/S list and every other unmatched type, emitting one
				// calibRuleId block.
				list = getList(departmentCode, businessType);
				xmldata.append(AjaxUtil.buildOptions(list, "calibRuleId"));
			}

			com.velratix.tpfa.app.web.util.Builder.endXMLRoot(xmldata);
			// Only the XML string is passed to the view. The model map is used only on the error
			// path.
			return new ModelAndView(getFormView(), "xmldata",
					xmldata.toString());
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	/**
	 * Searches decision rules for one department and business type. First it fetches the
	 * department's maintenance entries with SEARCH1 from decisionCommonAction, collecting their
	 * department codes and deciding isFlag.
	 */
	private List getList(String departmentCode, String businessType)
			throws Exception {

		String businessTypes = null;
		String isFlag = "0";
		// 这里判断当前登录用户所在【决策平台部门配置】业务类型是否有改权限
		List deptList = new ArrayList();
		DecisionDeptMaintain maintain = new DecisionDeptMaintain();
		ActionDTO actionDTO1 = new ActionDTO();
		actionDTO1.setOperationType("SEARCH1");
		maintain.setDecisionDeptCode(departmentCode);
		actionDTO1.setObject(maintain);
		List deptMaintainList = (List) dispatch.dispatchRequest(actionDTO1,
				"decisionCommonAction");
		// Every entry's department code is collected, but businessTypes is overwritten on each
		// pass, so only the last entry's business-code list is checked below.
		for (int i = 0; i < deptMaintainList.size(); i++) {
			maintain = (DecisionDeptMaintain) deptMaintainList.get(i);
			deptList.add(maintain.getDecisionDeptCode());
			businessTypes = maintain.getBusinessCode();
		}

		// A businessCode of R1,T1 with businessType T1 sets isFlag to 1. An empty or null list, or
		// no match, leaves it at 0.
		if (!CommonFunctions.isEmpty(businessTypes)) {
			String[] bs = businessTypes.split(",");
			for (int z = 0; z < bs.length; z++) {
				if (bs[z].equals(businessType)) {
					isFlag = "1";
				}
			}
		}

		// 判断完毕
		DecisionRule obj = new DecisionRule();
		obj.setDepartmentCode(departmentCode);
		obj.setBusinessType(businessType);
		// deptList is empty when no maintenance entries came back, and it is passed as it is.
		obj.setDecisionDeptCodes(deptList);
		obj.setIsFlag(isFlag);
		// 为0代表无业务类型控制；1：代表有业务类型控制
		ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(obj);
		List decisionRuleList = (List) dispatch.dispatchRequest(actionDTO,
				"decisionRuleAction");
		return decisionRuleList;
	}

}
