/*
 * Routes cache-configuration requests by operation type to the cache configuration service. The
 * two lookup operations take a String and return the service's List; the save and delete
 * operations return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

public class CacheConfAction extends AbstractAction {
    @Override
    public Object perform(Object request) throws BusinessServiceException {
        ActionDTO dto = (ActionDTO)request;
        // The literal is the receiver of equals, so a null operation type matches nothing and
        // perform returns null.
        if("SEARCH_CACHE_DETAIL".equals(dto.getOperationType())){
            List result = this.serviceManager.getCacheConfService().searchCacheConfInfo((String)dto.getObject());
            return result;
        }else if("ADD_CACHE".equals(dto.getOperationType())){
            List details = this.serviceManager.getCacheConfService().addCacheConfInfo((String)dto.getObject());
            return details;
        }else if("ACTION_METHOD_CACHE_ADD_BITCH_SAVE".equals(dto.getOperationType())){
            // The unchecked cast only checks that the payload is a List; its element types are not
            // verified here.
            this.serviceManager.getCacheConfService().saveCacheConfInfo((List<GatherCacheConfDefine>)dto.getObject());
        }else if("ACTION_METHOD_DELETE_CACHE".equals(dto.getOperationType())){
            this.serviceManager.getCacheConfService().deleteGatherCache((GatherCacheConfDefine)dto.getObject());
        }
        return null;
    }
}
