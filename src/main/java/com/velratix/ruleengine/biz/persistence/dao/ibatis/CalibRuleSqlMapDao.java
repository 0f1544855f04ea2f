package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibRuleDao;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;
import java.util.Map;

/**
 * Forwards CalibRule operations to statements in the calibRule namespace. Lookup by id returns a
 * list rather than one object, so a calibration id may match several rules. getRuleId takes a map
 * parameter and returns rule identifiers as strings.
 */
public class CalibRuleSqlMapDao extends BaseDAO implements ICalibRuleDao {

    public void insert(CalibRule calibRule) throws DaoException {
        insert("calibRule.insert", calibRule);
    }

    public List getCalibRuleList(CalibRule calibRule) throws DaoException {
        // Uses the object as the filter for calibRule.search.
        return queryForList("calibRule.search", calibRule);
    }

    public void delete(CalibRule calibRule) throws DaoException {
        delete("calibRule.delete", calibRule);
    }

    @SuppressWarnings("unchecked")
	@Override
    public List<CalibRule> getById(String calibId) throws DaoException {
        return (List<CalibRule>) queryForList("calibRule.searchById", calibId);
    }

    @Override
    public List<String> getRuleId(Map map) throws DaoException {
        return queryForList("calibRule.searchBycalibID", map);
    }
    
    @Override
    public void update(CalibRule calibRule) throws DaoException {
        // Writes the object's fields back through calibRule.update.
        update("calibRule.update", calibRule);
    }
}
