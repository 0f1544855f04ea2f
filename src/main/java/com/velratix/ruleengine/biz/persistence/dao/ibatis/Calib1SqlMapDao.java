/*
 * Data access for Calib1 rule records and the lookup lists used around them. Each method forwards
 * to one named SQL map statement through the inherited BaseDAO helpers. Besides CRUD in the calib1
 * namespace, it runs statements without a namespace for loading, history inserts, invalidation and
 * execution lookups, plus reference lists of departments, channels, agent names and customer
 * sources. Two methods do more than forward: locateCalib2Level1ID writes its query result back
 * into its argument, and queryAutoRiskCodesFromAutoModelCode turns a result list into a String
 * array.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalib1Dao;
import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Calib1SqlMapDao extends BaseDAO implements ICalib1Dao {

	/**
	 * Method query.
	 * 
	 * @param calib
	 * @throws DaoException
	 */
	public List query(Calib1 calib) throws DaoException {

		return queryForList("calib1.search", calib);
	}

	/**
	 * Method insert.
	 * 
	 * @param calib
	 */
	public void insert(Calib1 calib) throws DaoException {
		insert("calib1.insert", calib);
	}

	/**
	 * Method update.
	 * 
	 * @param calib
	 */
	public void update(Calib1 calib) throws DaoException {
		update("calib1.update", calib);

	}

	/**
	 * delete the calib
	 */
	public void delete(Calib1 calib) throws DaoException {
		delete("calib1.delete", calib);
	}

	/**
	 * Method searchById.
	 * 
	 * @param id
	 */
	public Calib1 searchById(String id) throws DaoException {
		return (Calib1) queryForObject("calib1.searchById", id);
	}

	/**
	 * load calib1 information by calib1ID
	 * 
	 * @param calib1ID
	 * @return
	 * @throws DaoException
	 */
	public Calib1 loadCalib1(String calib1ID) throws DaoException {
		// Same return type as searchById, but it runs a different statement, loadCalib1, outside
		// the calib1 namespace.
		return (Calib1) queryForObject("loadCalib1", calib1ID);
	}

	public void insertCalib1History(Calib1 calib1) throws DaoException {
		insert("insertCalib1History", calib1);
	}

	public void locateCalib2Level1ID(Calib1 calib1) throws DaoException {
		// The found id is stored on the passed Calib1 instead of being returned, so callers read
		// it from that same object afterwards.
		String calib2Level1ID = (String) queryForObject(
				"locateCalib2Level1ID", calib1);
		calib1.setCalib2Level1ID(calib2Level1ID);
	}

	public void invalidateCalib1(String calib1ID, String oper, Date invalidateDate) throws DaoException {
		// The three values travel in one map under the keys calib1ID, oper and invalidateDate, and
		// the invalidateCalib1 statement must refer to them by these names.
		Map tmpMap = new HashMap();
		tmpMap.put("calib1ID", calib1ID);
		tmpMap.put("oper", oper);
		tmpMap.put("invalidateDate", invalidateDate);
		update("invalidateCalib1", tmpMap);
	}

	public String[] queryAutoRiskCodesFromAutoModelCode(String autoModelCode) throws DaoException {
		List autoRiskCodes = queryForList("queryAutoRiskCodesFromAutoModelCode", autoModelCode);
		// toArray with a sized String array needs every element to be a String, or it throws
		// ArrayStoreException. For example, two codes give a String[2], and an empty result gives
		// a zero-length array.
		return (String[])autoRiskCodes.toArray(new String[autoRiskCodes.size()]);
	}

	public List queryCalib1ForExecute(Map toLocateCalib1Condition) throws DaoException {
		return queryForList("queryCalib1ForExecute", toLocateCalib1Condition);
	}
	public List queryCalib1All() throws DaoException {
		return queryForList("queryCalib1.all", null);
	}
	
	/**
	 * Takes the same kind of condition map as queryCalib1ForExecute but expects a single String
	 * back.
	 */
	public String queryRuleDepartmentCode(Map toLocateCalib1Condition) throws DaoException {
		return (String) queryForObject("queryRuleDepartmentCode", toLocateCalib1Condition);
	}
	
	/**
	 * 查询所有二级机构
	 * @return
	 * @throws DaoException
	 */
	public List queryRuleDepartmentAll() throws DaoException {
		return queryForList("queryRuleDepartment.all", null);
	}
	/**
	 * 查询所有三级机构
	 * @return
	 * @throws DaoException
	 */
	public List queryRuleDepartmentAgentAll() throws DaoException {
		return queryForList("queryRuleDepartmentAgent.all", null);
	}
	/**
	 * 查询所有渠道类型
	 * @return
	 * @throws DaoException
	 */
	public List queryChannelAll() throws DaoException {
		return queryForList("queryChannel.all", null);
	}
	/**
	 * 根据渠道类型查询其包含的渠道来源
	 * @return
	 * @throws DaoException
	 */
	public List queryChannelDetailByChannel(String channel) throws DaoException {
		// Unlike the other reference lists, this one is filtered by the given channel value.
		return queryForList("queryChannelDetail.channel", channel);
	}
	/**
	 * 查询所有渠道经办类型
	 * @return
	 * @throws DaoException
	 */
	public List queryAgentNameAll() throws DaoException {
		return queryForList("queryStairAgentName.all", null);
	}
	/**
	 * 根据渠道类型和渠道来源查询其包含的客户性质
	 * @return
	 * @throws DaoException
	 */
	public List queryCustomerSourceByChannelSubitem(Calib1 calib1) throws DaoException {
		return queryForList("queryCustomerSource.channelSubitem", calib1);
	}
}
