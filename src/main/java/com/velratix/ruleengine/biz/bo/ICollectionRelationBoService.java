/*
 * Declares collection relation operations: single and batch insert, list query, update, and two
 * deletes, one taking a CollectionRelation and one taking a CollectionPackage.
 */
package com.velratix.ruleengine.biz.bo;

import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.util.List;

public interface ICollectionRelationBoService {
    
    public void insert(CollectionRelation cr) throws BusinessServiceException;

    /**
     * Takes a raw List, so element types are not checked at compile time.
     */
    public void insertBatch(List crList) throws BusinessServiceException;

    public List getCollectionRelationList(CollectionRelation cr)
            throws BusinessServiceException;

    public void delete(CollectionRelation cr) throws BusinessServiceException;

    public void deleteCollectionRelations(CollectionPackage cpg) throws BusinessServiceException;

    /**
     * Despite the ById name, it returns a List rather than a single CollectionRelation.
     */
    public List getCollectionRelationById(String id)  
            throws BusinessServiceException;

    public void update(CollectionRelation cr) throws BusinessServiceException;
}
