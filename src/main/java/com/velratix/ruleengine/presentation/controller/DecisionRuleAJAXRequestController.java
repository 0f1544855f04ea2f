/*
 * Serves AJAX calls chosen by the method request parameter and answers with JSON through
 * renderJsonData. A column lookup builds a DecisionColumnDefine probe from the name parameter.
 * setParam searches with it through the dispatcher, relabels each hit and puts the list in the
 * model. A parity-version update first rejects punctuation and backslashes and normalises
 * full-width semicolons. setParityVersionNoParam then sends an UPDATE of the DecisionTable, and
 * the reply carries msg as reg, error or success. Both helpers write into the model map that
 * handle passes in.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.DecisionColumnDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.tpfa.app.dto.ActionDTO;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/***********************************************************************
 * CLASS: DecisionRuleAJAXRequestController
 * 
 ***********************************************************************/
public class DecisionRuleAJAXRequestController extends BaseController
{

	@SuppressWarnings("unchecked")
	protected ModelAndView handle(HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		
		String method = req.getParameter("method");
		// Raw map shared with the helpers; its entries become the JSON body.
		Map model =new HashMap();
		
		if("ajaxQueryChannelSourceSubitems".equals(method)){
		
		}else if("ajaxQueryColumnListLikeByColumnEnglishName".equals(method)){
			
		    String englishName = req.getParameter("name");
		    //查询条件
		    DecisionColumnDefine dd = new DecisionColumnDefine();
		    dd.setColumnEnglishName(englishName);
		    
		    //查询
		    setParam(model,dd);
		    this.renderJsonData(model, req, res);
		    // A null ModelAndView tells Spring that the response has already been written.
		    return null;
		    
		}else if("ajaxQueryParityVersionNoSubitems".equals(method)){
			//能记一个变量保存解码前的编码吗??这样以后再用的时候还得再解码一次，不方便
			//解码
			// decodeURIComponent 函数
			// 可对 encodeURIComponent 函数编码的 URI 进行解码。  	
			String parityVersionNo = URLDecoder.decode( req.getParameter("parityVersionNo"),"utf-8" ); // 获取参数
						
			// 特殊字符的过滤,不能使用 [\\]\\\\   [\\]匹配\字符，第一个\为转移字符
			String reg ="[`~!@#$%^&*()+=|{}':',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘：”“’。，、？]";   
			Pattern p =Pattern.compile(reg);
			Matcher m = p.matcher(parityVersionNo);
			// One matching character anywhere in the decoded value is enough to reject it with msg
			// reg.
			if(m.find()){    
				model.put("msg", "reg");   
				this.renderJsonData(model, req, res);
				return null;
			}
			// The character class does not include the backslash, so it is tested separately and
			// gets the same reg answer.
			if(parityVersionNo.indexOf("\\") >=0){
				model.put("msg", "reg");
				this.renderJsonData(model, req, res);
				return null;
			}
			// Semicolons pass the filter, and full-width ones are turned into ASCII, so V1；V2
			// becomes V1;V2.
			parityVersionNo = parityVersionNo.replace("；",";");
			
			DecisionTable dt = new DecisionTable();
			String ruleId =req.getParameter("ruleId"); // 获取参数
			String versionNo = URLDecoder.decode(req.getParameter("versionNo"),"utf-8"); // 获取参数
			 
			dt.setRuleId(ruleId);   // 插叙条件
			dt.setVersionNo(versionNo);//插叙条件
			 
			dt.setParityVersionNo(parityVersionNo);
		    //异常处理
			try {
				 // Any exception from the update becomes msg error, so the caller still receives a
				 // JSON answer.
				 setParityVersionNoParam(model,dt);  
		    } catch (Exception e) { 		    	
		        e.getMessage();	
		        model.put("msg", "error");
		        this.renderJsonData(model, req, res);
				return null;
		    }			
		    model.put("msg", "success");
		    this.renderJsonData(model, req, res);
		    return null;
		}
		// Any other method value, including none, gets no body and no view.
		return null;
	}
	
	 //查询数据并放入model中
    @SuppressWarnings("unchecked")
	private void setParam(Map model, DecisionColumnDefine dd) {


    	ActionDTO actionDTO = new ActionDTO();
        //将传递参数放入DTO
        actionDTO.setObject(dd);
        //以SEARCH的方式查询
        actionDTO.setOperationType("SEARCH");
        //调用dispatchRequest方法，code:decisionColumnDefineAction
        List taskList = (List)dispatch.dispatchRequest(
                actionDTO, "decisionColumnDefineAction");
        
        //查询出来以后，将查询出来的数据进行处理
        for(int i=0;taskList != null && i<taskList.size();i++)
        {
        	DecisionColumnDefine cd = (DecisionColumnDefine)taskList.get(i);
        	// Relabels each hit as name(englishName): Amount with AMT gives Amount(AMT), and a
        	// null name shows as null because of String.valueOf.
        	cd.setColumnName(new StringBuilder(String.valueOf(cd.getColumnName())).append("(").append(cd.getColumnEnglishName()).append(")").toString());
        }
        
        model.put("decisionColumnDefineList", taskList);
    }
    
    //更新同版本号,对决策表--决策表版本处修改同版本号控制
    private void setParityVersionNoParam(Map model, DecisionTable dt) {

	
    ActionDTO actionDTO = new ActionDTO();
    //将传递参数放入DTO
    actionDTO.setObject(dt);
    //以UPDATE的方式更新
    actionDTO.setOperationType("UPDATE");
    //调用dispatchRequest方法，code:decisionTableAction
    dispatch.dispatchRequest(actionDTO, "decisionTableAction");  
  }
   
}
