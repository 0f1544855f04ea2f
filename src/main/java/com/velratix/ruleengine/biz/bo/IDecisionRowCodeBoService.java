/*
 * Declares row code operations that use the same DecisionRow type and method shapes as
 * IDecisionRowBoService, adding update and lookup by decision row id.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IDecisionRowCodeBoService {
    
    public void insert(DecisionRow dr) throws BusinessServiceException;

    public void insertBatch(List<DecisionRow> drs) throws BusinessServiceException;

    public void update(DecisionRow drow)throws BusinessServiceException;
    
    /**
     * Returns one DecisionRow for a String decision row id.
     */
    public DecisionRow getDecisionRowByDecisionRowId(String decisionRowId)throws BusinessServiceException;
    
    public List getDecisionRowCodeList(DecisionRow decisionRow)throws BusinessServiceException;

    public void delete(DecisionRow dr) throws BusinessServiceException;

    public List getDecisionRowCodesByTableId(String ruleId) throws BusinessServiceException;

    /**
     * Takes a raw Map of parameters, as batchUpdateRow does, so no key set is enforced.
     */
    public List getDecisionRowCodesInfoByTableId(Map param) throws BusinessServiceException;

    public void batchUpdateRow(Map para) throws BusinessServiceException;

}
