/*
 * Maps Calib9 objects onto statements in the calib9 namespace through inherited BaseDAO helpers.
 * Reads take the object or an id string, and writes take the object.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib9Dao;
import com.velratix.ruleengine.domain.Calib9;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib9SqlMapDao extends BaseDAO implements ICalib9Dao {


    public void insert(Calib9 calib9) throws DaoException {
        insert("calib9.insert", calib9);
    }

    /**
     * Only flag "1" lists through calib9.searchHis. A null or different flag, for example "0",
     * lists through calib9.search. The Calib9 argument must be non-null.
     */
    public List getCalib9List(Calib9 calib9) throws DaoException {
        if (calib9.getValidFlag() != null 
                && calib9.getValidFlag().equals("1")) {
            return queryForList("calib9.searchHis", calib9);
        } else {
            return queryForList("calib9.search", calib9);
        }   
    }

    public void delete(Calib9 calib9) throws DaoException {
        delete("calib9.delete", calib9);

    }

    /**
     * Casts the single calib9.searchById row to Calib9.
     */
    public Calib9 getById(String calibID) throws DaoException {
        return (Calib9) queryForObject("calib9.searchById", calibID);
    }

}
