/*
 * Looks up the logging-in user through the UM client context and returns that user.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.presentation.remote.UmClientContext;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.um.dto.LoginParam;

/**
 * 登录,按登录参数中的用户ID返回用户信息
 *
 */
public class LoginAction extends AbstractAction{
	
	public Object perform(Object param) throws BusinessServiceException{
		
		// Anything other than a LoginParam, or a LoginParam whose principal ID
		// CommonFunctions.isEmpty treats as empty, gets null rather than an exception.
		if(param != null && param instanceof LoginParam){
			LoginParam lp = (LoginParam) param;
			if(!CommonFunctions.isEmpty(lp.getPrincipalId())){
				UmClientContext ucc = serviceManager.getUmClientContext();
				return ucc.getUser(lp.getPrincipalId());
			}
		}
		return null;
	}
	
}
