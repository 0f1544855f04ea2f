/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.biz.action;

import com.velratix.tpfa.app.dto.AggregatedSearchDTO;
import com.velratix.tpfa.app.persistence.dao.iface.IBaseDAO;

/** Runs AggregatedSearchDTO.statementId with currentObject: a List when multi, one object otherwise. */
public class AggregatedSearchAction implements IAction {

	private IBaseDAO baseDao;

	public void setBaseDao(IBaseDAO baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public Object perform(Object request) {
		AggregatedSearchDTO dto = (AggregatedSearchDTO) request;
		if (dto.isMulti()) {
			return baseDao.queryForList(dto.getStatementId(), dto.getCurrentObject());
		}
		return baseDao.queryForObject(dto.getStatementId(), dto.getCurrentObject());
	}
}
