/*
 * Maps Calib8 objects onto statements in the calib8 namespace. Inserts and deletes pass the object
 * whole, the lookup passes an id string, and the list query branches on the valid flag.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib8Dao;
import com.velratix.ruleengine.domain.Calib8;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib8SqlMapDao extends BaseDAO implements ICalib8Dao {


    public void insert(Calib8 calib8) throws DaoException {
        insert("calib8.insert", calib8);
    }

    /**
     * Flag exactly "1" queries calib8.searchHis. Null or other values query calib8.search. The
     * argument must not be null.
     */
    public List getCalib8List(Calib8 calib8) throws DaoException {
        if (calib8.getValidFlag() != null 
                && calib8.getValidFlag().equals("1")) {
            return queryForList("calib8.searchHis",calib8);
        } else {
            return queryForList("calib8.search",calib8);
        }   
               
       
    }

    public void delete(Calib8 calib8) throws DaoException {
        delete("calib8.delete", calib8);

    }

    /**
     * Returns one Calib8 matched by id string.
     */
    public Calib8 getById(String calibID) throws DaoException {
        return (Calib8) queryForObject("calib8.searchById", calibID);
    }

}
