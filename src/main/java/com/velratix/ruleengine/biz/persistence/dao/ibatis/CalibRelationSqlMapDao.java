/*
 * Maps CalibRelation objects and loose maps onto calibRelation statements, plus one query built as
 * text. searchCalibResult assembles a select over a table named in the map and runs it through
 * sqlTemplate.query. The other methods pass their argument straight to a named statement. Two list
 * reads differ only in the statement used: calibRelation.search and calibRelation.search.cache.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRelationDao;
import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;
import java.util.Map;

public class CalibRelationSqlMapDao extends BaseDAO implements ICalibRelationDao {

    @Override
    public void insert(CalibRelation calibRelation) throws DaoException {
        insert("calibRelation.insert", calibRelation);
    }

    @Override
    public List getCalibRelationList(CalibRelation calibRelation) throws DaoException {
        // Uses the object as the filter for calibRelation.search.
        return queryForList("calibRelation.search", calibRelation);
    }
	@Override
	public List getCalibRelationListCache(CalibRelation rule) throws DaoException {
		return (List)queryForList("calibRelation.search.cache", rule);
	}

    @Override
    public void delete(CalibRelation calibRelation) throws DaoException {
        delete("calibRelation.delete", calibRelation);
    }

    @Override
    public CalibRelation getById(String calibId) throws DaoException {
        // Casts one calibRelation.searchById row to CalibRelation.
        return (CalibRelation) queryForObject("calibRelation.searchById", calibId);
    }

    @Override
    public List searchCalibId(Map calibMap) throws DaoException {
        // Passes the map as the statement parameter and returns the matching rows.
        return queryForList("calibRelation.searchCalibId", calibMap);
    }

    @Override
    public List searchCalibResult(Map calibMap) throws DaoException {
        // Builds the select list from the keys present in the map; the table name comes from "calibTable"
        StringBuffer sb = new StringBuffer();
        sb.append("select ");
        // CALIB_ID is always selected and comes first without a comma, which is what lets every
        // later column start with one.
        sb.append("t.CALIB_ID CALIBID ");
        if (calibMap.containsKey("departmentCode")) {
            sb.append(",t.DEPARTMENT_CODE DEPARTMENTCODE ");
        }
        if (calibMap.containsKey("calib_channelSourceType")) {
            sb.append(",t.CHANNEL_SOURCE_CODE CALIB_CHANNELSOURCETYPE ");
        }
        if (calibMap.containsKey("calib_businessType")) {
            sb.append(",t.BUSINESS_TYPE CALIB_BUSINESSTYPE ");
        }
        if (calibMap.containsKey("calib_applyType")) {
            sb.append(",t.APPLY_TYPE CALIB_APPLYTYPE ");
        }
        if (calibMap.containsKey("calib_touchType")) {
            // Unlike its neighbours this column has no t. prefix, so it resolves against the
            // single table in the from clause.
            sb.append(",TOUCH_TYPE CALIB_TOUCHTYPE ");
        }
        if (calibMap.containsKey("bizType")) {
            sb.append(",t.BIZ_TYPE BIZTYPE ");
        }
        if (calibMap.containsKey("planCode")) {
            sb.append(",t.PLAN_CODE PLANCODE ");
        }
        if (calibMap.containsKey("ruleType")) {
            sb.append(",t.RULE_TYPE RULETYPE ");
        }
        if (calibMap.containsKey("bussinessSource")) {
            sb.append(",t.BUSSINESS_SOURCE BUSSINESSSOURCE ");
        }
        sb.append("from ");
        // StringBuffer.append of an Object writes its toString. A missing calibTable key makes get
        // return null, and append then writes the text "null".
        sb.append(calibMap.get("calibTable"));
        sb.append(" t ");
        // The always-true predicate adds no filter, so every row of the named table comes back.
        sb.append("where 1 = 1 ");
        // The finished text is the parameter of sqlTemplate.query rather than bound values.
        return queryForList("sqlTemplate.query", sb.toString());
    }
    
    @Override
    public List searchCalibMap(Map calibMap) throws DaoException {
        // Passes the map to calibRelation.searchCalibMap and returns its rows.
        return queryForList("calibRelation.searchCalibMap", calibMap);
    }
    @Override
    public void update(CalibRelation calibRelation) throws DaoException {
        update("calibRelation.update", calibRelation);
    }
}
