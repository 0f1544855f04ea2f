/*
 * Maps Calib4 objects onto statements in the calib4 namespace through inherited BaseDAO helpers.
 * Each method delegates one call, with a statement choice made only in the list query.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib4Dao;
import com.velratix.ruleengine.domain.Calib4;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib4SqlMapDao extends BaseDAO implements ICalib4Dao {


    public void insert(Calib4 calib4) throws DaoException {
        insert("calib4.insert", calib4);
    }

    /**
     * Exact "1" in the valid flag picks calib4.searchHis. Null, empty or other values pick
     * calib4.search. Calling this with a null Calib4 throws before any query runs.
     */
    public List getCalib4List(Calib4 calib4) throws DaoException {
        if (calib4.getValidFlag() != null 
                && calib4.getValidFlag().equals("1")) {
            return queryForList("calib4.searchHis",calib4);
        } else {
            return queryForList("calib4.search",calib4);
        }   
       
    }

    public void delete(Calib4 calib4) throws DaoException {
        delete("calib4.delete", calib4);
    }

    /**
     * Returns one Calib4 found by its id string.
     */
    public Calib4 getById(String calibID) throws DaoException {
        return (Calib4) queryForObject("calib4.searchById", calibID);
    }

}
