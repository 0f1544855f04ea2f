/*
 * Shows header information for the logged-in user: the principal's user name, the current date
 * formatted by DateUtil, and the user type name from the first UserDetail. A missing user or
 * principal, or an absent or empty detail list, raises WebException with a re-login message. The
 * catch turns that into the common error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.tpfa.app.util.DateUtil;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.User;
import com.velratix.um.domain.UserDetail;
import com.velratix.um.util.UserSession;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class LoginInfoController
  extends BaseController
{
  protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response)
    throws Exception
  {
    Map model = new HashMap();
    try
    {
      User user = UserSession.getUser(request);
      // The checks run left to right, so each later check dereferences only objects already shown
      // non-null. Together they guard every access below.
      if ((user == null) || (user.getPrincipal() == null) || (user.getUserDetailList() == null) || (user.getUserDetailList().size() < 1)) {
        throw new WebException("登录帐号信息异常，请重新登录。");
      }
      String userName = user.getPrincipal().getUserName();
      List userdetaillist = user.getUserDetailList();
      // When several details exist, only the first one supplies the role shown.
      UserDetail userDetail = (UserDetail)userdetaillist.get(0);
      String userRole = userDetail.getUserTypeName();
      model.put("userName", userName);
      model.put("loginDate", DateUtil.getDateFormat(new Date()));
      model.put("userRole", userRole);
      
      return new ModelAndView(getFormView(), model);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      
      model = new HashMap();
      model.put("errorMsg", e.getMessage());
      model.put("exception", StringUtil.getThrowableString(e));
      return new ModelAndView("/common/error_msg", model);
    }
  }
}
