/*
 * Service for collection packages that checks package names for uniqueness before insert and
 * update, and keeps each package's collection relations in step with it. Deleting a package also
 * deletes its relations. Updating replaces the stored relation set with the one carried on the
 * package: the old relations are found and removed by id, then the new ones are inserted under the
 * package id. List and lookup calls for packages, agents, sale teams, products and plans pass
 * straight to the package business object.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICollectionPackageBoService;
import com.velratix.ruleengine.biz.bo.ICollectionRelationBoService;
import com.velratix.ruleengine.biz.service.ICollectionPackageService;
import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.ruleengine.domain.PlanDefine;
import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.domain.SaleTeam;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.ArrayList;
import java.util.List;

public class CollectionPackageServiceImp implements ICollectionPackageService {
	private ICollectionPackageBoService collectionPackageBo;
	private ICollectionRelationBoService collectionRelationBo;

	public void setCollectionPackageBo(ICollectionPackageBoService collectionPackageBo) {
		this.collectionPackageBo = collectionPackageBo;
	}

	public void setCollectionRelationBo(
			ICollectionRelationBoService collectionRelationBo) {
		this.collectionRelationBo = collectionRelationBo;
	}
	@Override
	public void insert(CollectionPackage collectionPackage) throws BusinessServiceException {
	    // Duplicate check: a probe object carrying only the name is queried, and any match rejects
	    // the insert with a BusinessServiceException naming the package, so nothing is written.
	    CollectionPackage param = new CollectionPackage() ;
	    param.setPackageName(collectionPackage.getPackageName());
	    List list = collectionPackageBo.getCollectionPackageList(param) ;
	    if(null!=list && list.size()>0) {
	    	throw new BusinessServiceException("已存在为["+collectionPackage.getPackageName()+"]的集合名称，请重新命名。") ;
	    }
		collectionPackageBo.insert(collectionPackage);

	}

	@Override
	public List getCollectionPackageList(CollectionPackage collectionPackage)
			throws BusinessServiceException {
		return collectionPackageBo.getCollectionPackageList(collectionPackage);
	}

	@Override
	public CollectionPackage getCollectionPackageById(String id)
			throws BusinessServiceException {
		return collectionPackageBo.getCollectionPackageById(id);
	}

	@Override
	public void delete(CollectionPackage[] collectionPackages)
			throws BusinessServiceException {
		// One relation object is reused for every package, with its package id and deletedBy
		// overwritten before each relation delete; each package is deleted before its relations.
		CollectionRelation collectionRelation = new CollectionRelation();
		for(int i =0;i<collectionPackages.length;i++){
			collectionPackageBo.delete(collectionPackages[i]);
			collectionRelation.setPackageId(collectionPackages[i].getPackageId());
			collectionRelation.setDeletedBy(collectionPackages[i].getDeletedBy());
			collectionRelationBo.delete(collectionRelation);
		}

	}

	@Override
	public void update(CollectionPackage collectionPackage)
			throws BusinessServiceException {
	    String packageId = collectionPackage.getPackageId() ;
	    CollectionPackage param = new CollectionPackage() ;
	    param.setPackageName(collectionPackage.getPackageName());
	    // Excluding the package's own id lets an update keep its current name while still
	    // rejecting a name used by another package.
	    param.setPackageIdNot(packageId);
	    List list = collectionPackageBo.getCollectionPackageList(param) ;
	    if(null!=list && list.size()>0) {
	    	throw new BusinessServiceException("已存在为["+collectionPackage.getPackageName()+"]的集合名称，请重新命名。") ;
	    }
		collectionPackageBo.update(collectionPackage);
		
		CollectionRelation collectionRelation = new CollectionRelation();
        collectionRelation.setPackageId(packageId);
		// The relation query must return a non-null list. Its relation ids are gathered onto the
		// package, which is then handed to deleteCollectionRelations, so that deletion only runs
		// when at least one relation exists.
		List collectionRelationList= collectionRelationBo.getCollectionRelationList(collectionRelation);
		List listRelationId = new ArrayList(); 
		if(collectionRelationList.size()>0){
			for(int j = 0;j<collectionRelationList.size();j++){
				CollectionRelation cResult = (CollectionRelation) collectionRelationList.get(j);
				listRelationId.add(cResult.getRelationId());
			}
			collectionPackage.setRelationIdList(listRelationId);
			collectionRelationBo.deleteCollectionRelations(collectionPackage);
		}
		
		
		
		// The incoming relations are stamped with this package's id and copied into a new list,
		// and the batch insert runs even when that list is empty. Example: a package holding
		// relations A and B, updated with C, ends with only C.
		List<CollectionRelation> lst = collectionPackage.getCollectionRelationList();
		List cRelationList = new ArrayList(); 
		if(lst.size()>0){
			for(int i = 0;i<lst.size();i++){
				CollectionRelation cRelation = (CollectionRelation) lst.get(i);
				cRelation.setPackageId(packageId);
				cRelationList.add(cRelation);
			}
		}
		
		collectionRelationBo.insertBatch(cRelationList);

	}

	@Override
	public CollectionPackage getById(String id) throws BusinessServiceException {
		return collectionPackageBo.getCollectionPackageById(id);
	}

	@Override
	public List<CollectionPackage> getRiskAutoTypeAndAgentDefienList(CollectionPackage collectionPackage)throws BusinessServiceException {
		return collectionPackageBo.getRiskAutoTypeAndAgentDefienList(collectionPackage);
	}

	@Override
	public List getAgentDefineList(AgentDefine agentDefine)throws BusinessServiceException {
		return collectionPackageBo.getAgentDefineList(agentDefine);
	}

	@Override
	public List getSaleTeamList(SaleTeam saleTeam) throws BusinessServiceException {
		return collectionPackageBo.getSaleTeamList(saleTeam);
	}

	@Override
	public List getProductList(ProductDefine productDefine)	throws BusinessServiceException {
		return collectionPackageBo.getProductList(productDefine);
	}

	@Override
	public List getPlanList(PlanDefine planDefine)throws BusinessServiceException {
		return collectionPackageBo.getPlanList(planDefine);
	}

}
