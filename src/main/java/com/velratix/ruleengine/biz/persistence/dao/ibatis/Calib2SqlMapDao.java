/*
 * Maps Calib2 objects onto statements in the calib2 namespace: insert, delete, a flag-driven list
 * query, a lookup by id string, and selectCalibId, which returns a single string from
 * calib2.searchMaxId. Only selectCalibId carries @Override, though the others match the
 * interface's method shapes.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib2Dao;
import com.velratix.ruleengine.domain.Calib2;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib2SqlMapDao extends BaseDAO implements ICalib2Dao {


    public void insert(Calib2 calib2) throws DaoException {
        insert("calib2.insert", calib2);
    }

    /**
     * A valid flag of "1" reads calib2.searchHis. A null or other flag reads calib2.search.
     */
    public List getCalib2List(Calib2 calib2) throws DaoException {
        if (calib2.getValidFlag() != null 
                && calib2.getValidFlag().equals("1")) {
            return queryForList("calib2.searchHis",calib2); 
        } else {
            return queryForList("calib2.search",calib2);   
        }      
    }

    public void delete(Calib2 calib2) throws DaoException {
       delete("calib2.delete", calib2);
       
    }

    public Calib2 getById(String calibID) throws DaoException {
        return (Calib2) queryForObject("calib2.searchById", calibID);
    }
    
    /**
     * The statement receives an empty string as its parameter. Its one result is cast to String,
     * so the mapped statement must yield a string column.
     */
    @Override
    public String selectCalibId() throws DaoException {
        String str = (String) queryForObject("calib2.searchMaxId","");
        return str;
    }

}
