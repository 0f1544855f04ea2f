/*
 * Maintains decision tables through named mapped statements for insert, list insert, search,
 * delete and several updates. Lookups cover rule id, price rule id, rule id with version number,
 * and table id. Only getDecisionTableByVerNo does work of its own: it checks its inputs and builds
 * a parameter Map. Every other method passes its argument to BaseDAO unchanged.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionTableDao;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecisionTableSqlMapDao extends BaseDAO implements IDecisionTableDao {

    public void insert(DecisionTable decisionTable) throws DaoException {
        insert("decisionTable.insert", decisionTable);
    }

    public void insertBatch(List decisionTables) throws DaoException {
        // Passes the whole list to the same decisionTable.insert statement that insert uses for
        // one table, so changing that statement affects both methods.
        insert("decisionTable.insert", decisionTables);
    }

    public List getDecisionTableList(DecisionTable decisionRuleTable) throws DaoException {
        return queryForList("decisionTable.search", decisionRuleTable);

    }

    public void delete(DecisionTable del) throws DaoException {
        delete("decisionTable.delete", del);
    }

    public List getDecisionTableByRuleId(String ruleId) throws DaoException {
        return queryForList("decisionTable.searchByRuleId", ruleId);
    }

    public List getDecisionTableByPriceRuleId(String ruleId) throws DaoException {
        return queryForList("decisionTable.searchByPriceRuleId", ruleId);
    }

    public List getDecisionTableByVerNo(String ruleId, String versionNo) throws DaoException {
        // Returns a new empty list, without querying, when CommonFunctions.isEmpty reports either
        // argument empty. Callers therefore get a list back rather than an exception for such
        // input.
        if (CommonFunctions.isEmpty(versionNo) || CommonFunctions.isEmpty(ruleId)) {
            return new ArrayList();
        }
        // Packs both ids into one Map because the statement takes a single parameter object. For
        // example, ruleId "R1" and versionNo "3" become {ruleId=R1, versionNo=3}, and the
        // statement reads those two keys.
        Map param = new HashMap();
        param.put("ruleId", ruleId);
        param.put("versionNo", versionNo);
        return queryForList("decisionTable.searchByVerNo", param);
    }

    public void updateParityVersionNo(DecisionTable decisionTable) throws DaoException {
        update("decisionTable.updateParityVersionNo", decisionTable);
    }

    public void update(DecisionTable decisionTable) throws DaoException {
        update("decisionTable.update", decisionTable);
    }

    public String getTableId() throws DaoException {
        // Passes null as the parameter. The result of searchMaxId is cast to String.
        return (String) queryForObject("decisionTable.searchMaxId", null);
    }

    public List getDecisonTableVersionNo() throws DaoException {
        // Passes an empty string as the parameter. The List holds whatever version rows
        // searchVersionNo returns.
        return queryForList("decisionTable.searchVersionNo", "");
    }

    public DecisionTable getTableInfo(String id) throws DaoException {
        return (DecisionTable) queryForObject("decisionTable.searchById", id);
    }

    public void updateDecisonTableByCondition(DecisionTable con)
        throws DaoException {
        // Statement id uses a lower-case "d" in decisionTable after "updated", and the lookup uses
        // exactly this string.
        update("decisionTable.updatedecisionTableByCondition", con);
    }

    public List searchParityVersionNo(String id) throws BusinessServiceException {
         // Passes the id unchanged to searchParityVersionNo and returns the raw List.
         return queryForList("decisionTable.searchParityVersionNo", id);
    }
}
