/*
 * Thin service for collection relations: each method forwards to the injected relation business
 * object, which must be set before use, and returns its result unchanged.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICollectionRelationBoService;
import com.velratix.ruleengine.biz.service.ICollectionRelationService;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public class CollectionRelationServiceImp implements ICollectionRelationService {
	private ICollectionRelationBoService collectionRelationBo;


	public void setCollectionRelationBo(
			ICollectionRelationBoService collectionRelationBo) {
		this.collectionRelationBo = collectionRelationBo;
	}
	@Override
	public void insert(CollectionRelation collectionRelation) throws BusinessServiceException {
		collectionRelationBo.insert(collectionRelation);

	}

	@Override
	public List getCollectionRelationList(CollectionRelation collectionRelation)
			throws BusinessServiceException {
		return collectionRelationBo.getCollectionRelationList(collectionRelation);
	}

	/**
	 * The lookup by id returns a List from the business object rather than a single relation.
	 */
	@Override
	public List getCollectionRelationById(String id)
			throws BusinessServiceException {
		return collectionRelationBo.getCollectionRelationById(id);
	}

	@Override
	public void delete(CollectionRelation[] collectionRelations)
			throws BusinessServiceException {
		// Relations are deleted one call at a time in array order; an exception stops the loop and
		// leaves later elements untouched, and an empty array does nothing.
		for(int i =0;i<collectionRelations.length;i++){
			collectionRelationBo.delete(collectionRelations[i]);
		}

	}

	@Override
	public void update(CollectionRelation collectionRelation)
			throws BusinessServiceException {
		collectionRelationBo.update(collectionRelation);

	}

}
