/*
 * Logs in the user authenticated by the servlet container and stores the result in the session.
 * handleRequestInternal fills a LoginParam from the remote user, the txtMACAddr parameter, and the
 * client address and host name. It dispatches that parameter to the action named by
 * loginActionName and saves the returned User with UserSession. It returns null, so Spring MVC
 * treats the request as handled and renders no view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.User;
import com.velratix.um.dto.LoginParam;
import com.velratix.um.util.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.AbstractController;

public class LoginController
  extends AbstractController
{
  /**
   * Both fields are injected by setters; loginActionName picks the dispatch target for the login
   * request.
   */
  private IDispatchService dispatch;
  private String loginActionName;
  
  public void setDispatch(IDispatchService dispatch)
  {
    this.dispatch = dispatch;
  }
  
  public void setLoginActionName(String loginActionName)
  {
    this.loginActionName = loginActionName;
  }
  
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
    throws WebException
  {
    LoginParam param = new LoginParam();
    
    // getRemoteUser is null unless the container authenticated the request.
    param.setPrincipalId(request.getRemoteUser());
    
    param.setMac(request.getParameter("txtMACAddr"));
    
    param.setIp(request.getRemoteAddr());
    
    param.setHostname(request.getRemoteHost());
    User user = null;
    try
    {
      user = (User)this.dispatch.dispatchRequest(param, this.loginActionName);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new WebException(e);
    }
    UserSession.setUser(request, user);
    return null;
  }
}
