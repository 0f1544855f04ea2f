package com.velratix.ruleengine.presentation.remote;

import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.List;

/**
 * HTTP遠程調用執行引擎<br>
 */
public interface ISynRuleEngineExecuteHttpRemote
{

    /**
     * 获取reba同步的决策表<br>
     * 提供list 筛选项获取决策表<br>
     */
    public List getDecisionRuleList(DecisionRule decisionRule) throws WebException;

    /**
     * 通过ruleId获取决策表
     */
    public DecisionRule getDecisionRuleByRuleId(DecisionRule decisionRule) throws WebException;

    /**
     * 插入修改reba同步的决策表
     */
    public void insertDecisionRule(DecisionRule decisionRule, String ruleSetSignOld, boolean setSignFlag)
        throws WebException;

    /**
     * 插入coss同步的决策表<br>
     */
    public void insertDecisionRule(DecisionRule decisionRule) throws WebException;

}
