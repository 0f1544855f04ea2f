/*
 * Declares CalibRelation persistence: insert, update, delete, lookup by document id and two list
 * queries on a CalibRelation. It also has three searches whose parameters come in an untyped Map,
 * so the expected keys are fixed only by the mapped statements.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.tpfa.app.persistence.dao.DaoException;

import java.util.List;
import java.util.Map;

/**
 * DAO处理接口类
 */
public interface ICalibRelationDao {

	public void insert(CalibRelation calibRelation) throws DaoException;
	
	public List getCalibRelationList(CalibRelation calibRelation) throws DaoException;

	/**
	 * A second list query taking the same argument as getCalibRelationList. The two differ only in
	 * which statement backs them.
	 */
	public List getCalibRelationListCache(CalibRelation calibRelation) throws DaoException;
	
	public void delete(CalibRelation calibRelation)throws DaoException;
	
	public CalibRelation getById(String docId) throws DaoException;
	
	public List searchCalibId(Map panameter) throws DaoException;
	
	public List searchCalibResult(Map panameter) throws DaoException;
	
	public List searchCalibMap(Map panameter) throws DaoException;
	
	/**
	 * 修改模型与独立规则关联表数据
	 */
	public void update(CalibRelation calibRelation) throws DaoException;
}
