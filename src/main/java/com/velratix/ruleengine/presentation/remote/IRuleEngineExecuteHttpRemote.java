package com.velratix.ruleengine.presentation.remote;

import com.velratix.ruleengine.domain.DecisionRuleRequest;
import com.velratix.ruleengine.domain.DecisionRuleResponse;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.web.exception.WebException;

/**
 * HTTP遠程調用執行引擎<br>
 */
public interface IRuleEngineExecuteHttpRemote
{
    /**
     * 用決策表調用執行引擎<br>
     */
    public TableResponse execute(RuleengineRequest request) throws WebException;

    /**
     * 刷新缓存<br>
     */
    public Boolean executeRefushCache(String cacheType, String ruleId) throws WebException;

    /**
     * 任務糾錯引擎
     * 用于反欺诈引擎对接任务糾错中使用<br>
     */
    public DecisionRuleResponse executeEngine(DecisionRuleRequest executeRequest) throws WebException;

}
