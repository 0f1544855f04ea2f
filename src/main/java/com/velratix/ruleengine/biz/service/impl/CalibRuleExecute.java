/*
 * Resolves rule ids for a rule-engine request by matching the request's fact map against the
 * calibration dimensions configured for its business type, using lookups inherited from
 * ExeCalibMatchServiceImp. getRuleId reads the business type and an optional channel source type
 * and loads the dimension relations for them. It builds a dimension-to-value search map from the
 * fact and hands it to the parent's matcher. It then enforces result rules through numbered
 * BusinessServiceExceptions: 6 for an empty business type, 7 for no configured dimensions, 2 for
 * no match and 3 for several matches where only one is allowed. Reloading by business type is left
 * to the parent.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.IDecisionCalibService;
import com.velratix.ruleengine.domain.CalibRelation;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * calibration execute class.
 */
public class CalibRuleExecute extends ExeCalibMatchServiceImp 
                                      implements IDecisionCalibService {

    /**
     * Uses the parent's matching methods (getCalibRelationList, matchCalib) through
     * getRuleIdByCache.
     */
    @Override
    public List getRuleId(RuleengineRequest request) {
        return getRuleIdByCache(request);
    }

      
    /**
     * reload method.
     * 
     * @param bsType
     *            business type.
     */
    @Override
    public void reloadCabByBsType(String bsType) {
        // Overridden only to call the parent's reload for the given business type.
        super.reloadCabByBsType(bsType);
    }

    private List getRuleIdByCache(RuleengineRequest request) {
        // The request's fact must be a Map; dimension values are read from it by dimension name
        // and cast to String.
        Map fact = (Map) request.getFact();
        // The channel source type is optional here; it may be null and is only used to narrow the
        // relation query.
        String channelSourceType = (String) fact.get("calib_channelSourceType");
        String calibBusinessType = request.getCalibBusinessType();
        // Code 6: an empty business type is rejected before any lookup is made.
        if (CommonFunctions.isEmpty(calibBusinessType)) {
            throw new BusinessServiceException(6,
                    "规则业务类型不能为空！", null);
        }
        
        CalibRelation calibRelation = new CalibRelation();
        calibRelation.setCalibBusinessType(calibBusinessType);
        calibRelation.setChannelSourceType(channelSourceType);

        // The relation object serves first as the query criteria and later, with the match type
        // set, as the context passed to matchCalib.
        List resultList = super.getCalibRelationList(calibRelation);
        // Code 7: a business type with no configured dimension relations cannot be matched at all.
        if (resultList == null || resultList.size() == 0) {
            throw new BusinessServiceException(7,
                    new StringBuilder("决策表系统异常，未配置对应维度口径：")
                            .append(calibBusinessType)
                            .toString(), null);
        }

        // build the search map from the configured dimensions of this business type
        boolean isMoreResult = true;
        Map searchMap = new HashMap();
        for(int j=0;j<resultList.size();++j){
            CalibRelation relation = (CalibRelation) resultList.get(j);
            // For relations not stored in "T_CALIB_CACHE", an empty fact value is stored as null.
            // For that table the raw value is stored, so an empty string stays an empty string.
            if(!relation.getCalibTable().equals("T_CALIB_CACHE")){
                String cd = (String) fact.get(relation.getCalibDimensionality());
                if (CommonFunctions.isEmpty(cd)) {
                    searchMap.put(relation.getCalibDimensionality(), null);
                } else {
                    searchMap.put(relation.getCalibDimensionality(), cd);
                }
            }else {
                String cd = (String) fact.get(relation.getCalibDimensionality());
                searchMap.put(relation.getCalibDimensionality(), cd);
            }
            // A single relation marked "0" is enough to make the whole lookup require at most one
            // result.
            if("0".equals(relation.getIsMoreResult())){
                isMoreResult = false;
            }
            // The match type is overwritten on each pass, so the last relation's match type is the
            // one used: relations with types X then Y give Y.
            calibRelation.setMatchType(relation.getMatchType());
        }
        
        List ruleIds = super.matchCalib(searchMap, calibRelation);
        // Code 2: no match is an error unless the business type is C1, C2 or C3. The message lists
        // the search parameters through buildParater.
        if (CommonFunctions.isEmpty(ruleIds) && !checkClaimRuleIdNotFound(request)) {
            throw new BusinessServiceException(
                    2, 
                    new StringBuilder("没有满足条件的匹配口径，规则业务类型：")
                    .append(calibBusinessType)
                    .append("，参数：")
                    .append(this.buildParater(searchMap))
                    .toString(), null);
        }
        // Code 3: when a relation forbids multiple results, more than one matched rule id is
        // rejected even though a match was found.
        if(isMoreResult==false && ruleIds.size()>1){
        	throw new BusinessServiceException(3,
                    new StringBuilder("满足条件的匹配口径存在多个，规则业务类型：")
                            .append(calibBusinessType)
                            .append("，参数：")
                            .append(this.buildParater(searchMap))
                            .toString(), null);
        }
        return ruleIds;
    }

    // business types C1, C2 and C3 tolerate finding no matching rule
    private boolean checkClaimRuleIdNotFound(RuleengineRequest request){
        // Compares by exact string equality, so a value with surrounding spaces or other case is
        // not tolerated.
        if(!"C1".equals(request.getCalibBusinessType())
           && !"C2".equals(request.getCalibBusinessType())
           && !"C3".equals(request.getCalibBusinessType())){
            return false;
        }
        return true;
    }
    /**
     * Builds a readable parameter list for error messages. An entry is included only when
     * getValue(null, key) yields a non-empty name, and is written as "name=" then getValue(key,
     * value), a space, the raw value and "; ". For example, a named key with value "01" gives
     * "name=<lookup> 01; ". A null or empty map returns "", and the map's iteration order sets the
     * entry order.
     */
    private String buildParater(Map searchMap) {
        if (null == searchMap || searchMap.isEmpty()) {
            return "";
        } else {
            StringBuffer buf = new StringBuffer("");
            Iterator ite = searchMap.entrySet().iterator();
            while (ite.hasNext()) {
                Map.Entry entry = (Map.Entry) ite.next();
                String mapkey = (String) entry.getKey();
                String mapValue = (String) entry.getValue();

                String name = super.getValue(null, mapkey);
                if (!CommonFunctions.isEmpty(name)) {
                    buf.append(name + "=");
                    buf.append(super.getValue(mapkey, mapValue)).append(" ");
                    buf.append(mapValue);
                    buf.append("; ");
                    
                }
                
            }
            return buf.toString();
        }
    }
}
