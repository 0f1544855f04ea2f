/*
 * Collects edited and newly added server configuration rows from a form post and saves them as one
 * batch through serverConfAction. Each non-empty save_id value names a row. Ids prefixed with
 * temp_ are new rows whose fields come from temp_save_* parameters. Other ids are existing rows
 * whose fields come from save_* parameters and whose id becomes the server id. Every row gets a
 * composed address and the current user as creator and updater. Errors render the alert-style
 * error view.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ServerConfDefine;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.AbstractViewController;
import com.velratix.tpfa.app.web.util.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.web.servlet.ModelAndView;

public class ServerConfSaveController extends AbstractViewController
{
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        Map model = new HashMap();
        try
        {
            //获取当前用户
            String userId=UserUtil.getUserId(request);

            //生成服务器对象信息
            List serverConfList = new ArrayList();
            // There is one value per row to save and empty entries are skipped; a request with no
            // save_id at all still dispatches an empty list.
            String[] saveIdAry = request.getParameterValues("save_id");

            if (saveIdAry != null)
            {
                for (int i=0; i<saveIdAry.length; i++)
                {
                    if (StringUtils.isNotEmpty(saveIdAry[i]))
                    {
                        ServerConfDefine tempObj = new ServerConfDefine();
                        
                        if (saveIdAry[i].startsWith("temp_"))
                        {
                            // Stripping the five-character prefix gives the key used in the new
                            // row's parameter names, e.g. "temp_3" yields "3" and reads
                            // temp_save_serverName_3. No server id is set on these rows.
                            String tempId = saveIdAry[i].substring(5);
                            tempObj.setServerName(StringUtils.trimToEmpty(request.getParameter("temp_save_serverName_" + tempId)));
                            tempObj.setIp(StringUtils.trimToEmpty(request.getParameter("temp_save_ip_" + tempId)));
                            tempObj.setPort(StringUtils.trimToEmpty(request.getParameter("temp_save_port_" + tempId)));
                            tempObj.setServerWebName(StringUtils.trimToEmpty(request.getParameter("temp_save_serverWebName_" + tempId)));
                            tempObj.setServerInterface(StringUtils.trimToEmpty(request.getParameter("temp_save_serverInterface_" + tempId)));
    
                            StringBuffer serverAddr = new StringBuffer();
                            serverAddr.append("http://").append(tempObj.getIp()).append(":").append(tempObj.getPort()).append("/").append(tempObj.getServerWebName())
                            .append("/").append(tempObj.getServerInterface());
                            tempObj.setServerAddr(serverAddr.toString());
                        }
                        else
                        {
                            tempObj.setServerId(saveIdAry[i]);
                            tempObj.setServerName(StringUtils.trimToEmpty(request.getParameter("save_serverName_" + saveIdAry[i])));
                            // Existing rows read the IP from save_serverIP_ and not from a
                            // save_ip_ name, so the form's field names must use this exact
                            // spelling.
                            tempObj.setIp(StringUtils.trimToEmpty(request.getParameter("save_serverIP_" + saveIdAry[i])));
                            tempObj.setPort(StringUtils.trimToEmpty(request.getParameter("save_port_" + saveIdAry[i])));
                            tempObj.setServerWebName(StringUtils.trimToEmpty(request.getParameter("save_serverWebName_" + saveIdAry[i])));
                            tempObj.setServerInterface(StringUtils.trimToEmpty(request.getParameter("save_serverInterface_" + saveIdAry[i])));

                            StringBuffer serverAddr = new StringBuffer();
                            serverAddr.append("http://").append(tempObj.getIp()).append(":").append(tempObj.getPort()).append("/").append(tempObj.getServerWebName())
                                    .append("/").append(tempObj.getServerInterface());
                            tempObj.setServerAddr(serverAddr.toString());
                        }
                        // Both audit fields get the same user id, for new and existing rows alike.
                        tempObj.setCreatedBy(userId);
                        tempObj.setUpdatedBy(userId);
                        serverConfList.add(tempObj);
                    }
                }
            }

            // 调用Action对象移交请求
            ActionDTO action = new ActionDTO();
            action.setOperationType("ACTION_METHOD_SERVER_BITCH_SAVE");
            action.setObject(serverConfList);
            this.dispatch.dispatchRequest(action, "serverConfAction");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            
            // A fresh map is used so that only the error keys reach the error view.
            model = new HashMap();
            model.put("errorMsg", e.getMessage());
            model.put("exception", StringUtil.getThrowableString(e));
            return new ModelAndView("/common/error_msg_alert", model);
        }

        return new ModelAndView(getFormView(), model);
    }

}
