/*
 * Abstract base for the web controllers. handleRequestInternal first rejects requests that have no
 * logged-in principal, then delegates to the subclass's handle, and turns any Throwable from
 * either step into the common error view with the message and stack text. Subclasses also get a
 * permission check against the cached popedom list and a helper that writes an object to the
 * response as JSON.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.User;
import com.velratix.um.util.UserSession;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

import org.springframework.web.servlet.ModelAndView;

public abstract class BaseController extends AbstractViewController
{
	/**
	 * 处理请求，得到数据模型
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	protected abstract ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception;

	/**
	 * 将handle包裹一下，捕获异常，以便给客户一个界面
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Catching Throwable means that a failed login check, as well as errors and unchecked
		// exceptions from handle, ends on /common/error_msg instead of reaching the container.
		try
		{
            //针对用户请求做一些基本的检查，检查用户是否登录
            check(request);

			//处理逻辑
			return handle(request,response);

		}
		catch (Throwable e)
		{
			e.printStackTrace();
			Map model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg", model);
		}
	}

	/**
	 * 针对用户请求做一些基本检查
	 * @param request
	 */
	private void check(HttpServletRequest request)
	{
        //用户是否登录
        User user = UserSession.getUser(request);
        // A user counts as logged in only with a non-null principal whose id is not empty.
        if (user == null || user.getPrincipal() == null
                || CommonFunctions.isEmpty(user.getPrincipal().getPrincipalid()))
        {
            throw new WebException("无效请求，请重新登录。");
        }
     }
    
     /**
     * 用户权限验证
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @throws Exception
     * @return boolean
     */
    protected boolean validateUserPopedom(HttpServletRequest request, HttpServletResponse response) throws Exception{
      
        // count stays 0 unless a matching entry is found, and the loop stops at the first match,
        // so count is only ever 0 or 1.
        int count = 0;
        User user = UserSession.getUser(request);
        if (user == null || user.getPrincipal() == null
                || CommonFunctions.isEmpty(user.getPrincipal().getPrincipalid()))
        {
            throw new WebException("无效用户，无法访问！");
        }
        List userPopedomList = WebCacheUtil.getUserPopedomList(request);   
        // A null list throws, whereas an empty list simply falls through and yields false.
        if(userPopedomList==null){
           throw new WebException("没有设置访问用户，无法操作！");
        }
        for(int i = 0 ; i < userPopedomList.size() ; i++){
           UserPopedom up = (UserPopedom)userPopedomList.get(i);
            String englishName = up.getEnglishName();
            if(!CommonFunctions.isEmpty(englishName)){
               // Both sides are trimmed, so an entry "u01 " matches principal id "u01". Entries
               // with an empty English name are skipped.
               if(englishName.trim().equals(user.getPrincipal().getPrincipalid().trim())){
                  count++;
                  break;
                    }
              }
        }
        if(count < 1){
             return false;
            }
        return true;
    }

    /**
	 * 以json的方式返回客户端请求
	 * @param data 要返回给客户端请求的数据对象，可以是任何对象。
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	protected void renderJsonData(Object data, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// The data is serialised as a JSON object, and the same text is echoed to standard error
		// before it is written.
		String strJson = JSONObject.fromObject(data).toString();
		//UTF-8
		response.setContentType("text/html; charset=utf-8");
		response.setHeader("cache-control", "no-cache");
		PrintWriter out = response.getWriter();
		out.print(strJson);
		System.err.println(strJson);
		out.flush();
		// The writer is closed after flushing, so callers cannot write anything further to this
		// response.
		out.close();
	}
}
