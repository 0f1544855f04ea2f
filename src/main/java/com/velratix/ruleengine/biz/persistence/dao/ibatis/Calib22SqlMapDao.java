/*
 * Maps Calib22 objects onto statements in the calib22 namespace. Unlike the other numbered calib
 * DAOs, the single-row lookup here also takes the whole object and branches on its valid flag, so
 * both reads share the same "1" versus other rule.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib22Dao;
import com.velratix.ruleengine.domain.Calib22;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class Calib22SqlMapDao extends BaseDAO implements ICalib22Dao {

    @Override
    public void insert(Calib22 calib22) throws DaoException {
        insert("calib22.insert", calib22);
    }

    /**
     * Flag "1" reads calib22.searchHis. Null or any other flag reads calib22.search.
     */
    @Override
    public List getCalib22List(Calib22 calib22) throws DaoException {
        if (calib22.getValidFlag() != null 
                && calib22.getValidFlag().equals("1")) {
            return queryForList("calib22.searchHis",calib22);
        } else {
            return queryForList("calib22.search",calib22);
        }   
       
    }

    @Override
    public void delete(Calib22 calib22) throws DaoException {
        delete("calib22.delete", calib22);

    }

    /**
     * The lookup takes the entity rather than an id string, so the key fields travel inside it.
     * Flag "1" picks calib22.searchHisById and otherwise calib22.searchById, mirroring the list
     * method. The cast expects one Calib22 row.
     */
    @Override
    public Calib22 getById(Calib22 calib22) throws DaoException {
        if (calib22.getValidFlag() != null 
                && calib22.getValidFlag().equals("1")) {
            return (Calib22) queryForObject("calib22.searchHisById", calib22);
        } else {
            return (Calib22) queryForObject("calib22.searchById", calib22);
        }   
    }

}
