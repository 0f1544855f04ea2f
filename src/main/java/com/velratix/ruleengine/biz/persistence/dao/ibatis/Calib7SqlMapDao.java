/*
 * Maps Calib7 objects onto statements in the calib7 namespace. Each method is a single delegation
 * to a BaseDAO helper, with the object or an id string as the parameter.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib7Dao;
import com.velratix.ruleengine.domain.Calib7;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib7SqlMapDao extends BaseDAO implements ICalib7Dao {


    public void insert(Calib7 calib7) throws DaoException {
        insert("calib7.insert", calib7);
    }

    /**
     * A flag of "1" lists from calib7.searchHis. A null or other flag lists from calib7.search, so
     * the two sources are never combined in one call.
     */
    public List getCalib7List(Calib7 calib7) throws DaoException {
        if (calib7.getValidFlag() != null 
                && calib7.getValidFlag().equals("1")) {
            return queryForList("calib7.searchHis",calib7);
        } else {
            return queryForList("calib7.search",calib7);
        }   
        
              
       
    }

    public void delete(Calib7 calib7) throws DaoException {
        delete("calib7.delete", calib7);

    }

    /**
     * Casts the single result of calib7.searchById to Calib7.
     */
    public Calib7 getById(String calibID) throws DaoException {
        return (Calib7) queryForObject("calib7.searchById", calibID);
    }

}
