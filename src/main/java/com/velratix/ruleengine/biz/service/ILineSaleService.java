/*
 * Declares one list query by LineSale example, returning a raw List or throwing
 * BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ILineSaleService {
    public List getLineSaleList(LineSale lineSale) throws BusinessServiceException;
}
