/*
 * Forwards CalibDimensionality reads and writes to statements in the calibDimen namespace. Unlike
 * the numbered calib DAOs it offers update but no delete, and its list query has no flag branch:
 * every call goes to calibDimen.search.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibDimensionalityDao;
import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

/**
 *      规则维度操作
 */
public class CalibDimensionalitySqlMapDao extends BaseDAO implements ICalibDimensionalityDao {

    @Override
    public List getCalibDimensionalityList(CalibDimensionality calibDimensionality) throws DaoException {
        return queryForList("calibDimen.search", calibDimensionality);
    }

    @Override
    public CalibDimensionality getCalibDimensionalityById(String calibID) throws DaoException {
        return (CalibDimensionality) queryForObject("calibDimen.searchById", calibID);
    }

    @Override
    public void update(CalibDimensionality calibDimensionality) throws DaoException {
        // Writes the object's current fields back through calibDimen.update.
        update("calibDimen.update", calibDimensionality);        
    }

    @Override
    public void insert(CalibDimensionality calibDimensionality) throws DaoException {
        insert("calibDimen.insert", calibDimensionality);        
    }
	
	
}
