/*
 * Holds up to four rule-engine remote clients, injected through setters, and picks one by name so
 * a caller can route a request to a chosen engine endpoint. The name is matched case-insensitively
 * against four fixed keys. A null, empty or unknown name falls back to the default client.
 */
package com.velratix.ruleengine.presentation.remote;

import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

public class RuleClientContext
{
    /**
     * These are the lookup keys compared case-insensitively in getRuleHttpRemote, and each one
     * maps to the field of the same name.
     */
    private static final String RULEENGINE_HTTP_REMOTE = "ruleEngineHttpRemote";

    private static final String RULEENGINE_HTTP_REMOTE1 = "ruleEngineHttpRemote1";

    private static final String RULEENGINE_HTTP_REMOTE2 = "ruleEngineHttpRemote2";

    private static final String RULEENGINE_HTTP_REMOTE3 = "ruleEngineHttpRemote3";

    /**
     * 规则引擎远程对象
     */
    private IRuleEngineExecuteHttpRemote ruleEngineHttpRemote;

    private IRuleEngineExecuteHttpRemote ruleEngineHttpRemote1;

    private IRuleEngineExecuteHttpRemote ruleEngineHttpRemote2;

    private IRuleEngineExecuteHttpRemote ruleEngineHttpRemote3;

    public void setRuleEngineHttpRemote(IRuleEngineExecuteHttpRemote ruleEngineHttpRemote)
    {
        this.ruleEngineHttpRemote = ruleEngineHttpRemote;
    }

    public void setRuleEngineHttpRemote1(IRuleEngineExecuteHttpRemote ruleEngineHttpRemote1)
    {
        this.ruleEngineHttpRemote1 = ruleEngineHttpRemote1;
    }

    public void setRuleEngineHttpRemote2(IRuleEngineExecuteHttpRemote ruleEngineHttpRemote2)
    {
        this.ruleEngineHttpRemote2 = ruleEngineHttpRemote2;
    }

    public void setRuleEngineHttpRemote3(IRuleEngineExecuteHttpRemote ruleEngineHttpRemote3)
    {
        this.ruleEngineHttpRemote3 = ruleEngineHttpRemote3;
    }

    /**
     * Returns the client for interfaceName, so "RULEENGINEHTTPREMOTE2" yields
     * ruleEngineHttpRemote2; the result is null when the matched field's setter was never called.
     */
    public IRuleEngineExecuteHttpRemote getRuleHttpRemote(String interfaceName)
        throws BusinessServiceException
    {
        // An empty name goes straight to the default client, and a non-empty name that matches no
        // key reaches the same client at the final else.
        if (CommonFunctions.isEmpty(interfaceName))
        {
            return ruleEngineHttpRemote;
        }
        if (RULEENGINE_HTTP_REMOTE.equalsIgnoreCase(interfaceName))
        {
            return ruleEngineHttpRemote;
        }
        else if (RULEENGINE_HTTP_REMOTE1.equalsIgnoreCase(interfaceName))
        {
            return ruleEngineHttpRemote1;
        }
        else if (RULEENGINE_HTTP_REMOTE2.equalsIgnoreCase(interfaceName))
        {
            return ruleEngineHttpRemote2;
        }
        else if (RULEENGINE_HTTP_REMOTE3.equalsIgnoreCase(interfaceName))
        {
            return ruleEngineHttpRemote3;
        }
        else
        {
            return ruleEngineHttpRemote;
        }
    }
}
