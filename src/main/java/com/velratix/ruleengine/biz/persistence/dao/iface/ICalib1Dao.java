package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * DAO for Calib1 rule records, keyed by rule code.
 */
public interface ICalib1Dao {
	
	/**
	 * 加载Calib1的实体对象
	 * @return 返回Calib1对象
	 */
	public Calib1 loadCalib1(String ruleCode) throws DaoException;
	
	/**
	 * The Calib1 passed in serves only as the query condition.
	 */
	public List query(Calib1 conditon)throws DaoException;
	
	public void insert(Calib1 calib1) throws DaoException;
	
	/**
	 * History rows are written by this separate call, not by insert.
	 */
	public void insertCalib1History(Calib1 calib1) throws DaoException;
	
	public void update(Calib1 calib1) throws DaoException;
	
	/**
	 * Takes the same rule code as loadCalib1.
	 */
	public Calib1 searchById(String ruleCode) throws DaoException;
	
	public void delete(Calib1 calib1) throws DaoException;
	
	/**
	 * Takes the whole Calib1 record rather than an id.
	 */
	public void locateCalib2Level1ID(Calib1 calib1) throws DaoException;

	/**
	 * Takes the rule code, the modifier and a Date passed as BnewVersionExist. The mapped
	 * statement decides what is changed.
	 */
	public void invalidateCalib1(String ruleCode, String modifier, Date BnewVersionExist) throws DaoException;
	
	/**
	 * 通过模型编号查找该模型下的规则id
	 * @param modelCode 模型编号
	 * @return 该模型下的所有规则id
	 * @throws DaoException
	 */
	public String[] queryAutoRiskCodesFromAutoModelCode(String modelCode) throws DaoException;
	
	/**
	 * 检索指定系统下、参与规则执行的规则信息
	 * @METHOD queryCalib1ForExecute
	 * @return List
	 * @throws DaoException
	 */
	public List queryCalib1ForExecute(Map map) throws DaoException;
	
	/**
	 * 得到规则运营中心代码
	 * @METHOD queryRuleDepartmentCode
	 * @return String
	 * @throws DaoException
	 */
	public String queryRuleDepartmentCode(Map extractMap) throws DaoException;
	
	/**
	 * 查询所有的规则，用于刷新全量规则Redis表
	 * @return
	 * @throws DaoException
	 */
	public List queryCalib1All() throws DaoException;
	
	/**
	 * 查询所有的运营中心，用于刷新规则运营中心Redis表
	 * @return
	 * @throws DaoException
	 */
	public List queryRuleDepartmentAll() throws DaoException;
	
	/**
	 * 查询所有的运营中心代码，用于刷新所属机构Redis表
	 * @return
	 * @throws DaoException
	 */
	public List queryRuleDepartmentAgentAll() throws DaoException;
	
	/**
	 * 查询所有渠道，用于刷新渠道Redis表
	 * @return
	 * @throws DaoException
	 */
	public List queryChannelAll() throws DaoException;
	
	/**
	 * 查询所有渠道明细表，用于刷新渠道明细Redis
	 * @param countryCode 
	 * @return
	 * @throws DaoException
	 */
	public List queryChannelDetailByChannel(String countryCode) throws DaoException;
	
	/**
	 * 查询所有销售人员映射表，用于刷新销售人员映射Redis表
	 * @return
	 * @throws DaoException
	 */
	public List queryAgentNameAll() throws DaoException;
	
	/**
	 * 查询客户来源
	 * @param calib1Condition
	 * @return
	 * @throws DaoException
	 */
	public List queryCustomerSourceByChannelSubitem(Calib1 calib1Condition) throws DaoException;
}
