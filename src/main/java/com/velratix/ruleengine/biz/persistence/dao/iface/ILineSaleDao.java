/*
 * Declares one query of line sales by a LineSale example, throwing BusinessServiceException.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ILineSaleDao {
	
	public List getLineSaleList(LineSale domain) throws BusinessServiceException;

}
