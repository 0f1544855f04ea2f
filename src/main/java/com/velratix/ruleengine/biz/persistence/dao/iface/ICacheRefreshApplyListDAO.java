package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 缓存刷新任务DAO处理接口类
 * @BUSINESSAREA 数据采集Unit
 * @UNIT 规则引擎系统Application
 */
public interface ICacheRefreshApplyListDAO {

	/**
	 * 检索缓存刷新任务信息列表
	 * @METHOD searchCacheApplyList
	 * @param caApplyDef
	 * @return List
	 * @throws DaoException
	 */
	public List searchCacheApplyList(ApplyBatchDefine caApplyDef) throws DaoException;
	
	/**
	 * 检索申请任务明细
	 * @METHOD addCacheApplyList
	 * @param caApplyDef
	 * @return Object
	 * @throws DaoException
	 */
	public Object addCacheApplyList(ApplyBatchDefine caApplyDef) throws DaoException;
	
	
	/**
	 * 删除缓存刷新申请列表
	 * @METHOD deleteCacheApplyList
	 * @param caApplyDef
	 * @throws DaoException
	 */
	public void deleteCacheApplyList(ApplyBatchDefine caApplyDef) throws DaoException;

	/**
	 * 保存缓存申请明细信息
	 * @METHOD addCacheApplyInfo
	 * @param caApplyDef
	 * @throws DaoException
	 */
	public void addCacheApplyInfo(ApplyBatchDefine caApplyDef) throws DaoException;
	

	/**
	 * 修改页面检索
	 * @METHOD searchApplyListInfo
	 * @param caApplyDef
	 * @return Object
	 * @throws DaoException
	 */
	public Object searchApplyListInfo(ApplyBatchDefine caApplyDef) throws DaoException;


	/**
	 * 删除缓存刷新申请
	 * @METHOD deleteCacheApply
	 * @param caApplyDef
	 * @throws DaoException
	 */
	public void deleteCacheApply(ApplyBatchDefine caApplyDef) throws DaoException;
	
	
	/**
	 * 查询申请缓存刷新任务明细
	 * @METHOD searchApplyDetail
	 * @param caApplyDef
	 * @throws DaoException
	 */
	public Object searchApplyDetail(ApplyBatchDefine caApplyDef) throws DaoException;
	
	/**
	 * 定时刷新
	 * @METHOD timeRefresh
	 * @param caApplyDef
	 * @throws DaoException
	 */
	public void timeRefresh(ApplyBatchDefine caApplyDef) throws DaoException;

	/**
	 * 查询待刷新的缓存刷新任务
	 * @METHOD readyRefreshList
	 * @throws DaoException
	 */
	public List readyRefreshList() throws DaoException;
	
	/**
	 * 修改调度表的状态
	 * @METHOD changeState
	 * @throws DaoException
	 */
	public void changeState(ApplyBatchDefine caApplyDef) throws DaoException;
	
	/**
	 * 修改批次表的状态
	 * @METHOD changeBatchState
	 * @throws DaoException
	 */
	public void changeBatchState(ApplyBatchDefine caApplyDef) throws DaoException;
	
	/**
	 * 修改申请任务表的状态
	 * @METHOD changeTaskBoolState
	 * @throws DaoException
	 */
	public void changeTaskBoolState(ApplyBatchDefine caApplyDef) throws DaoException;
	
	/**
	 * 获取所有部门编号和名称
	 * @METHOD searchDepartList
	 * @return List
	 * @throws DaoException
	 */
	public List searchDepartList() throws DaoException;
}
