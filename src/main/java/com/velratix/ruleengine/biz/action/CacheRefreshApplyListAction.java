/*
 * Maps each cache-refresh application operation type to one call on the cache refresh apply
 * service. Most operations take an ApplyBatchDefine payload; the timed refresh takes a Map and the
 * department listing takes no payload at all. Search and add-apply operations return the service
 * result, while delete, detail add, timed refresh, state change and import return null.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.util.List;
import java.util.Map;

public class CacheRefreshApplyListAction extends AbstractAction {
    @Override
    public Object perform(Object request) throws BusinessServiceException {
        // Comparisons put the literal first, so a null operation type skips every branch and
        // yields null; an unknown type also yields null without an error.
        ActionDTO dto = (ActionDTO)request;
        if("SEARCH_CACHE_APPLY_LIST".equals(dto.getOperationType())){
           List result = this.serviceManager.getCacheRefreshApplyService().searchCacheApplyInfo((ApplyBatchDefine)dto.getObject());
           return result;
        }else if("ADD_CACHE_APPLY_LIST".equals(dto.getOperationType())){
            Object result = this.serviceManager.getCacheRefreshApplyService().addCacheApply((ApplyBatchDefine)dto.getObject());
            return result;
        }else if("DELETE_APPLY".equals(dto.getOperationType())){
            this.serviceManager.getCacheRefreshApplyService().deleteCacheApplyInfo((ApplyBatchDefine)dto.getObject());
        }else if("ADD_CACHE_APPLY_LIST_INFO".equals(dto.getOperationType())){
            this.serviceManager.getCacheRefreshApplyService().addCacheApplyInfo((ApplyBatchDefine)dto.getObject());
        }else if("SEARCH_CACHE_APPLY_NAME".equals(dto.getOperationType())){
            Object result = this.serviceManager.getCacheRefreshApplyService().searchApplyListInfo((ApplyBatchDefine)dto.getObject());
            return result;
        }else if("SEARCH_CACHE_APPLY_INFO".equals(dto.getOperationType())){
            Object result = this.serviceManager.getCacheRefreshApplyService().searchApplyDetail((ApplyBatchDefine)dto.getObject());
            return result;
        }else if("CACHE_APPLY_TIME_REFRESH".equals(dto.getOperationType())){
            // The raw Map cast checks only that the payload is a Map; its keys and values pass on
            // unchecked.
            this.serviceManager.getCacheRefreshApplyService().timeRefresh((Map)dto.getObject());
        }else if("CHANGE_BATCH_STATE".equals(dto.getOperationType())){
            this.serviceManager.getCacheRefreshApplyService().changeBatchState((ApplyBatchDefine)dto.getObject());
        }else if("DEPARTMENT_LIST_SEARCH".equals(dto.getOperationType())){
            // This branch never reads dto.getObject(), so any payload, including null, is
            // accepted.
            List result = this.serviceManager.getCacheRefreshApplyService().searchDepartList();
            return result;
        }else if("ADD_CACHE_APPLY_IMPORT_INFO".equals(dto.getOperationType())){
            this.serviceManager.getCacheRefreshApplyService().addImportInfo((ApplyBatchDefine)dto.getObject());
        }
        return null;
    }
}
