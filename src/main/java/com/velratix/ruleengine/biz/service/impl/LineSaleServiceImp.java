/*
 * Answers line-sale queries by passing the filter object straight to the injected business object
 * and returning its list unchanged; setLineSaleBo must be called before getLineSaleList, or the
 * call fails with a NullPointerException.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ILineSaleBoService;
import com.velratix.ruleengine.biz.service.ILineSaleService;
import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class LineSaleServiceImp implements ILineSaleService {
	
	private ILineSaleBoService lineSaleBo;
	
	public void setLineSaleBo(ILineSaleBoService lineSaleBo) {
		this.lineSaleBo = lineSaleBo;
	}
	
	public LineSaleServiceImp(){
	}

	@Override
	public List getLineSaleList(LineSale lineSale)
			throws BusinessServiceException {
		return lineSaleBo.getLineSaleList(lineSale);
	}

}
