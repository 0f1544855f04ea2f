/*
 * Serves remote rule-engine calls by wrapping each request in an ActionDTO and handing it to the
 * injected dispatch service under a named action. Table execution runs execute, then executeRule,
 * then executeTableRuleAction, which sends to "remoteAction" and then logs the timing, facts and
 * result. Cache refresh maps a cache-type code to "validateNewRuleAction" or "validateCalibAction"
 * dispatches, and reports any failure as false. Fraud-engine requests go to
 * "decisionRemoteAction". setDispatch must be called before any of these.
 */
package com.velratix.ruleengine.presentation.remote;

import com.velratix.ruleengine.domain.DecisionRuleRequest;
import com.velratix.ruleengine.domain.DecisionRuleResponse;
import com.velratix.ruleengine.domain.RuleengineRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.tpfa.app.biz.dispatch.DispatchServiceException;
import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.exception.WebException;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * 执行引擎对外提供servlet支持类<br>
 * </p>
 */
public class RuleEngineExecuteServiceImp implements IRuleEngineExecuteHttpRemote
{
    protected final Log logger = LogFactory.getLog(getClass());

    private IDispatchService dispatch;
    
    /**
     * Compared case-insensitively with "false" on each table execution; only that value adds the
     * REMOTE_1 operation type, and any other value, including null, leaves it unset.
     */
    private String cacheFlag;
    
    public void setCacheFlag(String cacheFlag)
    {
        this.cacheFlag = cacheFlag;
    }
    
    public void setDispatch(IDispatchService dispatch)
    {
        this.dispatch = dispatch;
    }

    /**
     * 用决策表调用执行引擎<br>
     */
    public TableResponse execute(RuleengineRequest executeRequest) throws WebException
    {
        return executeRule(executeRequest, "tableRuleAction");
    }

    /**
     * 任务纠错引擎
     * 用于反欺诈引擎对接任务糾错中使用<br>
     */
    public DecisionRuleResponse executeEngine(DecisionRuleRequest executeRequest)
    {
        ActionDTO action = new ActionDTO();
        logger
            .warn("反欺诈传递过来的参数：" + JSONObject.fromObject(executeRequest).toString());
        DecisionRuleResponse response = null;
        try
        {
            action.setObject(executeRequest);
            // The dispatcher's result is cast to DecisionRuleResponse, so the action behind
            // "decisionRemoteAction" must return that type.
            response = (DecisionRuleResponse)dispatch.dispatchRequest(action, "decisionRemoteAction");
        }
        catch (BusinessServiceException e)
        {
            // A BusinessServiceException becomes an ordinary response carrying code "0004" and the
            // exception message, so the caller sees no exception for it; other exceptions still
            // propagate.
            response = new DecisionRuleResponse();
            response.setErrorCode("0004");
            response.setErrorMessage(e.getMessage());
        }

        return response;
    }

    /**
     * 刷新缓存<br>
     */
    public Boolean executeRefushCache(String cacheType, String ruleId) throws WebException
    {
        try
        {
            ActionDTO actionDTO = new ActionDTO();
            // A null or empty type returns false without dispatching, while an unrecognised
            // non-empty type dispatches nothing and still returns true.
            if (CommonFunctions.isEmpty(cacheType))
            {
                return false;
            }

            ///规则引擎重新加载决策表缓存
            if ("CA6".equals(cacheType))
            {
                actionDTO.setObject(null);
                dispatch.dispatchRequest(actionDTO, "validateNewRuleAction");
            }
            

            // CH1, CA3 and CA8 do nothing when ruleId is empty; CA3 and CA8 split a
            // comma-separated list, but CH1 sends ruleId as one value, so "r1, r2" under CA3
            // dispatches "r1" then "r2", while under CH1 it dispatches "r1, r2".
            if ("CH1".equals(cacheType))
            {
                ///ruleId清空缓存
                if (!CommonFunctions.isEmpty(ruleId))
                {
                    reloadCH1(ruleId);
                }
            }
            else if ("CA7".equals(cacheType))
            {
                //重新加载所有的规则计算器参数配置
                reloadCA3("common");
            }
            else if ("CA3".equals(cacheType))
            {
                ///ruleId清空缓存
                if (!CommonFunctions.isEmpty(ruleId))
                {
                    reloadCA3(ruleId);
                }
            }
            else if ("CA8".equals(cacheType))
            {
                ///ruleId清空缓存
                if (!CommonFunctions.isEmpty(ruleId))
                {
                    reloadCA8(ruleId);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 执行规则引擎<br>
     */
    public TableResponse executeRule(RuleengineRequest executeRequest, String actionName)
        throws WebException
    {
        TableResponse response = null;
        // Only "tableRuleAction" is supported; any other name, including null, raises a
        // WebException that names it.
        if ("tableRuleAction".equals(actionName))
        {
            response = executeTableRuleAction(executeRequest);
            return response;
        }
        else
        {
            throw new WebException("action 未定义:" + actionName);
        }
    }

    /**
     * 执行决策表动作<br>
     */
    private TableResponse executeTableRuleAction(RuleengineRequest executeRequest)
        throws WebException
    {
        long begin = System.currentTimeMillis();
        TableResponse response = null;
        try
        {
            ActionDTO actionRatio = new ActionDTO();
            if("false".equalsIgnoreCase(cacheFlag))
            {
                actionRatio.setOperationType("REMOTE_1");
            }
            actionRatio.setObject(executeRequest);
            // The cast requires the action behind "remoteAction" to return a TableResponse;
            // response is assigned before the return so the finally block can log it.
            response = (TableResponse)dispatch.dispatchRequest(actionRatio, "remoteAction");
            return response;

        }
        catch (DispatchServiceException e)
        {
            // When the dispatch failure has a cause, the cause's error code and message are
            // carried into the WebException along with the cause itself; without a cause, only the
            // dispatch message survives.
            if (e.getCause() != null)
            {
                throw new WebException(((BusinessServiceException)e.getCause()).getErrorCode(), ((BusinessServiceException)e.getCause()).getMessage(), (BusinessServiceException)e.getCause());
            }
            throw new WebException(e.getMessage());
        }
        finally
        {
            // This logging runs on success and failure alike: first the rule type, rule ids and
            // elapsed milliseconds, then every fact entry, then the result as JSON if one was
            // produced.
            if (!CommonFunctions.isEmpty(executeRequest))
            {
                logger.warn("执行规则类型：" + executeRequest.getCalibBusinessType() + ",ruleId：" + executeRequest.getRuleId() + ",ruleIds：" + executeRequest.getRuleIds() + "," + "执行决策表时间："
                    + (System.currentTimeMillis() - begin));
                Map fact = (Map)executeRequest.getFact();
                if (fact != null)
                {
                    Set keSet = fact.entrySet();
                    for (Iterator itr = keSet.iterator(); itr.hasNext();)
                    {
                        Map.Entry me = (Map.Entry)itr.next();
                        Object key = me.getKey();
                        Object keyValue = me.getValue();
                        // A one-element holder lets single values and String arrays share the
                        // print loop, and a null value prints as "key : null". For example, fact
                        // {a: ["x","y"], b: 5} logs "a : x", "a : y" and "b : 5".
                        String[] value = new String[1];
                        if (keyValue instanceof String[])
                        {
                            value = (String[])keyValue;
                        }
                        else if (keyValue != null)
                        {
                            value[0] = keyValue.toString();
                        }
                        for (int k = 0; k < value.length; k++)
                        {
                            logger.error(key + " : " + value[k]);
                        }
                    }
                
                }
            }
            if (!CommonFunctions.isEmpty(response))
            {
                logger.warn("执行规则结果：" + JSONObject.fromObject(response).toString());
            }
        }
    }

    /**
     * 按id重新加载规则<br>
     */
    private void reload(String id) throws DispatchServiceException
    {
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setObject(id);
        dispatch.dispatchRequest(actionDTO, "validateNewRuleAction");
    }

    /**
     * 按逗号分隔的id逐个重新加载规则<br>
     */
    private void reloadCA3(String id) throws DispatchServiceException
    {
        ActionDTO actionDTO = new ActionDTO();
        // Splits on commas and trims each part, then dispatches one validateNewRuleAction for each
        // part that CommonFunctions.isEmpty accepts, reusing one ActionDTO whose object is
        // overwritten each time; a failure stops the loop, and earlier ids stay reloaded.
        String[] ruleIds = id.split(",");
        for (int i = 0; i < ruleIds.length; i++)
        {
            if (!CommonFunctions.isEmpty(ruleIds[i]))
            {
                actionDTO.setObject(ruleIds[i].trim());
                dispatch.dispatchRequest(actionDTO, "validateNewRuleAction");
            }
        }

    }
    
    /**
     * 按ruleId重新加载规则<br>
     */
    private void reloadCH1(String ruleId) throws DispatchServiceException
    {
        ActionDTO actionDTO = new ActionDTO();
        if (!CommonFunctions.isEmpty(ruleId))
        {
            actionDTO.setObject(ruleId);
            dispatch.dispatchRequest(actionDTO, "validateNewRuleAction");
        }
    }
    
    /**
     * 按逗号分隔的id逐个重新加载校验<br>
     */
    private void reloadCA8(String id) throws DispatchServiceException
    {
        ActionDTO actionDTO = new ActionDTO();
        // Uses the same split-and-trim loop as reloadCA3, but each id goes to
        // "validateCalibAction" instead.
        String[] ruleIds = id.split(",");
        for (int i = 0; i < ruleIds.length; i++)
        {
            if (!CommonFunctions.isEmpty(ruleIds[i]))
            {
                actionDTO.setObject(ruleIds[i].trim());
                dispatch.dispatchRequest(actionDTO, "validateCalibAction");
            }
        }

    }
}
