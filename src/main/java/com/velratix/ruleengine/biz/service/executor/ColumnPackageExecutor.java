/*
 * Checks a package-type column such as agent or vehicle. The column splits are evaluated against
 * the whole fact map and the cached "collectionPackage" data, with the trimmed package type as the
 * flag. On failure a log is built whose fact slot depends on the package type.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.Map;

/**
 * 营销员与地区关联表的列执行器
 */
public class ColumnPackageExecutor extends BaseColumnExecutor {

    @Override
    public ColumnResponse execute(ColumnRequest request) throws BusinessServiceException {
        
        boolean result = false;    
        String colval = getColumnValue(request);
        ColumnLog log = null;
        if (CommonFunctions.isEmpty(colval)){
            result = true;
        }else{
            Map fact = getFact(request);
            // commonDataCacheService must be set through its setter before execute runs.
            Map vars = commonDataCacheService.getData("collectionPackage");
            request.getColumn();
            
            result = evalPackage(getColumnSplit(request),fact,vars, getPackageType(request));
            if(!result){
            	// getPackageType returns "" when the type is unset, which lands in the final
            	// branch; only AGENT logs a fact value, its agentCode.
            	if("AGENT".equals(getPackageType(request))){	//营销员
            		log = new ColumnLog(String.valueOf(fact.get("agentCode")),colval,result,this.getColumnName(request));
            	}else if("VEHICLE".equals(getPackageType(request))){  //车型
            		log = new ColumnLog("",colval,result,this.getColumnName(request));
            	}else{  //地区
            		log = new ColumnLog("",colval,result,this.getColumnName(request));
            	}
            }
        }
        
        return this.buildResponse(result,"",log);
    }
}
