/*
 * Streams one stored file back to the browser as an attachment under a name taken from the
 * request. The file is resolved from the file server view URL plus encryptFileId into a file under
 * the JVM temp directory. It is then renamed to attachName without its extension and written to
 * the response, after which both temporary files are deleted.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.util.UploadFileUtil;
import com.velratix.ruleengine.util.ZipFileUtil;

import java.io.File;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 规则引擎平台规则下载
 *
 */
public class SingleDownloadController extends BaseController {

    @Override
    protected ModelAndView handle(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	response.setCharacterEncoding("utf-8");

        ZipOutputStream out = null;

        // 获取下载参数.
        String encryptFileId = request.getParameter("encryptFileId");
        String attachName = request.getParameter("attachName");
        String filePath = UploadFileUtil.getFileServerViewUrl() + encryptFileId;


        // attachName is required; without it the client gets a 400 and nothing is fetched.
        if (attachName == null) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
            return null;
        }
        // Only the part before the first dot is kept, e.g. "report.v2.xls" becomes "report".
        int dotIndex = attachName.indexOf(".");
        String attachNameTemp = dotIndex >= 0 ? attachName.substring(0, dotIndex) : attachName;
        
        File file = ZipFileUtil.getAbsoulteFile(filePath, ZipFileUtil.TEMP_, ZipFileUtil.PIX_EXCEL, new File(System.getProperty("java.io.tmpdir")));

        // 改文件名称
        File fileTemp = ZipFileUtil.renameFile(file, attachNameTemp);
        ZipFileUtil.fileToResponseStream(fileTemp,response,"attachment");
        file.delete();
        fileTemp.delete();
        // Returning null tells Spring MVC that the response was already written, so no view is
        // rendered.
        return null;
    }
    
}
