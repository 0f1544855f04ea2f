/*
 * Passes calculation-exchange-node configuration and its cache configuration straight to one
 * injected IGatherConfDAO for create, search, update, delete, id and name generation, and
 * cache-config search, save and delete. Unlike the other BO classes, no method here catches or
 * translates exceptions, so whatever the DAO throws reaches the caller unchanged. The DAO must be
 * set through setGatherConfDAO before any other call, or each method fails with
 * NullPointerException.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IGatherConfBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IGatherConfDAO;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 计算节点Bo实现类
 *
 */
public class GatherConfBoServiceImpl implements IGatherConfBoService {
	/** 计算交换节点Dao **/ 
	private IGatherConfDAO gatherConfDAO;

	/**
	 * 增加计算交换节点
	 * @param gatherConf 实体类
	 * @throws DaoException 异常
	 */
	@Override
	public void inGatherConf(GatherConfDefine gatherConf) throws DaoException {
		gatherConfDAO.inGatherConf(gatherConf);
	}
	/**
	 * 查询计算交换节点
	 * @param gatherConf 实体类
	 * @return 返回list集合
	 */
	@Override
	public List searchGatherConf(GatherConfDefine gatherConf) throws DaoException {
		return gatherConfDAO.searchGatherConf(gatherConf);
	}
	/**
	 * 修改计算交换节点
	 * @param gatherConf 实体类
	 */
	@Override
	public void updateGatherConf(GatherConfDefine gatherConf) throws DaoException{
		gatherConfDAO.updateGatherConf(gatherConf);
	}
	/**
	 * 删除计算交换节点
	 * @param gatherConf 实体类
	 */
	@Override
	public void deleteGatherConf(GatherConfDefine gatherConf) {
		// Deletion is routed to the DAO's cancleGatherConf, so anyone looking for the DAO side of
		// a delete will find it under that name. The method returns nothing, so a caller cannot
		// tell from it whether a row matched.
		gatherConfDAO.cancleGatherConf(gatherConf);
	}
	/**
	 * 生成计算交换节点ID
	 * @return 返回Id
	 */
	@Override
	public String getGatherId() throws BusinessServiceException {
		return gatherConfDAO.getGatherId();
	}
	public IGatherConfDAO getGatherConfDAO() {
		return gatherConfDAO;
	}
	public void setGatherConfDAO(IGatherConfDAO serverConfDAO) {
		this.gatherConfDAO = serverConfDAO;
	}
	/**
	 * 查询计算交换节点缓存配置
	 */
	@Override
	public List searchGatherCacheConf(String gatherId) throws DaoException {
		return gatherConfDAO.searchGatherCacheConf(gatherId);
	}
	/**
	 * 查询计算交换节点缓存配置("新增"页)
	 */
	@Override
	public List addGatherCacheConf(String gatherId) throws BusinessServiceException {
		// This uses a different DAO query from searchGatherCacheConf even though both take only a
		// gatherId, so changing one query does not affect the other.
		return gatherConfDAO.addGatherCacheConf(gatherId);
	}
	/**
	 * 保存计算交换节点缓存配置
	 */
	@Override
	public void saveGatherCacheConf(GatherCacheConfDefine gatherCacheConfDefine)
			throws BusinessServiceException {
		gatherConfDAO.saveGatherCacheConf(gatherCacheConfDefine);
	}
	/**
	 * 获取唯一name
	 */
	@Override
	public String getName() throws BusinessServiceException {
		return gatherConfDAO.getName();
	}
	/**
	 * 删除计算交换节点缓存配置
	 */
	@Override
	public void deleteGatherCacheConf(GatherCacheConfDefine gatherCacheConfDefine)
			throws BusinessServiceException {
		gatherConfDAO.deleteGatherCacheConf(gatherCacheConfDefine);
	}
}
