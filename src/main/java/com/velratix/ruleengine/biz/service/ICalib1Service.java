package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.Calib1;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

/**
 * Calib1接口
 */
public interface ICalib1Service {

	/**
	 * 查询标定信息
	 * 
	 * @param calib1
	 *            标定信息
	 * @return List<Calib1> 标定信息数据集合
	 */
	public List query(Calib1 calib1) throws BusinessServiceException;

	/**
	 * 新增标定信息
	 * 
	 * @param agfc
	 *            新增的标定信息
	 */
	public void insert(Calib1 agfc) throws BusinessServiceException;

	/**
	 * 修改标定信息
	 * 
	 * @param agfc
	 *            修改的标定信息
	 */
	public void update(Calib1 agfc) throws BusinessServiceException;

	/**
	 * 删除标定信息
	 * 
	 * @param gfcs
	 *            要删除的标定信息
	 */
	public void delete(Calib1[] gfcs) throws BusinessServiceException;

	/**
	 * 查询标定信息
	 * 
	 * @param id
	 *            标定id
	 * @return Calib1 标定信息
	 */
	public Calib1 searchById(String id) throws BusinessServiceException;

}
