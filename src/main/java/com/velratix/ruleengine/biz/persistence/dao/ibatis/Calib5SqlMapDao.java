/*
 * Maps Calib5 objects onto statements in the calib5 namespace. Insert and delete take the object,
 * the lookup takes an id string, and listing branches on the valid flag.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib5Dao;
import com.velratix.ruleengine.domain.Calib5;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib5SqlMapDao extends BaseDAO implements ICalib5Dao {


    public void insert(Calib5 calib5) throws DaoException {
        insert("calib5.insert", calib5);
    }

    /**
     * The valid flag decides the statement: "1" gives calib5.searchHis, null or any other value
     * gives calib5.search. The comparison is exact, so " 1" would not match.
     */
    public List getCalib5List(Calib5 calib5) throws DaoException {
        if (calib5.getValidFlag() != null 
                && calib5.getValidFlag().equals("1")) {
            return queryForList("calib5.searchHis",calib5);
        } else {
            return queryForList("calib5.search",calib5);
        }   
       
    }

    public void delete(Calib5 calib5) throws DaoException {
        delete("calib5.delete", calib5);

    }

    /**
     * Single-row lookup cast to Calib5.
     */
    public Calib5 getById(String calibID) throws DaoException {
        return (Calib5) queryForObject("calib5.searchById", calibID);
    }

}
