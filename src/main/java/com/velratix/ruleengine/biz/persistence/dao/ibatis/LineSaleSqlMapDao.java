/*
 * Lists online sale definitions by passing a LineSale filter to the onlineSaleDefine.search mapped
 * statement.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ILineSaleDao;
import com.velratix.ruleengine.domain.LineSale;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class LineSaleSqlMapDao extends BaseDAO implements ILineSaleDao {

    public List getLineSaleList(LineSale lineSale) throws DaoException {

        // The LineSale argument is the statement's only parameter, so its properties act as the
        // filter.
        return queryForList("onlineSaleDefine.search", lineSale);
    }
}
