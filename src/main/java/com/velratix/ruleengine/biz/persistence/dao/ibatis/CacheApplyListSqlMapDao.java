/*
 * Data access for cache-refresh publish applications. Each method passes an ApplyBatchDefine, or
 * null, to one named SQL map statement through the inherited BaseDAO insert, update and query
 * helpers. The statements come from several namespaces (applyBatch, applyBatchInfo, timeRefresh,
 * readyRefreshList and the state-change ones), so one parameter type carries the fields for all of
 * them. The class keeps no state and enforces no call order, so the order of header and detail
 * writes is up to callers.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICacheRefreshApplyListDAO;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.List;

public class CacheApplyListSqlMapDao extends BaseDAO implements ICacheRefreshApplyListDAO {

    public CacheApplyListSqlMapDao() {
    }

    /**
     * 查询待发布列表
     *
     * @param param
     * @return
     * @throws DaoException
     */
    public List searchCacheApplyList(ApplyBatchDefine param) throws DaoException {
        return queryForList("CacheRefreshApplyList.search", param);
    }


    /**
     * 插入待发布申请
     *
     * @return
     * @throws DaoException
     */
    public Object addCacheApplyList(ApplyBatchDefine list) throws DaoException {
        // Returns the base insert helper's result unchanged instead of void, so callers can use
        // what the applyBatch insert yields.
        return insert("applyBatch.insert", list);
    }

    /**
     * 作废待返回列表
     *
     * @throws DaoException
     */
    public void deleteCacheApplyList(ApplyBatchDefine param) throws
        DaoException {
        // Cancelling runs through update on a cancle statement, not delete. This one targets
        // applyBatchInfo, while deleteCacheApply below cancels in applyBatch.
        update("applyBatchInfo.cancle", param);
    }


    /**
     * 新增申请详细信息
     *
     * @param applyDef
     * @throws DaoException
     */
    public void addCacheApplyInfo(ApplyBatchDefine applyDef) throws
        DaoException {
        insert("applyBatchInfo.insert", applyDef);
    }

    /**
     * 顺延的发布申请信息（batchID相同）
     *
     * @param param
     * @return
     * @throws DaoException
     */
    public Object searchApplyListInfo(ApplyBatchDefine param) throws
        DaoException {
        return queryForObject("applyListInfoName.search", param);
    }


    /**
     * 作废申请
     *
     * @throws DaoException
     */
    public void deleteCacheApply(ApplyBatchDefine applyBatchDef) throws
        DaoException {
        update("applyBatch.cancle", applyBatchDef);
    }


    /**
     * 查询申请详细信息
     *
     * @throws DaoException
     */
    public Object searchApplyDetail(ApplyBatchDefine applyDef) throws
        DaoException {
        // Declared as Object, but it always returns the List from queryForList, so callers must
        // cast it to List.
        return queryForList("applyDetail.search", applyDef);
    }

    /**
     * 时间控制器的设置
     *
     * @param applyDef
     * @throws DaoException
     */
    public void timeRefresh(ApplyBatchDefine applyDef) throws DaoException {
        insert("timeRefresh.insert", applyDef);
    }


    /**
     * 查询待申请的发布
     *
     * @return
     * @throws DaoException
     */
    public List readyRefreshList() throws DaoException {
        // A null parameter means the statement gets no filter, and every row it selects is
        // returned.
        return queryForList("readyRefreshList.search", null);
    }


    /**
     * 改变状态
     *
     * @param applyDef
     * @throws DaoException
     */
    public void changeState(ApplyBatchDefine applyDef) throws DaoException {
        // changeState, changeBatchState and changeTaskBoolState each run a different statement
        // whose id ends in cancle, all through update with the same parameter type.
        update("changeState.cancle", applyDef);
    }


    /**
     * 改变状态
     *
     * @param applyDef
     * @throws DaoException
     */
    public void changeBatchState(ApplyBatchDefine applyDef) throws DaoException {
        update("changeBatchState.cancle", applyDef);
    }


    /**
     * 改变状态
     *
     * @param applyDef
     * @throws DaoException
     */
    public void changeTaskBoolState(ApplyBatchDefine applyDef) throws
        DaoException {
        update("changeTaskBoolState.cancle", applyDef);
    }

    /**
     * 查询部门的  机构号、部门名
     *
     * @return
     * @throws DaoException
     */
    public java.util.List searchDepartList() throws DaoException {
        return queryForList("departmentList.search", null);
    }
}
