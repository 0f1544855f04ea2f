/*
 * Handles cache-refresh applications by passing an ApplyBatchDefine to an injected business
 * object. The add methods reuse one object: for each entry they overwrite cacheType and either
 * ruleId or calibTypes, call the business object, then clear that field so it doesn't carry over
 * to the next entry. Cache type "CA3" carries rule IDs, "CA8" carries calibration types, and other
 * types carry only the type. timeRefresh splits each CA3 row's rule IDs and makes one refresh call
 * per ID, stamping every call with the submitter's creator and updater.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.ICacheRefreshApplyListBoService;
import com.velratix.ruleengine.biz.service.ICacheRefreshApplyListService;
import com.velratix.ruleengine.domain.ApplyBatchDefine;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.List;
import java.util.Map;

public class CacheRefreshApplyListServiceImpl implements ICacheRefreshApplyListService {
	
	private ICacheRefreshApplyListBoService cacheRefreshApplyListBoService;
	
	public ICacheRefreshApplyListBoService getCacheRefreshApplyListBoService() {
		return cacheRefreshApplyListBoService;
	}

	public void setCacheRefreshApplyListBoService(
			ICacheRefreshApplyListBoService cacheRefreshApplyListBoService) {
		this.cacheRefreshApplyListBoService = cacheRefreshApplyListBoService;
	}

	@Override
	public List searchCacheApplyInfo(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		
		return (List)cacheRefreshApplyListBoService.searchCacheApplyInfo(applyBatchDefine);
	}

	@Override
	public Object addCacheApply(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		return cacheRefreshApplyListBoService.addCacheApply(applyBatchDefine);
	}

	@Override
	public void deleteCacheApplyInfo(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		if(!CommonFunctions.isEmpty(applyBatchDefine)){
			// For each ID set on the shared object, the detail rows are deleted first and then the
			// application itself.
			String[] applyBatchIDs = applyBatchDefine.getApplyBatchIDs();
			for(int i=0;i<applyBatchIDs.length;i++){
				applyBatchDefine.setApplyBatchID(applyBatchIDs[i]);
				cacheRefreshApplyListBoService.deleteCacheApplyInfo(applyBatchDefine);
				cacheRefreshApplyListBoService.deleteCacheApply(applyBatchDefine);
			}
		}
	}

	@Override
	public void addCacheApplyInfo(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		if(!CommonFunctions.isEmpty(applyBatchDefine)){
			List cacheTypes= applyBatchDefine.getCacheTypeArray();
			String[] calibTypes = applyBatchDefine.getCalibTypeArray();
			String[] ruleIds = applyBatchDefine.getRuleIds();
			// The type list and the two arrays are parallel: entry i picks ruleIds[i] for CA3 or
			// calibTypes[i] for CA8. Each such array must therefore reach at least index i
			// wherever that type appears.
			for(int i=0;i<cacheTypes.size();i++){
				String cacheType=(String)cacheTypes.get(i);
				
				if(cacheType.equals("CA3")){
					String ruleId=ruleIds[i];
					applyBatchDefine.setCacheType(cacheType);
					applyBatchDefine.setRuleId(ruleId);
					cacheRefreshApplyListBoService.addCacheApplyInfo(applyBatchDefine);
					// Clearing ruleId stops a CA3 rule ID from being saved with later entries; the
					// CA8 branch clears calibTypes the same way.
					applyBatchDefine.setRuleId(null);
				}
				else if(cacheType.equals("CA8")){
					String calibType=calibTypes[i];
					applyBatchDefine.setCacheType(cacheType);
					applyBatchDefine.setCalibTypes(calibType);
					cacheRefreshApplyListBoService.addCacheApplyInfo(applyBatchDefine);
					applyBatchDefine.setCalibTypes(null);
				}
				else{
					applyBatchDefine.setCacheType(cacheType);
					cacheRefreshApplyListBoService.addCacheApplyInfo(applyBatchDefine);
				}
			}			
		}
		
	}

	@Override
	public Object searchApplyListInfo(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {		
		return cacheRefreshApplyListBoService.searchApplyListInfo(applyBatchDefine);
	}

	@Override
	public Object searchApplyDetail(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		return cacheRefreshApplyListBoService.searchApplyDetail(applyBatchDefine);
	}
	
	@Override
	public void timeRefresh(Map map)throws BusinessServiceException {
		// The map must hold "applyDetail", a list of ApplyBatchDefine rows, and
		// "applyBatchDefine", which supplies the creator and updater.
		List list=(List)map.get("applyDetail");
		ApplyBatchDefine applyBatchDefine=(ApplyBatchDefine)map.get("applyBatchDefine");
		
		// Creator and updater are read before the variable is reassigned to each detail row in the
		// loop.
		String createdBy=applyBatchDefine.getCreatedBy();
		String updatedBy=applyBatchDefine.getUpdatedBy();
		for(int i=0;i<list.size();i++){
			applyBatchDefine=(ApplyBatchDefine)list.get(i);
			if(applyBatchDefine.getCacheType().equals("CA3")){
				String ruleId=applyBatchDefine.getRuleId();
				// Rule IDs may be separated by ASCII or full-width commas or by whitespace, so
				// "R1，R2 R3" gives three refresh calls on the same row, each with the next ID. A
				// leading separator yields an empty first ID.
				String regex = "[,，\\s]+";
				String[] ruleIds = ruleId.split(regex);
				for(int j=0;j<ruleIds.length;j++){
					applyBatchDefine.setRuleId(ruleIds[j]);
					applyBatchDefine.setCreatedBy(createdBy);
					applyBatchDefine.setUpdatedBy(updatedBy);
					cacheRefreshApplyListBoService.timeRefresh(applyBatchDefine);
				}
			}
			else{
				// A non-CA3 row is refreshed once, as it stands, apart from the stamped creator
				// and updater.
				applyBatchDefine.setCreatedBy(createdBy);
				applyBatchDefine.setUpdatedBy(updatedBy);
				cacheRefreshApplyListBoService.timeRefresh(applyBatchDefine);
			}
		}
		
	}

	@Override
	public void changeBatchState(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		
		 cacheRefreshApplyListBoService.changeBatchState(applyBatchDefine);
		
	}

	@Override
	public List searchDepartList() throws BusinessServiceException {
		return cacheRefreshApplyListBoService.searchDepartList();
	}

	@Override
	public void addImportInfo(ApplyBatchDefine applyBatchDefine)throws BusinessServiceException {
		if(!CommonFunctions.isEmpty(applyBatchDefine)){
			List cacheTypes= applyBatchDefine.getCacheTypeArray();
			String[] calibTypes = applyBatchDefine.getCalibTypeArray();
			String[] ruleIds = applyBatchDefine.getRuleIds();
			// Works like addCacheApplyInfo except for CA8 entries.
			for(int i=0;i<cacheTypes.size();i++){
				String cacheType=(String)cacheTypes.get(i);
				if(cacheType.equals("CA3")){
					String ruleId=ruleIds[i];
					applyBatchDefine.setCacheType(cacheType);
					applyBatchDefine.setRuleId(ruleId);
					cacheRefreshApplyListBoService.addCacheApplyInfo(applyBatchDefine);
					applyBatchDefine.setRuleId(null);
				}
				else if(cacheType.equals("CA8")){
					// Each CA8 entry saves every non-empty calibration type in the array, not just
					// the one at index i, so {"T1","","T2"} gives two records.
					for(int j=0;j<calibTypes.length;j++){
						String calibType=calibTypes[j];
						if(!CommonFunctions.isEmpty(calibType)){
							applyBatchDefine.setCacheType(cacheType);
							applyBatchDefine.setCalibTypes(calibType);
							cacheRefreshApplyListBoService.addCacheApplyInfo(applyBatchDefine);
							applyBatchDefine.setCalibTypes(null);
						}
						
					}
				}
				else{
					applyBatchDefine.setCacheType(cacheType);
					cacheRefreshApplyListBoService.addCacheApplyInfo(applyBatchDefine);
				}
			}			
		}
		
	}

}
