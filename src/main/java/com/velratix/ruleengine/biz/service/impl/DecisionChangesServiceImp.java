/*
 * Applies stored decision changes to decision rows. For each change passed in, dealDecisionChanges
 * reloads the stored change and converts its column value to a code. The conversion uses an
 * exchanger bean named by the column definition. The code is written into the row's column, and
 * the change is then marked with status "1". The exchanger is looked up by name in the inherited
 * context, so each column definition's exchange type must name a bean implementing
 * IColumnExchanger. The other methods pass CRUD calls to the changes business object.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IDecisionChangesBo;
import com.velratix.ruleengine.biz.bo.IDecisionColumnDefineBoService;
import com.velratix.ruleengine.biz.service.IColumnExchanger;
import com.velratix.ruleengine.biz.service.IDecisionChangesService;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionChanges;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.contexton.AbstractContext;
import com.velratix.tpfa.exceptions.MessageException;

import java.util.List;

public class DecisionChangesServiceImp extends AbstractContext implements IDecisionChangesService{

	private IDecisionChangesBo decisionChangesBo;
	private IDecisionColumnDefineBoService decisionColumnDefineBo;
	
	public void setDecisionColumnDefineBo(
			IDecisionColumnDefineBoService decisionColumnDefineBo) {
		this.decisionColumnDefineBo = decisionColumnDefineBo;
	}

	public void setDecisionChangesBo(IDecisionChangesBo decisionChangesBo) {
		this.decisionChangesBo = decisionChangesBo;
	}
	
	public void insert(DecisionChanges decisionChanges)
			throws BusinessServiceException {
		decisionChangesBo.insert(decisionChanges);
	}

	public List getDecisionChangesList(DecisionChanges decisionChanges)
			throws BusinessServiceException {
		return decisionChangesBo.getDecisionChangesList(decisionChanges);
	}

	public void delete(DecisionChanges[] decisionChanges)
			throws BusinessServiceException {
		for(int i=0;i<decisionChanges.length;i++){			
			decisionChangesBo.delete(decisionChanges[i]);
		}
	}

	public DecisionChanges getDecisionChangesById(String calibID) throws BusinessServiceException {
		return decisionChangesBo.getDecisionChangesById(calibID);
	}

	public void update(DecisionChanges decisionChanges) throws BusinessServiceException {
		decisionChangesBo.update(decisionChanges);
	}

	/**
	 * Only the change id and updater are read from each argument, and everything else comes from
	 * the stored record. A null array does nothing. The row is updated before the change status,
	 * so a failed conversion leaves both untouched for that change, while changes earlier in the
	 * array stay processed.
	 */
	public void dealDecisionChanges(DecisionChanges[] decisionChanges)
			throws BusinessServiceException { 
		for(int i=0; decisionChanges != null && i<decisionChanges.length; i++){
			DecisionChanges dChange = decisionChangesBo.getDecisionChangesById(decisionChanges[i].getChangeId());
			updateDecisionRowCode(decisionChanges[i].getUpdatedBy(),dChange);
			updateDecisionChanges(decisionChanges[i].getUpdatedBy(),dChange.getChangeId());
		}
	}

	/**
	 * Builds a partial record holding only id, status and updater, and passes it to update.
	 */
	private void updateDecisionChanges(String updatedBy, String changeId) {
		DecisionChanges dc = new DecisionChanges();
		dc.setChangeId(changeId);
		dc.setStatus("1");
		dc.setUpdatedBy(updatedBy);
		decisionChangesBo.update(dc);
	}
	
	/**
	 * The column value and its looked-up definition are wrapped together in a DecisionColumn so
	 * the exchanger receives both.
	 */
	private void updateDecisionRowCode(String updatedBy, DecisionChanges dChange){
		DecisionColumn dc = new DecisionColumn();
		dc.setValue(dChange.getColValue());
		dc.setColumnDefine(decisionColumnDefineBo.getDecisionColumnDefineById(dChange.getColumnDefineId()));
		String code = getChange(dc);
		DecisionRow rowCode = new DecisionRow();
		rowCode.setDecisionRowId(dChange.getDecisionRowId());
		// The column is keyed by the column definition id. The row carries only its id, this one
		// column and the updater.
		rowCode.setCol(dChange.getColumnDefineId(), code);
		rowCode.setUpdatedBy(updatedBy);
		System.out.println(code);
		decisionChangesBo.updateDecisionRowCode(rowCode);
	}
	
	/**
	 * A null or blank exchange type raises a MessageException naming the column. A bean that is
	 * not an IColumnExchanger raises one naming the exchange type. Only when both checks pass is
	 * the exchanger's result returned.
	 */
	private  String getChange(DecisionColumn dc) {
		String exchangeType = dc.getColumnDefine().getExchangeType();
		if(exchangeType != null && !exchangeType.trim().equals("")){
			Object obj = context.getBean(exchangeType);
			if(obj != null && obj instanceof IColumnExchanger){
				IColumnExchanger columnExchanger =(IColumnExchanger) obj;
				ColumnRequest request = new ColumnRequest();
				request.setColumn(dc);
				String code = columnExchanger.change(request);
				return code;
			}else{
				throw new MessageException("无效的列转码类型："+exchangeType);
			}
		}else{
			throw new MessageException("未定义列("+dc.getColumnDefine().getColumnName()+")的转码类型");
		}
	}

}
