/*
 * Business service for rule definitions. Alongside plain DAO pass-through for insert, list,
 * delete, update and new id generation, it assembles a full definition graph.
 * getDecisionRuleDefineById loads the define, then its facts, then its column defines, then each
 * column's constants, attaching each child list to its parent before returning.
 * getCacheDecisionRuleDefineById does the same but stops before the constants. Both time each step
 * with TimeWatchUtil and log the timings at warn level; every DaoException becomes a
 * BusinessServiceException, and the four DAOs come in through setters that must run first.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IDecisionRuleDefineBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnConstantDao;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionColumnDefineDao;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleDefineDao;
import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRuleFactDao;
import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.util.TimeWatchUtil;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 规则定义表
 *
 */
@SuppressWarnings("unchecked")
public class DecisionRuleDefineBoServiceImp implements
		IDecisionRuleDefineBoService {
	/**
	 * Source of the define row itself and of new define ids.
	 */
	private IDecisionRuleDefineDao decisionRuleDefineDao;
	/**
	 * Column defines for each rule define; only the two assembling getters use it.
	 */
	private IDecisionColumnDefineDao decisionColumnDefineDao;
	/**
	 * Facts for each rule define, attached by both assembling getters.
	 */
	private IDecisionRuleFactDao decisionRuleFactDao;
	/**
	 * Constants for each column define, read only by getDecisionRuleDefineById.
	 */
	private IDecisionColumnConstantDao decisionColumnConstantDao;
	/**
	 * Created from the runtime class, so a subclass logs under its own name.
	 */
	protected final Log logger = LogFactory.getLog(getClass());

	public void setDecisionColumnDefineDao(
			IDecisionColumnDefineDao decisionColumnDefineDao) {
		this.decisionColumnDefineDao = decisionColumnDefineDao;
	}

	public void setDecisionRuleFactDao(IDecisionRuleFactDao decisionRuleFactDao) {
		this.decisionRuleFactDao = decisionRuleFactDao;
	}

	public void setDecisionColumnConstantDao(
			IDecisionColumnConstantDao decisionColumnConstantDao) {
		this.decisionColumnConstantDao = decisionColumnConstantDao;
	}

	public void setDecisionRuleDefineDao(
			IDecisionRuleDefineDao decisionRuleDefineDao) {
		this.decisionRuleDefineDao = decisionRuleDefineDao;
	}

	public void insert(DecisionRuleDefine decisionRuleDefine)
			throws BusinessServiceException {
		try {
			decisionRuleDefineDao.insert(decisionRuleDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public List getDecisionRuleDefineList(DecisionRuleDefine decisionRuleDefine)
			throws BusinessServiceException {
		try {
			return decisionRuleDefineDao
					.getDecisionRuleDefineList(decisionRuleDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public void delete(DecisionRuleDefine decisionRuleDefine)
			throws BusinessServiceException {
		try {
			decisionRuleDefineDao.delete(decisionRuleDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public DecisionRuleDefine getDecisionRuleDefineById(String ruleDefineId)
			throws BusinessServiceException {
		// The watch collects one timing step per DAO call; its name heads the output logged at the
		// end.
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleDefineBoServiceImp.getDecisionRuleDefineById");
		try {
			DecisionRuleDefine decisionRuleDefine = decisionRuleDefineDao.getDecisionRuleDefineById(ruleDefineId);
			twu.addStep("getDecisionRuleDefineById");
			// Children load only when the define exists and its id is non-blank. An id of "  "
			// trims to empty, for example, so the define comes back without facts or columns set,
			// and only the first lookup's timing is logged.
			if(decisionRuleDefine!=null&&decisionRuleDefine.getRuleDefineId()!=null&&!decisionRuleDefine.getRuleDefineId().trim().equals("")){
				List rulefcts = decisionRuleFactDao.getDecisionRuleFactsByRuleDefineId(decisionRuleDefine.getRuleDefineId());
				twu.addStep("getDecisionRuleFactsByRuleDefineId.ruleDefineId="+decisionRuleDefine.getRuleDefineId());
				decisionRuleDefine.setRuleFacts(rulefcts);
				// Column defines are looked up with the caller's ruleDefineId, while facts used
				// the id read back from the row.
				List columnDefineList = decisionColumnDefineDao
				.getDColumnDefineListByRuleDefineId(ruleDefineId);
				twu.addStep("getDColumnDefineListByRuleDefineId.ruleDefineId="+decisionRuleDefine.getRuleDefineId());
				DecisionColumnDefine columnDfine = null;
				List constantList = null;
				// The null check sits in the loop condition, so a null column list simply skips
				// the loop. Each element is cast to DecisionColumnDefine, and one constant query
				// runs per column, so three columns mean three extra DAO calls.
				for(int i=0;columnDefineList!=null&&i<columnDefineList.size();i++){
					columnDfine = (DecisionColumnDefine)columnDefineList.get(i);
					constantList = decisionColumnConstantDao.getConstantByColumnDefineId(columnDfine.getColumnDefineId());
					columnDfine.setConstants(constantList);
				}
				// The logged count falls back to 0 when CommonFunctions.isEmpty reports the list
				// empty; with three columns it reads size=3.
				twu.addStep("getConstantByColumnDefineId."+"size="+(CommonFunctions.isEmpty(columnDefineList)?0:columnDefineList.size()));
				// Attached after the loop, so the define holds columns that already carry their
				// constants.
				decisionRuleDefine.setColumnDefines(columnDefineList);
			}
			// Runs whether or not the define was found, writing one warn entry per call. A
			// DaoException skips it, because the throw leaves the try block first.
			logger.warn(twu.outputTimeList());
			return decisionRuleDefine;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}
	

	
	/** 
	 * Loads the rule define with its facts and column defines, without the column constants.
	 */
	@Override
	public DecisionRuleDefine getCacheDecisionRuleDefineById(String ruleDefineId)throws BusinessServiceException {
		// Times the same steps as the full loader, minus the per-column constant queries.
		TimeWatchUtil twu = TimeWatchUtil.createTimeWatch("DecisionRuleDefineBoServiceImp.getDecisionRuleDefineById");
		try {
			DecisionRuleDefine decisionRuleDefine = decisionRuleDefineDao
			.getDecisionRuleDefineById(ruleDefineId);
			twu.addStep("getDecisionRuleDefineById");
			// Same guard as the full loader: a missing define or blank id returns the define with
			// no children attached.
			if(decisionRuleDefine!=null&&decisionRuleDefine.getRuleDefineId()!=null&&!decisionRuleDefine.getRuleDefineId().trim().equals("")){
				List rulefcts = decisionRuleFactDao.getDecisionRuleFactsByRuleDefineId(decisionRuleDefine.getRuleDefineId());
				twu.addStep("getDecisionRuleFactsByRuleDefineId.ruleDefineId="+decisionRuleDefine.getRuleDefineId());
				decisionRuleDefine.setRuleFacts(rulefcts);
				List columnDefineList = decisionColumnDefineDao
				.getDColumnDefineListByRuleDefineId(ruleDefineId);
				twu.addStep("getDColumnDefineListByRuleDefineId.ruleDefineId="+decisionRuleDefine.getRuleDefineId());
				// Column defines are attached without calling setConstants, so their constants
				// stay as the DAO built them.
				decisionRuleDefine.setColumnDefines(columnDefineList);
			}
			logger.warn(twu.outputTimeList());
			return decisionRuleDefine;
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	public void update(DecisionRuleDefine decisionRuleDefine)
			throws BusinessServiceException {
		try {
			decisionRuleDefineDao.update(decisionRuleDefine);
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * The id is produced by the DAO; this layer adds no format or uniqueness check.
	 */
	public String selectRuleDefineId() throws BusinessServiceException {
		try {
			return decisionRuleDefineDao.selectRuleDefineId();
		} catch (DaoException daoe) {
			throw new BusinessServiceException(daoe);
		}
	}

}
