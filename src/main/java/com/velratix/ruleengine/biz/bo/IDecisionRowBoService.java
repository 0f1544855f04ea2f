/*
 * Declares storage and query operations for DecisionRow, including batch insert, lookups by table,
 * a row count, an id getter and a bulk update driven by a raw Map.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;
import java.util.Map;

public interface IDecisionRowBoService {
    
    public void insert(DecisionRow dr) throws BusinessServiceException;

    /**
     * Takes a typed List of DecisionRow, unlike the raw lists used by most other batch methods
     * here.
     */
    public void insertBatch(List<DecisionRow> drs) throws BusinessServiceException;

    public List getDecisionRowList(DecisionRow dr) throws BusinessServiceException;
    
    public void delete(DecisionRow dr) throws BusinessServiceException;

    /**
     * The parameter is named ruleId although the method name refers to a table id.
     */
    public List getDecisionRowsByTableId(String ruleId) throws BusinessServiceException;

    public List getDecisionRowsMapBySelect(DecisionRow decisionRow) throws BusinessServiceException;

    public List getDecisionRowsInfoByTableId(Map params) throws BusinessServiceException;

    /**
     * Returns a primitive int, so the result is never null.
     */
    public int getRowsNumberInfo(String ruleId) throws BusinessServiceException;

    public String getRowId() throws BusinessServiceException;

    /**
     * Takes a raw Map whose keys and values are not fixed by the signature.
     */
    public void batchUpdateRow(Map para) throws BusinessServiceException;

}
