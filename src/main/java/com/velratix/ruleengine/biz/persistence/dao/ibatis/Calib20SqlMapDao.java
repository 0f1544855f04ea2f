/*
 * Maps Calib20 objects onto named iBATIS statements in the calib20 namespace. Insert and delete
 * pass the whole object, getById passes a bare id string, and the list query picks one of two
 * statements by the object's valid flag.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib20Dao;
import com.velratix.ruleengine.domain.Calib20;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib20SqlMapDao extends BaseDAO implements ICalib20Dao {

    @Override
    public void insert(Calib20 calib20) throws DaoException {
        insert("calib20.insert", calib20);
    }

    /**
     * Only a valid flag of exactly "1" selects calib20.searchHis. Null or any other value, such as
     * "0", falls to calib20.search. The argument must not be null, since its getter is called
     * first.
     */
    @Override
    public List getCalib20List(Calib20 calib20) throws DaoException {
        if (calib20.getValidFlag() != null 
                && calib20.getValidFlag().equals("1")) {
            return queryForList("calib20.searchHis",calib20);
        } else {
            return queryForList("calib20.search",calib20);
        }   
       
    }

    @Override
    public void delete(Calib20 calib20) throws DaoException {
        delete("calib20.delete", calib20);

    }

    @Override
    public Calib20 getById(String calibID) throws DaoException {
        // Casts the single mapped result to Calib20.
        return (Calib20) queryForObject("calib20.searchById", calibID);
    }

}
