/*
 * Manages batches of decision changes. It creates batches with a generated number, offers plain
 * CRUD through the batch business object, and expands a stored batch into individual change
 * records. generateTask reloads the batch by its number, gets the changes that batch covers,
 * inserts one new change for each, and finally sets the batch's task flag. A batch must already be
 * stored, as insert does, before generateTask can find it by number.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionChangesBatchBo;
import com.velratix.ruleengine.biz.bo.IDecisionChangesBo;
import com.velratix.ruleengine.biz.bo.ISequenceBo;
import com.velratix.ruleengine.biz.service.IDecisionChangesBatchService;
import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionChangesBatch;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class DecisionChangesBatchServiceImp implements IDecisionChangesBatchService {

	private IDecisionChangesBatchBo decisionChangesBatchBo;
	private ISequenceBo sequenceBo;
	private IDecisionChangesBo decisionChangesBo;
	
	public void setDecisionChangesBo(IDecisionChangesBo decisionChangesBo) {
		this.decisionChangesBo = decisionChangesBo;
	}

	public void setSequenceBo(ISequenceBo sequenceBo) {
		this.sequenceBo = sequenceBo;
	}

	public void setDecisionChangesBatchBo(
			IDecisionChangesBatchBo decisionChangesBatchBo) {
		this.decisionChangesBatchBo = decisionChangesBatchBo;
	}
	
	/**
	 * The batch number comes from the sequence business object and replaces any number already on
	 * the argument. The task flag starts at "0".
	 */
	public void insert(DecisionChangesBatch batch)
			throws BusinessServiceException {
		String batchNo = sequenceBo.createDChangesBatchNo();
		batch.setBatchNo(batchNo);
		batch.setTaskFlag("0");
		decisionChangesBatchBo.insert(batch);
	}

	public List getDecisionChangesBatchList(DecisionChangesBatch batch)
			throws BusinessServiceException {
		return decisionChangesBatchBo.getDecisionChangesBatchList(batch);
	}

	public void delete(DecisionChangesBatch[] batch)
			throws BusinessServiceException {
		for(int i=0;i<batch.length;i++){			
			decisionChangesBatchBo.delete(batch[i]);
		}
	}

	public DecisionChangesBatch getDecisionChangesBatchById(String batchNo)
			throws BusinessServiceException {
		return decisionChangesBatchBo.getDecisionChangesBatchById(batchNo);
	}

	public void update(DecisionChangesBatch batch)
			throws BusinessServiceException {
		decisionChangesBatchBo.update(batch);
	}

	/**
	 * Only the argument's batch number is used for the lookup. Its created-by and updated-by
	 * values are copied onto every new change record.
	 */
	public void generateTask(DecisionChangesBatch batch)
			throws BusinessServiceException {
		DecisionChangesBatch dcb = decisionChangesBatchBo.getDecisionChangesBatchById(batch.getBatchNo());
		List dcList = decisionChangesBatchBo.getDecisionChanges(dcb);
		for(int i=0; i<dcList.size(); i++){
			DecisionChanges tempDC = (DecisionChanges)dcList.get(i);
			DecisionChanges dc = new DecisionChanges();
			dc.setCreatedBy(batch.getCreatedBy());
			dc.setUpdatedBy(batch.getUpdatedBy());
			// Column definition, batch number and condition value come from the stored batch and
			// are the same for every record. Row id and column value come from each listed change.
			dc.setColumnDefineId(dcb.getColumnDefineId());
			dc.setBatchNo(dcb.getBatchNo());
			dc.setConditionValue(dcb.getConditionValue());
			dc.setDecisionRowId(tempDC.getDecisionRowId());
			dc.setColValue(tempDC.getColValue());
			// New records get status "0". An empty change list inserts nothing but still reaches
			// the flag update below.
			dc.setStatus("0");
			decisionChangesBo.insert(dc);
		}
		// The flag is set to "1" only after the loop finishes, so an exception during any insert
		// leaves the flag unchanged.
		dcb.setTaskFlag("1");
		decisionChangesBatchBo.updateTaskFlag(dcb);
	}

}
