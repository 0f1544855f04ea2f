/*
 * Maps Calib3 objects onto statements in the calib3 namespace through the inherited BaseDAO
 * helpers. Writes pass the object, reads pass either the object or an id string.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib3Dao;
import com.velratix.ruleengine.domain.Calib3;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib3SqlMapDao extends BaseDAO implements ICalib3Dao {


    public void insert(Calib3 calib3) throws DaoException {
        insert("calib3.insert", calib3);
    }

    /**
     * The list comes from calib3.searchHis when the flag is exactly "1". A null or other flag, for
     * example "0", uses calib3.search. The parameter must not be null.
     */
    public List getCalib3List(Calib3 calib3) throws DaoException {
        if (calib3.getValidFlag() != null 
                && calib3.getValidFlag().equals("1")) {
            return queryForList("calib3.searchHis",calib3);
        } else {
            return queryForList("calib3.search",calib3);
        }   
       
    }

    public void delete(Calib3 calib3) throws DaoException {
        delete("calib3.delete", calib3);

    }

    /**
     * Casts one mapped row to Calib3.
     */
    public Calib3 getById(String calibID) throws DaoException {
        return (Calib3) queryForObject("calib3.searchById", calibID);
    }

}
