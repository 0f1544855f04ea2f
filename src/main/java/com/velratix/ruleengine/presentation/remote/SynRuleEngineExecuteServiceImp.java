/*
 * Forwards decision-table sync requests to the injected dispatch service, all under the single
 * action "remoteSynAction", with the operation type telling the handler which job to do.
 * REMOTE_SYN lists tables, REMOTE_1 fetches one, REMOTE_2 saves a synced table with its old sign,
 * and REMOTE_3 inserts one directly. Results are cast to List or DecisionRule, so the handler must
 * return those types for the matching operation.
 */
package com.velratix.ruleengine.presentation.remote;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 执行引擎对外提供决策表同步支持类<br>
 * </p>
 */
public class SynRuleEngineExecuteServiceImp implements ISynRuleEngineExecuteHttpRemote
{
    private IDispatchService dispatch;

    public void setDispatch(IDispatchService dispatch)
    {
        this.dispatch = dispatch;
    }

    /**
     * 获取reba同步决策表<br>
     */
    public List getDecisionRuleList(DecisionRule decisionRule)throws WebException
    {
        ActionDTO actionRatio = new ActionDTO();
        actionRatio.setOperationType("REMOTE_SYN");
        actionRatio.setObject(decisionRule);
        return (List)dispatch.dispatchRequest(actionRatio, "remoteSynAction");
    }

    /**
     * 通过ruleId获取决策表<br>
     */
    public DecisionRule getDecisionRuleByRuleId(DecisionRule decisionRule)throws WebException
    {
        ActionDTO actionRation = new ActionDTO();
        actionRation.setOperationType("REMOTE_1");
        actionRation.setObject(decisionRule);
        return (DecisionRule)dispatch.dispatchRequest(actionRation, "remoteSynAction");
    }

    /**
     * 通过同步reba决策表  修改决策表 
     */
    public void insertDecisionRule(DecisionRule decisionRule ,String ruleSetSignOld,boolean setSignFlag)throws WebException
    {
        ActionDTO actionDTO = new ActionDTO();
        // The map carries the old rule-set sign under the key "ruleId" and the flag under
        // "completeFlag", autoboxed to Boolean; these key names are what the REMOTE_2 handler
        // receives, so renaming one changes that contract.
        Map map = new HashMap();
        map.put("ruleId", ruleSetSignOld);
        map.put("completeFlag", setSignFlag);
        map.put("decisionRule", decisionRule);
        actionDTO.setObject(map);
        actionDTO.setOperationType("REMOTE_2");
        dispatch.dispatchRequest(actionDTO, "remoteSynAction");
    }
    
    
    //coss自用插入决策表
    public void insertDecisionRule(DecisionRule decisionRule)throws WebException
    {

        // Unlike the overload above, the DecisionRule itself is the dispatched object, with no old
        // sign or flag.
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setObject(decisionRule);
        actionDTO.setOperationType("REMOTE_3");
        dispatch.dispatchRequest(actionDTO, "remoteSynAction");
    }
}
