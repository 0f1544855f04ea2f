/*
 * Test that takes the decision-table executor bean from the cached application context, runs rule
 * "9312" against a fixed fact map, and prints each returned row result. setUp must run first so
 * the executor field is set. Exceptions thrown while executing are printed rather than rethrown,
 * so the test method itself passes unless setUp fails.
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.service.IDecisionTableExecutor;
import com.velratix.ruleengine.domain.RowResult;
import com.velratix.ruleengine.domain.TableRequest;
import com.velratix.ruleengine.domain.TableResponse;
import com.velratix.ruleengine.util.ContextCache;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

import org.springframework.context.ApplicationContext;

public class D1RuleExecutorTest 
    extends TestCase
{ 
	private IDecisionTableExecutor tableRuleExecutor;
	
	public void setUp() throws Exception {
		super.setUp();
		// The cached instance is cast to an ApplicationContext, and it must hold a bean named
		// "tableRuleExecutor" that implements IDecisionTableExecutor.
		ApplicationContext ctx = (ApplicationContext)ContextCache.getInstance();
		tableRuleExecutor = (IDecisionTableExecutor)ctx.getBean("tableRuleExecutor");
	}
	
    public void testExecute()
    {
        try {
			TableRequest request = new TableRequest();
			request.setRuleId("9312");
			
			Map fact = initFact();
			request.setFact(fact);
			
			TableResponse response = tableRuleExecutor.execute(request);
			// The null check is made on every pass, so a response without a results list prints
			// nothing.
			for(int i=0;response.getResults() != null && i<response.getResults().size();i++){
				RowResult rowResult= (RowResult)response.getResults().get(i);
				System.out.print("rowResult:"+ rowResult.getResult());
				System.out.print(",rowMessage:"+ rowResult.getMessage());
				System.out.print(",rowId:"+ rowResult.getRowId());
				System.out.println();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    private Map initFact() {
		Map fact = new HashMap();
		fact.put("insuranerProfession", "医生");
		fact.put("agentCode", "agent3334");
		// The key with the "[]" suffix is given a String array, while every other key holds a
		// single value.
		fact.put("dbAutoRiskCodes[]", new String[]{"10000045386701"});
		fact.put("usageAttributeCode", "1");
		fact.put("ownerShipAttributeCode", "1");
		fact.put("vehicleType", "2");
		// vehicleAge is passed as a BigDecimal, not as a String like the other numeric-looking
		// values.
		fact.put("vehicleAge", new BigDecimal("0.5"));
		fact.put("score", "75");
		return fact;
	}
    
}
