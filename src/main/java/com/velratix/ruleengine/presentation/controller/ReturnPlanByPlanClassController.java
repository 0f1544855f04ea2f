/*
 * Builds an XML fragment with a select of plans for the plan class given in objectId, in the same
 * shape as the channel sub-item controller. buildOptions lists WebCacheUtil's plan definitions
 * behind a blank first option. handle wraps the result in the XML root and appends a
 * setPlanDefaultValue script call when defaultValue is present. The text reaches the form view as
 * xmldata, and any exception shows /common/error_msg.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.app.web.util.Builder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.web.servlet.ModelAndView;

public class ReturnPlanByPlanClassController extends BaseController {

	private static final String RETURN_TYPE = "returnType"; 
	private static final String OBJECT_ID = "objectId";
	private static final String DEFAULT_VALUE = "defaultValue";  
	private static final String PLAN_CODE = "planCode";
		
	@Override
	protected ModelAndView handle(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		Map model = new HashMap();
		try {
			String defaultValue = request.getParameter(DEFAULT_VALUE);
			StringBuffer xmldata = new StringBuffer();
			Builder.beginXMLRoot(xmldata);
			// The select is named planCode, and the same name is what returnType must contain for
			// it to be built.
			xmldata.append(buildOptions(request, PLAN_CODE));	
			if(StringUtils.isNotEmpty(defaultValue)){
				Builder.appendScriptBegin(xmldata, "java");
				// Escaping keeps a default such as "it's" from closing the quoted argument: the
				// quote becomes \' inside the call.
				xmldata.append("setPlanDefaultValue('" + escapeScriptString(defaultValue) + "')");
				Builder.appendScriptEnd(xmldata, "java");
			}
			Builder.endXMLRoot(xmldata);
			return new ModelAndView(this.getFormView(), "xmldata", xmldata.toString());
		} catch (Exception e) {
			e.printStackTrace();
			model = new HashMap();
			model.put("errorMsg", e.getMessage());
			model.put("exception", StringUtil.getThrowableString(e));
			return new ModelAndView("/common/error_msg" , model);
		}
	}

	
	private String buildOptions(HttpServletRequest request, String itemName){
		StringBuffer xmldata = new StringBuffer();
		// A blank or whitespace-only objectId is turned into null before the plan lookup.
		String objectId = StringUtils.trimToNull(request.getParameter(OBJECT_ID));
		String returnType = request.getParameter(RETURN_TYPE);
		// An empty or absent returnType means build the select; otherwise the name must appear in
		// it as a substring, so "planCode" or "x,planCode" both match.
		if(StringUtils.isEmpty(returnType) || returnType.indexOf(itemName) > -1){
			Builder.appendSelectBegin(xmldata, itemName);		
			xmldata.append("<options>");
			Builder.appendOptionValue(xmldata, "请选择", "");
			List list = WebCacheUtil.getPlanDefine(objectId, request);
			// A null or empty list still yields a valid select holding only the blank option.
			if(list != null && list.size() > 0) {				
					for(int i = 0; i < list.size(); i++){
						CommonParam obj = (CommonParam)list.get(i);	
						Builder.appendOptionValue(xmldata, obj.getText(), obj.getName());
					}				
			}
			xmldata.append("</options>");
			Builder.appendSelectEnd(xmldata, itemName);
		}
		return xmldata.toString();
	}
	
	private static String escapeScriptString(String value){
		String escaped = StringEscapeUtils.escapeJavaScript(value);
		return escaped.replace("<", "\\u003c").replace(">", "\\u003e").replace("&", "\\u0026");
	}
	
}
