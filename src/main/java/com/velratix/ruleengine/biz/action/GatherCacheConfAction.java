/*
 * Dispatches gather cache configuration requests from an ActionDTO to the gather configuration
 * service by operation type. SEARCH and the cache batch add return the service's result. Save,
 * delete and any other type return null, and INSERT makes no service call at all.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;

public class GatherCacheConfAction extends AbstractAction{
    
    
    public Object perform(Object request) throws BusinessServiceException {
        
        ActionDTO action=(ActionDTO)request;
        // Comparing from the literal side keeps a null operation type from throwing here; it just
        // matches nothing.
        if("SEARCH".equals(action.getOperationType())){
            return serviceManager.getGatherConfService().serachGatherCacheConf((String)action.getObject());
        }else if("ACTION_METHOD_CACHE_BITCH_ADD".equals(action.getOperationType())){
            // Both SEARCH and this add pass a String payload rather than a domain object.
            return serviceManager.getGatherConfService().addGatherCacheConf((String)action.getObject());
            
        }else if("ACTION_METHOD_SERVER_BITCH_SAVE".equals(action.getOperationType())){
            serviceManager.getGatherConfService().saveGatherCacheConf((List)action.getObject());
                
        }else if("DELETE".equals(action.getOperationType())){
            serviceManager.getGatherConfService().deleteGatherCacheConf((GatherCacheConfDefine)action.getObject());
                
        }else if("INSERT".equals(action.getOperationType())){
                
        }
        
        return null;
    }
    
    
}
