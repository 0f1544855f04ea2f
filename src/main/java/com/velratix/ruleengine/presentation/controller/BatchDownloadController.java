/*
 * Downloads calibration rule workbooks as one zip. The calib ids come either from the ticked
 * objectId values or from running the search again, and a BATCHDOWNLOAD dispatch returns one
 * attachment row per file. Each attachment is fetched from the file server into a local .xls under
 * filePathUrl, empty workbooks are dropped, and the rest are zipped, streamed to the response and
 * then deleted. Returning null leaves the already written response as the result.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.Calib;
import com.velratix.ruleengine.domain.CalibRule;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.util.ExcelUtil;
import com.velratix.ruleengine.util.UploadFileUtil;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.ruleengine.util.ZipFileUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class BatchDownloadController extends BaseController{
	
	/**
	 * Working directory for the fetched workbooks and the zip, set through the setter; handle
	 * passes it to every ZipFileUtil call.
	 */
	private File filePathUrl = null;
	
	public File getFilePathUrl() {
		return filePathUrl;
	}

	public void setFilePathUrl(File filePathUrl) {
		this.filePathUrl = filePathUrl;
	}

	protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		String[] calibIds = null;
		String batchDownType = request.getParameter("batchDownType");
		// Type 0 takes the ticked ids and type 1 runs the search again. Any other value leaves
		// calibIds null and ends in the 没有选中要下载的对象 error.
		if("0".equals(batchDownType)){
			calibIds = request.getParameterValues("objectId");
		}else if("1".equals(batchDownType)){
			calibIds = this.getCalibIds(request);
			if(calibIds == null || calibIds.length <= 0){
				throw new WebException("没有要下载的数据");
			}
		}
		
		List<Map> batchDownloadList = new  ArrayList<Map>();
		if(calibIds!=null && calibIds.length>0){
			CalibRule[] objs = new CalibRule[calibIds.length];
			for(int i = 0; i < objs.length; i++){
				objs[i] = new CalibRule();
				objs[i].setCalibId(calibIds[i]);
			}
			final ActionDTO actionDTO = new ActionDTO();
			actionDTO.setOperationType("BATCHDOWNLOAD");
			actionDTO.setObject(objs);
			// Each returned map must carry RULEID, FILEID and ATTACHNAME, because the loop calls
			// toString on them.
			batchDownloadList = (List<Map>)dispatch.dispatchRequest(actionDTO, "calibAction");
			
			DecisionAttach da = new DecisionAttach();
			

			int length = batchDownloadList.size();
			File[] files = new File[length];
			String[] fileNames = new String[length];
			Map map = new HashMap();
			ExcelUtil eu = new ExcelUtil();
			
			 
			
			String encryptFileID = "";
			String filePath = "";
			String ruleId = "";
			String fileId = "";
			String attachName = "";
			String name = "";
			// munv counts the empty workbooks skipped so far. Writing at i-munv packs the kept
			// files to the front: for rows 0 to 2 with row 1 empty, row 2 lands at index 1 and
			// index 2 stays null.
			int munv = 0;
			for(int i=0;i<length;i++){
				map = batchDownloadList.get(i);
				ruleId = map.get("RULEID").toString();
				fileId = map.get("FILEID").toString();
				attachName = map.get("ATTACHNAME").toString();
				// The attachment name up to its first dot, prefixed by the rule id, becomes the
				// entry name: rule R7 with "plan.v2.xls" gives R7-plan. A name with no dot makes
				// substring throw.
				String attachNameTemp = attachName.substring(0,attachName.indexOf("."));
				
				name = ruleId + "-" + attachNameTemp;
				
				da.setFileId(fileId);
                // The file id is set on the reusable DecisionAttach only to obtain its encrypted
                // form, which is appended to the file server view URL.
                encryptFileID =  da.getEncryptFileId();

                filePath = UploadFileUtil.getFileServerViewUrl()+ encryptFileID; 
                File file = ZipFileUtil.getAbsoulteFile(filePath, name,".xls",filePathUrl);
                
                boolean flag = eu.excelIsEmpty(file);
                if(flag){
                	munv++;
                }else{
                	files[i-munv] = file;
                	fileNames[i-munv] = name;               	
                }
                
			}
			
			// The zip is built and streamed first; only then are the workbooks and the zip removed
			// from disk.
			File file = ZipFileUtil.createZipFile(files,fileNames,filePathUrl);
			ZipFileUtil.downloadZip(file,response);
			ZipFileUtil.deleteFile(files);
			file.delete();
			
		}else{
			throw new WebException("没有选中要下载的对象");
		}
		return null;
	}
//根据查询条件查询出所有符合条件的ids
	private String[] getCalibIds(HttpServletRequest request) throws Exception{

		// Binds the search criteria from the request together with the user's department, so the
		// ids are the ones a SEARCH dispatch with these criteria returns.
		final Calib calib = this.getObjectForSearch(request);
		// The calib type is required for the search, and an empty one stops the download with
		// 口径类型不能为空。
		if (CommonFunctions.isEmpty(calib.getCalibType())) {
			throw new WebException("口径类型不能为空。");
		}

		final ActionDTO actionDTO = new ActionDTO();
		actionDTO.setOperationType("SEARCH");
		actionDTO.setObject(calib);
		final List calibList = (List) this.dispatch.dispatchRequest(actionDTO, "calibAction");
		String[] calibIdList = new String[calibList.size()];

		for (int i = 0; i < calibList.size(); i++) {
				Calib calibs = (Calib) calibList.get(i);
				calibIdList[i] = calibs.getCalibId();
		}

		return calibIdList;
	}
	private Calib getObjectForSearch(final HttpServletRequest request) throws Exception {
		final Calib obj = new Calib();
		DTOBuilder.setDTOValue(request, obj);
		obj.setUserDept(WebCacheUtil.getUserDept(request));
		return obj;
	}
	
}
