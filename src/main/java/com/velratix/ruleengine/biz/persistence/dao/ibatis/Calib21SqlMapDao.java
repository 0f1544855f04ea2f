/*
 * Maps Calib21 objects onto named statements in the calib21 namespace. Every method hands its
 * argument straight to an inherited BaseDAO helper, and only the list query adds a choice of
 * statement.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib21Dao;
import com.velratix.ruleengine.domain.Calib21;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib21SqlMapDao extends BaseDAO implements ICalib21Dao {

    @Override
    public void insert(Calib21 calib21) throws DaoException {
        insert("calib21.insert", calib21);
    }

    /**
     * A valid flag equal to "1" routes to calib21.searchHis. A null flag or anything else, "2" for
     * instance, routes to calib21.search. The null check keeps equals from being called on a
     * missing flag.
     */
    @Override
    public List getCalib21List(Calib21 calib21) throws DaoException {
        if (calib21.getValidFlag() != null 
                && calib21.getValidFlag().equals("1")) {
            return queryForList("calib21.searchHis",calib21);
        } else {
            return queryForList("calib21.search",calib21);
        }   
       
    }

    @Override
    public void delete(Calib21 calib21) throws DaoException {
        delete("calib21.delete", calib21);

    }

    /**
     * Looks up one Calib21 by a plain id string rather than by an object.
     */
    @Override
    public Calib21 getById(String calibID) throws DaoException {
        return (Calib21) queryForObject("calib21.searchById", calibID);
    }

}
