/*
 * Declares storage of gather configurations and gather cache configurations: insert, query,
 * update, delete and id retrieval.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

public interface IGatherConfDAO {
	
	/**定义数据新增方法*/
	public void inGatherConf(GatherConfDefine gatherConf) throws DaoException;
	/**定义数据查询方法*/
	public List searchGatherConf(GatherConfDefine param) throws DaoException;
	/**定义数据更新方法*/
	public void updateGatherConf(GatherConfDefine param) throws DaoException;
	/**定义数据删除方法*/
	public void cancleGatherConf(GatherConfDefine param) throws DaoException;
	/**定义取得ID方法*/
	public String getGatherId()throws DaoException;
	/**定义查询采集点缓存配置方法*/
	public List searchGatherCacheConf(String param)throws DaoException;
	/**定义增加采集点的方法*/
	public List addGatherCacheConf(String param)throws DaoException;
	/**定义保存采集点的方法*/
	public void saveGatherCacheConf(GatherCacheConfDefine param)throws DaoException;
	/**
	 * Takes no argument and returns a String.
	 */
	public String getName()throws DaoException;
	/**
	 * Takes the same GatherCacheConfDefine type as saveGatherCacheConf above.
	 */
	public void deleteGatherCacheConf(GatherCacheConfDefine param)throws DaoException;

}
