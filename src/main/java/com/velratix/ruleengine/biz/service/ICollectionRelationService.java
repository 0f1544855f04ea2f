/*
 * Declares the collection relation service: insert, list by a CollectionRelation filter, lookup by
 * string id, array delete and update, each able to throw BusinessServiceException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICollectionRelationService {
	/**
	 * 插入采集表
	 */
	public void insert(CollectionRelation collectionRelation)
			throws BusinessServiceException;

	/**
	 * 查询
	 */
	public List getCollectionRelationList(CollectionRelation CollectionRelation)
			throws BusinessServiceException;
	
	
	/**
	 * Though it looks up by id, it returns a List, so one id may map to several relations.
	 */
	public List getCollectionRelationById(String id)
			throws BusinessServiceException;


	/**
	 * 采集表删除
	 */
	public void delete(CollectionRelation[] collectionRelations)
			throws BusinessServiceException;

	/**
	 * 采集表对应的保单系列修改
	 * @param collectionRelation
	 * @throws BusinessServiceException
	 */
	public void update(CollectionRelation collectionRelation) throws BusinessServiceException;
}
