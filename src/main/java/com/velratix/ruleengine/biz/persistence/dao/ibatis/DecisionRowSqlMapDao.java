/*
 * Wraps each DecisionRow operation in one call to a named mapped statement, using the insert,
 * delete, update, queryForList and queryForObject methods inherited from BaseDAO and passing the
 * argument through unchanged. The queries return raw Lists, so callers must cast the elements
 * themselves.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IDecisionRowDao;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;
import java.util.Map;

/**
 * 数据库操作--DecisionRow的管理类
 */
public class DecisionRowSqlMapDao extends BaseDAO implements IDecisionRowDao {

    public void insert(DecisionRow add)
        throws DaoException {
        insert("decisionRow.insert", add);
    }

    /**
     * 采用批量插入的方式，写入数据到数据库中。
     *
     * @param rows
     * @throws DaoException
     */
    public void insertBatch(List<DecisionRow> rows) throws DaoException {
        // The list goes as a single parameter object to the same decisionRow.insert statement that
        // insert uses for one row, so any edit to that statement affects both single and list
        // inserts.
        insert("decisionRow.insert", rows);
    }

    public List getDecisionRowList(DecisionRow row) throws DaoException {
        return queryForList("decisionRow.search", row);
    }

    public void delete(DecisionRow del)
        throws DaoException {
        delete("decisionRow.delete", del);
    }

    public List getDecisionRowsByTableId(String tableId) throws DaoException {
        return queryForList("decisionRow.searchByTableId", tableId);
    }

    public List getDecisionRowsMapBySelect(DecisionRow decisionRow)
        throws DaoException {
        return queryForList("decisionRowMap.search", decisionRow);
    }

    // 获取显示信息
    public List getDecisionRowsInfoByTableId(Map row) throws DaoException {
        // Takes a Map instead of a table id, so its keys must match the names the
        // decisionRowInfo.searchByTableId statement reads.
        return queryForList("decisionRowInfo.searchByTableId", row);
    }

    // 获取行数
    public int getRowsNumberInfo(String tabId) throws DaoException {
        // Casts the single result to Integer and unboxes it. A null result throws
        // NullPointerException at intValue, and a result of another type throws
        // ClassCastException.
        return ((Integer) queryForObject("decisionRowNumberInfo.searchByTableId", tabId)).intValue();
    }

    public String getRowId() throws DaoException {
        // Passes null because the searchMaxId statement takes no input. The value it returns is
        // cast to String.
        return (String) queryForObject("decisionRow.searchMaxId", null);
    }

    public void batchUpdateRow(Map rowMap) throws DaoException {
        // Sends every change in one Map to a single update call, so the Map's keys must match what
        // decisionRows.update expects.
        update("decisionRows.update", rowMap);
    }
}
