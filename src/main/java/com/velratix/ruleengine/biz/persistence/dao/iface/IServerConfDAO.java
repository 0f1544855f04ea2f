/*
 * Declares storage of server configurations and their links to gather points. It also declares
 * queries of calibration tasks, their addresses and status updates. Several queries take a bare
 * String or a List instead of a domain object. Each method declares DaoException. Server and
 * gather-server rows are removed through separate delete methods.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib1TaskDefine;
import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.RuleGatherServerDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;

/**
 * Mixes four domain types in one interface: ServerConfDefine, RuleGatherServerDefine,
 * GatherCacheConfDefine and Calib1TaskDefine.
 */
public interface IServerConfDAO {
	
	/**定义数据新增方法*/
	public void inServerConf(ServerConfDefine serverConf) throws DaoException;
	/**定义数据查询方法*/
	public List searchServerConf(ServerConfDefine param) throws DaoException;
	/**定义新增页面服务器信息查询方法*/
	public List addServerConfInfo(String param) throws DaoException;
	/**定义保存服务器信息方法*/
	public void saveServerConfInfo(RuleGatherServerDefine param) throws DaoException;
	/**定义详细查询方法*/
	public List searchServerConfInfo(List param) throws DaoException;
	/**定义查询采集点所属服务器方法*/
	public List searchServerId(String param) throws DaoException;
	/**定义数据更新方法*/
	public void updateServerConf(ServerConfDefine param) throws DaoException;
	/**定义数据删除方法*/
	public void cancleServerConf(ServerConfDefine param) throws DaoException;
	/**定义采集点和服务器关系表删除信息方法*/
	public void cancleGatherServer(RuleGatherServerDefine param)throws DaoException;
	/**定义取得ID方法*/
	public String getServerId()throws DaoException;
	/**定义数据查询方法*/
	public String searchGatherId(GatherCacheConfDefine param) throws DaoException;
	/**定义查询服务器方法*/
	public List searchServersInfo(String param)throws DaoException;
	/**定义查询校准任务方法*/
	public List searchCalibTaskInfo()throws DaoException;
	/**定义查询校准任务地址方法*/
	public List searchCalibTaskAddrById(Calib1TaskDefine param)throws DaoException;
	/**定义设置状态方法*/
	public void setStates(Calib1TaskDefine param)throws DaoException;
	
}
