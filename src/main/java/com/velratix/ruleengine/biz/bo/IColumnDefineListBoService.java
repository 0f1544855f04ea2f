/*
 * Declares read-only queries over column definitions: three list lookups that each take a
 * ColumnDefine, and one single lookup by String id. Every method throws BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.ColumnDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface IColumnDefineListBoService {
    
    public List getColumnDefineList(ColumnDefine cd) throws BusinessServiceException;

    public List getRelationTableList(ColumnDefine cd) throws BusinessServiceException;

    public List getConstantRelationTableList(ColumnDefine cd) throws BusinessServiceException;

    /**
     * Returns one ColumnDefine rather than a list.
     */
    public ColumnDefine getColumnSample(String id) throws BusinessServiceException;
}
