/*
 * Declares batch insert, list queries by example, by table id and as maps, and bulk delete for
 * DecisionRow, each throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IDecisionRowService {
    public void batchInsert(List list) throws BusinessServiceException;

    public List getDecisionRowList(DecisionRow row) throws BusinessServiceException;

    public void delete(DecisionRow[] rows) throws BusinessServiceException;

    public List getDecisionRowsByTableId(String tableId) throws BusinessServiceException;

    /**
     * Returns a raw List like the other queries; the signature does not fix its element type.
     */
    public List getDecisionRowsMapBySelect(DecisionRow decisionRow) throws BusinessServiceException;
}
