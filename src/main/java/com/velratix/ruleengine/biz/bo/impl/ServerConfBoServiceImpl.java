/*
 * Forwards calculation node configuration work to one injected IServerConfDAO: creating,
 * searching, updating and deleting servers, managing links between gather nodes and servers,
 * generating ids, looking up server details by type, and reading and updating one-click
 * calibration tasks. No method catches exceptions, so anything the DAO throws reaches the caller
 * unchanged. The DAO must be set through setServerConfDAO before use.
 */
package com.velratix.ruleengine.biz.bo.impl;

import com.velratix.ruleengine.biz.bo.IServerConfBoService;
import com.velratix.ruleengine.biz.persistence.dao.iface.IServerConfDAO;
import com.velratix.ruleengine.domain.Calib1TaskDefine;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * 计算节点Bo实现类
 *
 */
public class ServerConfBoServiceImpl implements IServerConfBoService {
	/** 计算交换节点Dao **/ 
	private IServerConfDAO serverConfDAO;

	/**
	 * 增加计算交换节点
	 * @param server 实体类
	 * @throws DaoException 异常
	 */
	@Override
	public void inServerConf(ServerConfDefine server) throws DaoException {
		serverConfDAO.inServerConf(server);
	}
	/**
	 * 查询计算交换节点
	 * @param server 实体类
	 * @return 返回list集合
	 */
	@Override
	public List searchServerConf(ServerConfDefine server) throws DaoException {
		return serverConfDAO.searchServerConf(server);
	}
	/**
	 * add计算节点关联配置
	 */
	@Override
	public List addServerConfInfo(String gatherId) throws DaoException {
		return serverConfDAO.addServerConfInfo(gatherId);
	}
	/**
	 * 保存计算节点关联配置
	 */
	@Override
	public void saveServerConfInfo(
			RuleGatherServerDefine ruleGatherServerDefine) throws DaoException{
		serverConfDAO.saveServerConfInfo(ruleGatherServerDefine);
	}
	/**
	 * 查询计算节点关联配置
	 */
	@Override
	public List searchServerConfInfo(List serverIds) throws DaoException{
		// The untyped serverIds list is forwarded whole, and this layer does not check for a null
		// or empty list or for element types.
		return serverConfDAO.searchServerConfInfo(serverIds);
	}
	/**
	 * 查询serverId(criteria)
	 * @param gatherId 计算交换节点ID
	 * @return 返回list集合
	 */
	@Override
	public List searchServerId(String gatherId) throws DaoException {
		return serverConfDAO.searchServerId(gatherId);
	}
	/**
	 * 修改计算交换节点
	 * @param server 实体类
	 */
	@Override
	public void updateServerConf(ServerConfDefine server) throws DaoException {
		serverConfDAO.updateServerConf(server);
	}
	/**
	 * 删除计算交换节点
	 * @param server 实体类
	 */
	@Override
	public void deleteServerConf(ServerConfDefine server) {
		// Deletion goes through the DAO's cancleServerConf. The method neither declares
		// DaoException nor reports whether anything was removed.
		serverConfDAO.cancleServerConf(server);
	}
	/**
	 * 删除计算交换节点关联配置
	 */
	@Override
	public void deleteGatherServer(RuleGatherServerDefine ruleGatherServerDefine) {
		// This removes a gather-to-server link through cancleGatherServer. deleteServerConf does
		// not call it, so removing a link needs its own call.
		serverConfDAO.cancleGatherServer(ruleGatherServerDefine);
	}
	/**
	 * 生成计算交换节点ID
	 * @return 返回Id
	 */
	@Override
	public String getServerId() throws BusinessServiceException {
		return serverConfDAO.getServerId();
	}
	public IServerConfDAO getServerConfDAO() {
		return serverConfDAO;
	}
	public void setServerConfDAO(IServerConfDAO serverConfDAO) {
		this.serverConfDAO = serverConfDAO;
	}
	/**
	 * 查询计算交换节点ID
	 * @return 返回Id
	 */
	@Override
	public String searchGatherId(GatherCacheConfDefine gatherCacheConfDefine) throws BusinessServiceException {
		// Takes a GatherCacheConfDefine, the same type that GatherConfBoServiceImpl saves and
		// deletes, and returns the single gather id string that the DAO gives back.
		return serverConfDAO.searchGatherId(gatherCacheConfDefine);
	}
	/**
	 * 查询计算节点对应的服务器具体信息
	 * @return 返回List集合
	 */
	@Override
	public List searchServersInfo(String serverType) throws BusinessServiceException {
		// serverType is passed unchanged as the only filter, and this layer adds no default for
		// null.
		return serverConfDAO.searchServersInfo(serverType);
	}
	/**
	 * 在一键校准中查询计算节点对应的服务器具体信息
	 * @return 返回List集合
	 */
	@Override
	public List searchCalibTaskInfo() throws BusinessServiceException {
		return serverConfDAO.searchCalibTaskInfo();
	}
	/**
	 * 设置一键校准任务的状态
	 */
	@Override
	public void setStates(Calib1TaskDefine calib1TaskDefine) throws BusinessServiceException {
		// The new task state travels inside the Calib1TaskDefine argument; this method only
		// forwards it and returns nothing.
		serverConfDAO.setStates(calib1TaskDefine);
	}
	/** 
	 * 在一键校准任务停止下，包含那一台远程调用的参数地址
	 * @return List集合
	 */
	@Override
	public List searchCalibTaskAddrById(Calib1TaskDefine calib1TaskDefine)
			throws BusinessServiceException {
		return serverConfDAO.searchCalibTaskAddrById(calib1TaskDefine);
	}

}
