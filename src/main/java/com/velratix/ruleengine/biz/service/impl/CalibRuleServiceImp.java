/*
 * Service layer for calibration-rule records that forwards each operation to the injected
 * business-object service and rethrows any DaoException as a BusinessServiceException, so callers
 * see one checked exception type. Both collaborators arrive through setters and must be set before
 * any method runs. The lookup by id also attaches each rule's decision rule, fetched through the
 * second service.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICalibRuleBoService;
import com.velratix.ruleengine.biz.service.ICalibRuleService;
import com.velratix.ruleengine.biz.service.IDecisionRuleService;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

public class CalibRuleServiceImp implements ICalibRuleService {
	private ICalibRuleBoService calibRuleBo;
	private IDecisionRuleService decisionRuleService;

	public void setDecisionRuleService(IDecisionRuleService decisionRuleService) {
		this.decisionRuleService = decisionRuleService;
	}

	public void setCalibRuleBo(ICalibRuleBoService calibRuleBo) {
		this.calibRuleBo = calibRuleBo;
	}

	@Override
	public void insert(CalibRule calibRule) throws BusinessServiceException {
		try {
			calibRuleBo.insert(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List getCalibRuleList(CalibRule calibRule) throws BusinessServiceException {
		try {
			return calibRuleBo.getCalibRuleList(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void delete(CalibRule[] calibRule) throws BusinessServiceException {
		try {
			// Elements are deleted one call at a time; if one delete fails, the exception leaves
			// the loop, so later elements are not attempted while earlier ones were already passed
			// on.
			for (int i = 0; i < calibRule.length; i++) {
				calibRuleBo.delete(calibRule[i]);
			}
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}

	}

	@Override
	public List<CalibRule> getById(String calibID)
			throws BusinessServiceException {
		try {
			List<CalibRule> lst = calibRuleBo.getById(calibID);
			// The null check in the loop condition lets a null result reach the return unchanged;
			// otherwise each rule gets the decision rule named by its ruleId, attached in place to
			// the same objects that are returned.
			for (int i = 0; lst != null && i < lst.size(); i++) {
				CalibRule calibRule = (CalibRule) lst.get(i);
				String ruleId = calibRule.getRuleId();
				DecisionRule rule = decisionRuleService.getRuleById(ruleId,false);
				calibRule.setRule(rule);
			}
			return lst;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public List<String> getRuleId(Map map) throws BusinessServiceException {
		try {
			return calibRuleBo.getRuleId(map);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	@Override
	public void update(CalibRule calibRule) throws BusinessServiceException {
		try {
			calibRuleBo.update(calibRule);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
