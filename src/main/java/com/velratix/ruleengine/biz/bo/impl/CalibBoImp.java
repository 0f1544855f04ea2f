/*
 * Stores Calib records and the CalibRule rows that link each one to its rules, after checking
 * through calibDao that no matching Calib already exists. insert and insertBatch share one flow: a
 * duplicate query, the Calib insert, then either one CalibRule row per code in a fixed group
 * (R0–R3, K1–K4, W1–W4, C1–C3) or a single row whose code is picked from bizType and ruleType.
 * newSaleInsertBatch uses the new-sale query and insert, and writes W1–W4 rows only for non-empty
 * rule ids. The other methods pass straight through to calibDao, and every method rewraps a
 * DaoException as a BusinessServiceException. Both DAO setters must be called before any method
 * runs.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ICalibBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibDao;
import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.List;

/**
 * Calib业务处理实现类
 */
public class CalibBoImp implements ICalibBoService {

	/**
	 * Data access for Calib records: duplicate lookups, inserts, deletes, single reads and the two
	 * batch-download queries.
	 */
	private ICalibDao calibDao;
	/**
	 * Data access used only to insert the CalibRule rows that tie a saved Calib to a rule id and a
	 * business-type code.
	 */
	private ICalibRuleDao calibRuleDao;
	
	public void setCalibRuleDao(ICalibRuleDao calibRuleDao) {
		this.calibRuleDao = calibRuleDao;
	}

	public void setCalibDao(ICalibDao calibDao) {
		this.calibDao = calibDao;
	}

	/**
	 * Processes the list in order. A duplicate on any element throws, and by then the elements
	 * before it have already been written by this method. Elements are cast to Calib, so any other
	 * element type fails with ClassCastException. An empty list does nothing.
	 */
	public void newSaleInsertBatch(List calibList) throws BusinessServiceException {
		try{
			for(int i =0;i<calibList.size();i++){
			Calib calib = (Calib)calibList.get(i);
				// The id read here is the one stamped on every CalibRule row below, so each Calib
				// must arrive with its id already set.
				String calibMaxId = calib.getCalibId();
				calib.setCalibId(calibMaxId);
				// Looks for an existing new-sale Calib with the same conditions. A non-empty
				// result rejects the element with a message telling the user to expire the old one
				// before adding it again.
				List list = calibDao.getNewSaleCalibList(calib);
				if (list != null && list.size() > 0) {
					throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
				} else {
					// Reached only when no match was found, and the Calib row is written before
					// any of its W rows.
					calibDao.newSaleInsert(calib);
				}			
				
				//业务类型承保使用多个口径维护，需要添加多个附属表
				if(calib.getCalibBusinessType().equals("W1,W2,W3,W4")){
					// Unlike insert, each of the four W codes gets a row only when its rule id is
					// not empty according to CommonFunctions.isEmpty. For example, a Calib with
					// only subject and priority ids yields two rows, W1 and W3. The match is an
					// exact string compare against "W1,W2,W3,W4", so any other order or spacing
					// writes no rows.
					if(!CommonFunctions.isEmpty(calib.getSubjectRuleId())){
						CalibRule subjectCR = new CalibRule();
						subjectCR.setRuleId(calib.getSubjectRuleId());
						subjectCR.setBusinessType("W1");
						subjectCR.setCalibId(calibMaxId);
						subjectCR.setCreatedBy(calib.getCreatedBy());
						subjectCR.setUpdatedBy(calib.getUpdatedBy());
						calibRuleDao.insert(subjectCR);
					}					
					if(!CommonFunctions.isEmpty(calib.getDeliverRuleId())){
						CalibRule deliverCR = new CalibRule();
						deliverCR.setRuleId(calib.getDeliverRuleId());
						deliverCR.setBusinessType("W2");
						deliverCR.setCalibId(calibMaxId);
						deliverCR.setCreatedBy(calib.getCreatedBy());
						deliverCR.setUpdatedBy(calib.getUpdatedBy());
						calibRuleDao.insert(deliverCR);
					}
					if(!CommonFunctions.isEmpty(calib.getPriorityRuleId())){
						CalibRule priorityCR = new CalibRule();
						priorityCR.setRuleId(calib.getPriorityRuleId());
						priorityCR.setBusinessType("W3");
						priorityCR.setCalibId(calibMaxId);
						priorityCR.setCreatedBy(calib.getCreatedBy());
						priorityCR.setUpdatedBy(calib.getUpdatedBy());
						calibRuleDao.insert(priorityCR);
					}
					if(!CommonFunctions.isEmpty(calib.getFollowUpRuleId())){
						CalibRule followUpCR = new CalibRule();
						followUpCR.setRuleId(calib.getFollowUpRuleId());
						followUpCR.setBusinessType("W4");
						followUpCR.setCalibId(calibMaxId);
						followUpCR.setCreatedBy(calib.getCreatedBy());
						followUpCR.setUpdatedBy(calib.getUpdatedBy());
						calibRuleDao.insert(followUpCR);
					}
				}
			}
	}catch(DaoException daoe){
		// DAO failures leave the method as a BusinessServiceException wrapping the original
		// exception.
		throw new BusinessServiceException(daoe);
	}
	}
	
	/**
	 * Saves one Calib after a duplicate check through getCalibList, then chooses its CalibRule
	 * rows by the exact value of getCalibBusinessType. Nothing is written when the check finds a
	 * match.
	 */
	public void insert(Calib calib) throws BusinessServiceException {
		try{
		String calibMaxId = calib.getCalibId();
		calib.setCalibId(calibMaxId);
		// Uses the general duplicate query, not the new-sale one. A non-empty list means a Calib
		// with these conditions already exists.
		List list = calibDao.getCalibList(calib);
		if (list != null && list.size() > 0) {
			throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
		} else {
			// The Calib row goes in before any CalibRule row, and every CalibRule row references
			// calibMaxId.
			calibDao.insert(calib);
			//业务类型承保使用多个口径维护，需要添加多个口径辅助表
			if(calib.getCalibBusinessType().equals("R0,R1,R2,R3")){
				  // For the grouped R type, one row per code is built from the matching getter: R0
				  // customer-forbidden, R1 forbidden, R2 must, R3 limit. All four rows are
				  // inserted whether or not their ids are set, unlike in newSaleInsertBatch.
				  CalibRule calibRule0 = new CalibRule();
				  calibRule0.setRuleId(calib.getCustomerForbiddenRuleId());
				  calibRule0.setBusinessType("R0");
				  calibRule0.setCalibId(calibMaxId);
				  calibRule0.setCreatedBy(calib.getCreatedBy());
				  calibRule0.setUpdatedBy(calib.getUpdatedBy());
				  
				  CalibRule calibRule1 = new CalibRule();
				  calibRule1.setRuleId(calib.getForbiddenRuleId());
				  calibRule1.setBusinessType("R1");
				  calibRule1.setCalibId(calibMaxId);
				  calibRule1.setCreatedBy(calib.getCreatedBy());
				  calibRule1.setUpdatedBy(calib.getUpdatedBy());
				  
				  CalibRule calibRule2 = new CalibRule();
				  calibRule2.setRuleId(calib.getMustRuleId());
				  calibRule2.setBusinessType("R2");
				  calibRule2.setCalibId(calibMaxId);
				  calibRule2.setCreatedBy(calib.getCreatedBy());
				  calibRule2.setUpdatedBy(calib.getUpdatedBy());
				  
				  CalibRule calibRule3 = new CalibRule();
				  calibRule3.setRuleId(calib.getLimitRuleId());
				  calibRule3.setBusinessType("R3");
				  calibRule3.setCalibId(calibMaxId);
				  calibRule3.setCreatedBy(calib.getCreatedBy());
				  calibRule3.setUpdatedBy(calib.getUpdatedBy());
				  
				  // The rows are inserted in code order, R0 to R3, and only after all four objects
				  // are built.
				  calibRuleDao.insert(calibRule0);
				  calibRuleDao.insert(calibRule1);
				  calibRuleDao.insert(calibRule2);
				  calibRuleDao.insert(calibRule3);
			}
			else if(calib.getCalibBusinessType().equals("K1,K2,K3,K4")){
				// Same pattern for K1–K4, which take the subject, deliver, priority and follow-up
				// rule ids in that order.
				CalibRule subjectCR = new CalibRule();
				subjectCR.setRuleId(calib.getSubjectRuleId());
				subjectCR.setBusinessType("K1");
				subjectCR.setCalibId(calibMaxId);
				subjectCR.setCreatedBy(calib.getCreatedBy());
				subjectCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule deliverCR = new CalibRule();
				deliverCR.setRuleId(calib.getDeliverRuleId());
				deliverCR.setBusinessType("K2");
				deliverCR.setCalibId(calibMaxId);
				deliverCR.setCreatedBy(calib.getCreatedBy());
				deliverCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule priorityCR = new CalibRule();
				priorityCR.setRuleId(calib.getPriorityRuleId());
				priorityCR.setBusinessType("K3");
				priorityCR.setCalibId(calibMaxId);
				priorityCR.setCreatedBy(calib.getCreatedBy());
				priorityCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule followUpCR = new CalibRule();
				followUpCR.setRuleId(calib.getFollowUpRuleId());
				followUpCR.setBusinessType("K4");
				followUpCR.setCalibId(calibMaxId);
				followUpCR.setCreatedBy(calib.getCreatedBy());
				followUpCR.setUpdatedBy(calib.getUpdatedBy());
				
				calibRuleDao.insert(subjectCR);
				calibRuleDao.insert(deliverCR);
				calibRuleDao.insert(priorityCR);
				calibRuleDao.insert(followUpCR);
				
			}
			else if(calib.getCalibBusinessType().equals("W1,W2,W3,W4")){
				// W1–W4 take the same four getters as K1–K4; only the codes differ.
				CalibRule subjectCR = new CalibRule();
				subjectCR.setRuleId(calib.getSubjectRuleId());
				subjectCR.setBusinessType("W1");
				subjectCR.setCalibId(calibMaxId);
				subjectCR.setCreatedBy(calib.getCreatedBy());
				subjectCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule deliverCR = new CalibRule();
				deliverCR.setRuleId(calib.getDeliverRuleId());
				deliverCR.setBusinessType("W2");
				deliverCR.setCalibId(calibMaxId);
				deliverCR.setCreatedBy(calib.getCreatedBy());
				deliverCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule priorityCR = new CalibRule();
				priorityCR.setRuleId(calib.getPriorityRuleId());
				priorityCR.setBusinessType("W3");
				priorityCR.setCalibId(calibMaxId);
				priorityCR.setCreatedBy(calib.getCreatedBy());
				priorityCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule followUpCR = new CalibRule();
				followUpCR.setRuleId(calib.getFollowUpRuleId());
				followUpCR.setBusinessType("W4");
				followUpCR.setCalibId(calibMaxId);
				followUpCR.setCreatedBy(calib.getCreatedBy());
				followUpCR.setUpdatedBy(calib.getUpdatedBy());
				
				calibRuleDao.insert(subjectCR);
				calibRuleDao.insert(deliverCR);
				calibRuleDao.insert(priorityCR);
				calibRuleDao.insert(followUpCR);
				
			}
			else if(calib.getCalibBusinessType().equals("C1,C2,C3")){
				// Claim-side group with three rows: C1 takes the claim id, C2 the survey id and C3
				// the settle id.
				CalibRule claimCR = new CalibRule();
				claimCR.setRuleId(calib.getClaimRuleId());
				claimCR.setBusinessType("C1");
				claimCR.setCalibId(calibMaxId);
				claimCR.setCreatedBy(calib.getCreatedBy());
				claimCR.setUpdatedBy(calib.getUpdatedBy());
				
				CalibRule surveyCR = new CalibRule();
				surveyCR.setRuleId(calib.getSurveyRuleId());
				surveyCR.setBusinessType("C2");
				surveyCR.setCalibId(calibMaxId);
				surveyCR.setCreatedBy(calib.getCreatedBy());
				surveyCR.setUpdatedBy(calib.getUpdatedBy());				
				
				CalibRule settleCR = new CalibRule();
				settleCR.setRuleId(calib.getSettleRuleId());
				settleCR.setBusinessType("C3");
				settleCR.setCalibId(calibMaxId);
				settleCR.setCreatedBy(calib.getCreatedBy());
				settleCR.setUpdatedBy(calib.getUpdatedBy());
				
				calibRuleDao.insert(claimCR);
				calibRuleDao.insert(surveyCR);
				calibRuleDao.insert(settleCR);
			}
			else{
			// Fallback for any other business type. The code starts as the Calib's own business
			// type and can be replaced first by bizType, then by ruleType, so a later match wins.
			String businessType = calib.getCalibBusinessType();
			
			// A bizType of "1" gives T1 and "0" gives T2. Any other value, or null, keeps the
			// current code.
			if (calib.getBizType() != null
					&& calib.getBizType().equals("1")) {
				businessType = "T1";
			}else if(calib.getBizType() != null
					&& calib.getBizType().equals("0")){
				businessType = "T2";
			}
			// A ruleType of F1–F5 or S1–S6 overrides whatever the previous step chose and is used
			// unchanged as the code. For example, bizType "1" with ruleType "F2" gives F2; bizType
			// "1" with ruleType "X" gives T1; and with neither set, the Calib's business type is
			// kept.
			if (calib.getRuleType() != null
					&& calib.getRuleType().equals("F1")) {
				businessType = "F1";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("F2")){
				businessType = "F2";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("F3")){
				businessType = "F3";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("F4")){
				businessType = "F4";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("F5")){
				businessType = "F5";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("S1")){
				businessType = "S1";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("S2")){
				businessType = "S2";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("S3")){
				businessType = "S3";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("S4")){
				businessType = "S4";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("S5")){
				businessType = "S5";
			}else if(calib.getRuleType() != null
					&& calib.getRuleType().equals("S6")){
				businessType = "S6";
			}
			// Exactly one row is written in this branch, carrying getCalibRuleId rather than any
			// of the grouped rule ids.
			CalibRule calibRule = new CalibRule();
			calibRule.setRuleId(calib.getCalibRuleId());
			calibRule.setBusinessType(businessType);
			calibRule.setCalibId(calibMaxId);
			calibRule.setCreatedBy(calib.getCreatedBy());
			calibRule.setUpdatedBy(calib.getUpdatedBy());
			calibRuleDao.insert(calibRule);
			}
		}
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Applies the same steps as insert to each element in list order. A duplicate on one element
	 * throws after the earlier elements are already inserted, and an empty list does nothing.
	 */
	public void insertBatch(List calibs) throws BusinessServiceException {
		try{
		for(int i = 0;i<calibs.size();i++){
		Calib calib = (Calib)calibs.get(i);
		String calibMaxId = calib.getCalibId();
		calib.setCalibId(calibMaxId);
			// Same duplicate query as insert, run separately for each element just before that
			// element is written.
			List list = calibDao.getCalibList(calib);
			if (list != null && list.size() > 0) {
				throw new BusinessServiceException("已存在此条件的口径，如需调整请先将旧的口径失效，再重新添加。");
			} else {
				calibDao.insert(calib);
				//业务类型承保使用多个口径维护，需要添加多个口径辅助表
				if(calib.getCalibBusinessType().equals("R0,R1,R2,R3")){
					  // Grouped branches below mirror insert exactly: R0–R3, K1–K4 and W1–W4
					  // always write four rows, and C1–C3 writes three.
					  CalibRule calibRule0 = new CalibRule();
					  calibRule0.setRuleId(calib.getCustomerForbiddenRuleId());
					  calibRule0.setBusinessType("R0");
					  calibRule0.setCalibId(calibMaxId);
					  calibRule0.setCreatedBy(calib.getCreatedBy());
					  calibRule0.setUpdatedBy(calib.getUpdatedBy());
					  
					  CalibRule calibRule1 = new CalibRule();
					  calibRule1.setRuleId(calib.getForbiddenRuleId());
					  calibRule1.setBusinessType("R1");
					  calibRule1.setCalibId(calibMaxId);
					  calibRule1.setCreatedBy(calib.getCreatedBy());
					  calibRule1.setUpdatedBy(calib.getUpdatedBy());
					  
					  CalibRule calibRule2 = new CalibRule();
					  calibRule2.setRuleId(calib.getMustRuleId());
					  calibRule2.setBusinessType("R2");
					  calibRule2.setCalibId(calibMaxId);
					  calibRule2.setCreatedBy(calib.getCreatedBy());
					  calibRule2.setUpdatedBy(calib.getUpdatedBy());
					  
					  CalibRule calibRule3 = new CalibRule();
					  calibRule3.setRuleId(calib.getLimitRuleId());
					  calibRule3.setBusinessType("R3");
					  calibRule3.setCalibId(calibMaxId);
					  calibRule3.setCreatedBy(calib.getCreatedBy());
					  calibRule3.setUpdatedBy(calib.getUpdatedBy());
					  
					  calibRuleDao.insert(calibRule0);
					  calibRuleDao.insert(calibRule1);
					  calibRuleDao.insert(calibRule2);
					  calibRuleDao.insert(calibRule3);
				}
				else if(calib.getCalibBusinessType().equals("K1,K2,K3,K4")){
					CalibRule subjectCR = new CalibRule();
					subjectCR.setRuleId(calib.getSubjectRuleId());
					subjectCR.setBusinessType("K1");
					subjectCR.setCalibId(calibMaxId);
					subjectCR.setCreatedBy(calib.getCreatedBy());
					subjectCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule deliverCR = new CalibRule();
					deliverCR.setRuleId(calib.getDeliverRuleId());
					deliverCR.setBusinessType("K2");
					deliverCR.setCalibId(calibMaxId);
					deliverCR.setCreatedBy(calib.getCreatedBy());
					deliverCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule priorityCR = new CalibRule();
					priorityCR.setRuleId(calib.getPriorityRuleId());
					priorityCR.setBusinessType("K3");
					priorityCR.setCalibId(calibMaxId);
					priorityCR.setCreatedBy(calib.getCreatedBy());
					priorityCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule followUpCR = new CalibRule();
					followUpCR.setRuleId(calib.getFollowUpRuleId());
					followUpCR.setBusinessType("K4");
					followUpCR.setCalibId(calibMaxId);
					followUpCR.setCreatedBy(calib.getCreatedBy());
					followUpCR.setUpdatedBy(calib.getUpdatedBy());
					
					calibRuleDao.insert(subjectCR);
					calibRuleDao.insert(deliverCR);
					calibRuleDao.insert(priorityCR);
					calibRuleDao.insert(followUpCR);
					
				}
				else if(calib.getCalibBusinessType().equals("W1,W2,W3,W4")){
					CalibRule subjectCR = new CalibRule();
					subjectCR.setRuleId(calib.getSubjectRuleId());
					subjectCR.setBusinessType("W1");
					subjectCR.setCalibId(calibMaxId);
					subjectCR.setCreatedBy(calib.getCreatedBy());
					subjectCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule deliverCR = new CalibRule();
					deliverCR.setRuleId(calib.getDeliverRuleId());
					deliverCR.setBusinessType("W2");
					deliverCR.setCalibId(calibMaxId);
					deliverCR.setCreatedBy(calib.getCreatedBy());
					deliverCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule priorityCR = new CalibRule();
					priorityCR.setRuleId(calib.getPriorityRuleId());
					priorityCR.setBusinessType("W3");
					priorityCR.setCalibId(calibMaxId);
					priorityCR.setCreatedBy(calib.getCreatedBy());
					priorityCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule followUpCR = new CalibRule();
					followUpCR.setRuleId(calib.getFollowUpRuleId());
					followUpCR.setBusinessType("W4");
					followUpCR.setCalibId(calibMaxId);
					followUpCR.setCreatedBy(calib.getCreatedBy());
					followUpCR.setUpdatedBy(calib.getUpdatedBy());
					
					calibRuleDao.insert(subjectCR);
					calibRuleDao.insert(deliverCR);
					calibRuleDao.insert(priorityCR);
					calibRuleDao.insert(followUpCR);
					
				}
				else if(calib.getCalibBusinessType().equals("C1,C2,C3")){
					CalibRule claimCR = new CalibRule();
					claimCR.setRuleId(calib.getClaimRuleId());
					claimCR.setBusinessType("C1");
					claimCR.setCalibId(calibMaxId);
					claimCR.setCreatedBy(calib.getCreatedBy());
					claimCR.setUpdatedBy(calib.getUpdatedBy());
					
					CalibRule surveyCR = new CalibRule();
					surveyCR.setRuleId(calib.getSurveyRuleId());
					surveyCR.setBusinessType("C2");
					surveyCR.setCalibId(calibMaxId);
					surveyCR.setCreatedBy(calib.getCreatedBy());
					surveyCR.setUpdatedBy(calib.getUpdatedBy());				
					
					CalibRule settleCR = new CalibRule();
					settleCR.setRuleId(calib.getSettleRuleId());
					settleCR.setBusinessType("C3");
					settleCR.setCalibId(calibMaxId);
					settleCR.setCreatedBy(calib.getCreatedBy());
					settleCR.setUpdatedBy(calib.getUpdatedBy());
					
					calibRuleDao.insert(claimCR);
					calibRuleDao.insert(surveyCR);
					calibRuleDao.insert(settleCR);
				}
				else{
				// Same bizType-then-ruleType override as in insert, so a matching ruleType always
				// takes precedence over a matching bizType.
				String businessType = calib.getCalibBusinessType();
				
				if (calib.getBizType() != null
						&& calib.getBizType().equals("1")) {
					businessType = "T1";
				}else if(calib.getBizType() != null
						&& calib.getBizType().equals("0")){
					businessType = "T2";
				}
				if (calib.getRuleType() != null
						&& calib.getRuleType().equals("F1")) {
					businessType = "F1";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("F2")){
					businessType = "F2";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("F3")){
					businessType = "F3";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("F4")){
					businessType = "F4";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("F5")){
					businessType = "F5";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("S1")){
					businessType = "S1";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("S2")){
					businessType = "S2";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("S3")){
					businessType = "S3";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("S4")){
					businessType = "S4";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("S5")){
					businessType = "S5";
				}else if(calib.getRuleType() != null
						&& calib.getRuleType().equals("S6")){
					businessType = "S6";
				}
				CalibRule calibRule = new CalibRule();
				calibRule.setRuleId(calib.getCalibRuleId());
				calibRule.setBusinessType(businessType);
				calibRule.setCalibId(calibMaxId);
				calibRule.setCreatedBy(calib.getCreatedBy());
				calibRule.setUpdatedBy(calib.getUpdatedBy());
				calibRuleDao.insert(calibRule);
				}
			}
		
		}
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Delegates to calibDao. This is also the query both insert paths use to detect duplicates.
	 */
	public List getCalibList(Calib calib) throws BusinessServiceException{
		try{
		return calibDao.getCalibList(calib);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}

	/**
	 * Delegates to the new-sale query that newSaleInsertBatch uses for its duplicate check.
	 */
	public List getNewSaleCalibList(Calib calib) throws BusinessServiceException {
		try{
			return calibDao.getNewSaleCalibList(calib);
			}catch(DaoException daoe){
				throw new BusinessServiceException(daoe);
			}
	}
	
	/**
	 * Deletes through calibDao. This method itself issues no CalibRule delete.
	 */
	public void delete(Calib calib) throws BusinessServiceException{
		try{
		calibDao.delete(calib);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	}
	
	/**
	 * Returns whatever calibDao.getById finds for the given Calib, with DAO failures rewrapped.
	 */
	public Calib getById(Calib calib) throws BusinessServiceException{
		try{
		return calibDao.getById(calib);
		}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	};
	
	/**
	 * 批量下载
	 */
	public List batchDownload(CalibRule[] calibRules) throws BusinessServiceException{
		// Turns the selected CalibRule entries into a download list in two steps: their calib ids
		// go to getRuleIdList, and the resulting rule ids go to getBatchDownloadList.
		try{
			int len = calibRules.length;
			String calibIDs = "";
			List<String> calibIdList = new ArrayList<String>();
			List<String> ruleIDList = new ArrayList<String>();
			// Collects one calib id per entry, in array order. Repeated calib ids are kept as
			// repeated entries.
			for(int i = 0;i<len;i++){
				calibIDs = calibRules[i].getCalibId();
				calibIdList.add(calibIDs);
			}
			// An empty selection, such as a zero-length array, fails here with a message asking
			// the user to choose entries, before any DAO call.
			if(!calibIdList.isEmpty() && calibIdList.size()!=0){
				ruleIDList = calibDao.getRuleIdList(calibIdList);
				// The rule ids from the first query are the only input to the second, so the
				// download covers the rules reached through the selected calibs.
				return calibDao.getBatchDownloadList(ruleIDList);
			}
			else{
				throw new BusinessServiceException("请选择要下载的条目！");
			}
			}catch(DaoException daoe){
			throw new BusinessServiceException(daoe);
		}
	};
}
