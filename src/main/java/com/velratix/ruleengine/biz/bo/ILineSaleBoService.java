/*
 * Declares one query that takes a LineSale, returns a raw List and throws
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ILineSaleBoService {
    /**
     * 查询线路
     * @param lineSale
     * @return
     * @throws BusinessServiceException
     */
    public List getLineSaleList(LineSale lineSale)throws BusinessServiceException;
}
