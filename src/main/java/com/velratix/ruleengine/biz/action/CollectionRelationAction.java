/*
 * Dispatches CollectionRelation requests from an ActionDTO to the collection relation service by
 * operation code, returning query results for SEARCH and VIEW and null after insert, update and
 * delete.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import org.apache.commons.lang.StringUtils;

public class CollectionRelationAction extends AbstractAction {

	@Override
	public Object perform(Object input) throws BusinessServiceException
	{
		ActionDTO dto = (ActionDTO) input;

		if (StringUtils.equals("SEARCH", dto.getOperationType()))
		{
			return serviceManager.getCollectionRelationService().getCollectionRelationList((CollectionRelation) dto.getObject());
		}
		else if (StringUtils.equals("VIEW", dto.getOperationType()))
		{
			// VIEW calls getCollectionRelationById with a String payload, so the DTO must carry
			// the id rather than a CollectionRelation.
			return serviceManager.getCollectionRelationService().getCollectionRelationById((String) dto.getObject());
		}
		else if (StringUtils.equals("INSERT", dto.getOperationType()))
		{
			serviceManager.getCollectionRelationService().insert((CollectionRelation) dto.getObject());
		}
		else if (StringUtils.equals("UPDATE", dto.getOperationType()))
		{
			serviceManager.getCollectionRelationService().update((CollectionRelation) dto.getObject());
		}
		else if (StringUtils.equals("DELETE", dto.getOperationType()))
		{
			serviceManager.getCollectionRelationService().delete((CollectionRelation[]) dto.getObject());
		}
		// A null or unmatched code also ends here, since StringUtils.equals never matches null
		// against a literal.
		return null;
	}

}
