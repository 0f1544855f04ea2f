/*
 * Declares insert, delete, update and lookup operations for DecisionAttach, plus a batch insert
 * and a no-argument String getter. Every method throws BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionAttachBo {

	 //insert
	  public DecisionAttach insertDecisionAttach(DecisionAttach decisionAttach)
	            throws BusinessServiceException;
	  /**
	   * Batch counterpart of the single insert. It takes a raw List and returns nothing, whereas
	   * insertDecisionAttach returns a DecisionAttach.
	   */
	  public void insertDecisionAttachBatch(List decisionAttachs)
	             throws BusinessServiceException;
	
	 //delete
	  public void deleteDecisionAttach(DecisionAttach decisionAttach)
	            throws BusinessServiceException;
	 
	 //update
	  public void updateDecisionAttach(DecisionAttach decisionAttach)
	            throws BusinessServiceException;
	 
	 //getById
	  public DecisionAttach getDecisionAttachByKey(String key)
	            throws BusinessServiceException;
	 
	 //getList
	  public List getDecisionAttachList(DecisionAttach decisionAttach)
	            throws BusinessServiceException;
	 
	  /**
	   * Takes no argument and returns a String. It is the only member here with no input.
	   */
	  public String getDecisionAttachId()
	            throws BusinessServiceException;
	  
}
