/*
 * Maps Calib6 objects onto statements in the calib6 namespace using inherited BaseDAO helpers.
 * Only the list query chooses between two statements.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib6Dao;
import com.velratix.ruleengine.domain.Calib6;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib6SqlMapDao extends BaseDAO implements ICalib6Dao {


    public void insert(Calib6 calib6) throws DaoException {
        insert("calib6.insert", calib6);
    }

    /**
     * Reads calib6.searchHis when the valid flag equals "1". Otherwise, including a null flag, it
     * reads calib6.search. The Calib6 argument must be non-null.
     */
    public List getCalib6List(Calib6 calib6) throws DaoException {
        if (calib6.getValidFlag() != null 
                && calib6.getValidFlag().equals("1")) {
            return queryForList("calib6.searchHis",calib6);
        } else {
            return queryForList("calib6.search",calib6);
        }   
       
    }

    public void delete(Calib6 calib6) throws DaoException {
        delete("calib6.delete", calib6);
    }

    /**
     * Finds one Calib6 by id string and casts the result.
     */
    public Calib6 getById(String calibID) throws DaoException {
        return (Calib6) queryForObject("calib6.searchById", calibID);
    }

}
