/*
 * Builds a RemoteInfo record from a rule-engine request and its table response, and stores it
 * through the BO. The rule ids are joined into one string. The fact map is flattened into
 * "key:value|" text, with the licence plate picked out. The first row result of the first result
 * group is flattened the same way and split into up to three parts of 1333 characters.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IGetRemoteInfoBoService;
import com.velratix.ruleengine.biz.service.IGetRemoteInfoService;
import com.velratix.ruleengine.domain.RemoteInfo;
import com.velratix.ruleengine.domain.RowResult;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GetRemoteInfoServiceImp implements IGetRemoteInfoService {
	private IGetRemoteInfoBoService getRemoteInfoBoService;
	/**
	 * 远程输出信息存储服务
	 */
	@Override
	public void getRemoteInfo(RuleengineRequest executeRequest, TableResponse tableResponse)
			throws BusinessServiceException {
		RemoteInfo remoteInfo = new RemoteInfo();
		// A null or empty response is replaced by a new TableResponse so the getters below can be
		// called. executeRequest is used without a check and must be non-null.
		if(CommonFunctions.isEmpty(tableResponse)){
			tableResponse = new TableResponse();
		}
		remoteInfo.setRuleId(tableResponse.getRuleId());
		remoteInfo.setRuleIds(tableResponse.getRuleIds());
		remoteInfo.setFact(executeRequest.getFact());
		remoteInfo.setCalibBusinessType(executeRequest.getCalibBusinessType());
		remoteInfo.setResults(tableResponse.getResults());
		//获取远程接口返回信息
		String ruleId = remoteInfo.getRuleId();
		List ruleIds = remoteInfo.getRuleIds();
		StringBuffer ruleIdBuff = new StringBuffer();
		StringBuffer resultBuff = new StringBuffer();
		StringBuffer factBuff = new StringBuffer();
		Map factMap = new HashMap();
		Map resultMap = new HashMap();
		// The list takes precedence over the single id. Each id is followed by a comma, e.g. [A,
		// B] gives "A,B,", and an empty list gives "". The single id is used only when the list is
		// null.
		if(ruleIds!=null){
			for(int i=0;i<ruleIds.size();i++){
				ruleIdBuff.append(ruleIds.get(i)+",");
			}
			ruleId=ruleIdBuff.toString();
			remoteInfo.setRuleId(ruleId);
		}else if(ruleId!=null){
			remoteInfo.setRuleId(ruleId);
		}
		// The licence plate stays an empty string when the fact has no "vehicleLicence" key.
		String licencePlate = "";
		factMap = (Map)remoteInfo.getFact();
		if(CommonFunctions.isEmpty(factMap)){
			factMap = new HashMap();
		}
		// Every entry is appended as "key:value|", e.g. {a=1} gives "a:1|". The order follows the
		// fact map's iteration order.
		Set factKeySet = factMap.entrySet();
		Iterator it = factKeySet.iterator();
		while (it.hasNext()) {
			Map.Entry object = (Map.Entry) it.next(); 
			if("vehicleLicence".equals(object.getKey())){
				// The value is cast to String, so a non-String licence value throws
				// ClassCastException.
				licencePlate =(String)object.getValue();
			}
			factBuff.append(object.getKey()+":"+object.getValue()+"|");
		}
		String fact = factBuff.toString();
		remoteInfo.setLicencePlate(licencePlate);
		remoteInfo.setFactValue(fact);
		List resultList1=remoteInfo.getResults();
		// No results means resultValue1 is an empty string and the other parts are left unset.
		if(CommonFunctions.isEmpty(resultList1)){ 
			remoteInfo.setResultValue1("");
		}else{
			// Only the first result group, itself a list, and its first RowResult are used. Any
			// further rows or groups are ignored.
			List resultList2 = (List)resultList1.get(0);
			if(!CommonFunctions.isEmpty(resultList2)){
				RowResult rowResult = (RowResult)resultList2.get(0);
				resultMap =(Map)rowResult.getResult();
				Set resultKeySet = resultMap.entrySet();
				Iterator iterator = resultKeySet.iterator();
				while (iterator.hasNext()) {
					Map.Entry object = (Map.Entry) iterator.next();
					resultBuff.append(object.getKey()+":"+object.getValue()+"|");
				}
				String result = resultBuff.toString();
				//最大长度为1333个字符
				int num = result.length();
				if(num<1333){
					remoteInfo.setResultValue1(result);
				}else if(num>=1333 && num < 2666){
					String value1=result.substring(0, 1333);
					String value2=result.substring(1333, num);
					remoteInfo.setResultValue1(value1);
					remoteInfo.setResultValue2(value2);
				}else if(num>=2666 ){
					String value1=result.substring(0, 1333);
					String value2=result.substring(1333, 2666);
					String value3=result.substring(2666, num);
					remoteInfo.setResultValue1(value1);
					remoteInfo.setResultValue2(value2);
					remoteInfo.setResultValue3(value3);
				}else{
					throw new BusinessServiceException("字符超过最大长度！");
				}
			}else{
				remoteInfo.setResultValue1("");
			}
		}
		// The finished record is passed to the BO in one call, and nothing is returned to the
		// caller.
		getRemoteInfoBoService.getRemoteInfo(remoteInfo);
	}

	public IGetRemoteInfoBoService getGetRemoteInfoBoService() {
		return getRemoteInfoBoService;
	}

	public void setGetRemoteInfoBoService(IGetRemoteInfoBoService getRemoteInfoBoService) {
		this.getRemoteInfoBoService = getRemoteInfoBoService;
	}


}
