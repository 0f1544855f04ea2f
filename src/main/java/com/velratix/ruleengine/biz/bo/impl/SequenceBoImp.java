/*
 * Produces new identifiers by asking an injected ISequenceDao for each kind of sequence value and
 * translating any DaoException into a BusinessServiceException. Most ids are returned exactly as
 * the DAO gives them; only the changes batch number is reformatted.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.persistence.dao.iface.ISequenceDao;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

/**
 * <p>
 * 	序列号生成服务类
 * </p>
 */
public class SequenceBoImp implements ISequenceBo {

	private ISequenceDao sequenceDao;
	
	public void setSequenceDao(ISequenceDao sequenceDao) {
		this.sequenceDao = sequenceDao;
	}

	public String createRuleId() throws BusinessServiceException {
		try {
			return sequenceDao.createRuleId();
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}
	
	public String createBRRelationId() throws BusinessServiceException {
		try {
			return sequenceDao.createBRRelationId();
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}
	public String createBatchId() throws BusinessServiceException {
		try {
			return sequenceDao.createBatchId();
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}
	public String createCalibRelationId() throws BusinessServiceException{
		try {
			return sequenceDao.createCalibRelationId();
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

	@Override
	public String createDChangesBatchNo() throws BusinessServiceException {
		try {
			// The DAO value is zero-padded to six characters and then prefixed; for example, 42
			// becomes 000042, giving DCB000042.
			return "DCB"+generateSequence(sequenceDao.createDChangesBatchNo());
		} catch (DaoException e) {
			throw new BusinessServiceException(e);
		}
	}

	private String generateSequence(String sequenceId){
		int m=0;
		String seq=sequenceId;
		// Adds one leading zero per pass until the length reaches six. A value that is already six
		// or more characters long, such as 1234567, is returned unchanged, and a null value throws
		// NullPointerException here.
		while(seq.length()<6){
			seq="0"+seq;
			m++;
		}
		return seq;
	}
}
