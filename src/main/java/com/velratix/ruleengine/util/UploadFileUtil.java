/*
 * Reads four settings from a properties resource on the classpath. Each public getter builds a
 * fresh loader, which opens and parses the resource again and returns one key's value. If the
 * resource is missing, the error is logged rather than thrown, and the getter returns null.
 */
package com.velratix.ruleengine.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UploadFileUtil {

	
	protected static final Log logger = LogFactory
	.getLog(UploadFileUtil.class);
	
	/**
	 * The leading slash makes the lookup start at the classpath root, not at this class's package.
	 */
	private static final String classPathUrl ="/ruleengine-jndi.properties";
	
	/**
	 * 上传服务的地址
	 */
	private static final String fileServerUploadUrl = "fileServerUploadUrl";
	
	/**
	 * 查看获取的虚拟路径
	 */
	private static final String fileServerViewUrl = "fileServerViewUrl";
	
	/**
	 * 获得的下载文件的路径
	 */
	private static final String downLoadTempDir = "downLoadTempDir";
	
	/**
	 * 下载链接中文件号的加密密钥
	 */
	private static final String fileNoKey = "fileNoKey";

	private static class PropertiesUtil{
		
		private Properties properties = null;
		
		public  String getProperty(String key){
			 return properties.getProperty(key);
		}

		/**
	     * 在类路径下读取配置文件
	     * 
	     * @param classPathUrl
	     *            :配置文件类路径
	     */
		public PropertiesUtil(String classPathUrl) {
	        InputStream fis = null;
	        try {
	            properties = new Properties();
				
	            fis = this.getClass().getResourceAsStream(classPathUrl);
	            // getResourceAsStream returns null instead of throwing when nothing is found, so
	            // this check turns that case into a logged FileNotFoundException.
	            if (fis == null)
	                throw new FileNotFoundException("在所设定的classpath中没有配置文件");
	            properties.load(fis);
	            fis.close();
	        } catch (FileNotFoundException e) {
	            logger.error("PropertiesUtil-1", e);
	        } catch (IOException e) {
	            logger.error("PropertiesUtil-2", e);
	        }
	    }
	}
	
	/**
	 * Returns null when the key or the whole resource is absent, so callers must handle null.
	 */
	public static String getFileServerUploadUrl(){
		PropertiesUtil pUtil = new PropertiesUtil(classPathUrl);
		return pUtil.getProperty(fileServerUploadUrl);
	}
	
	public static String getFileServerViewUrl(){
		PropertiesUtil pUtil = new PropertiesUtil(classPathUrl);
		return pUtil.getProperty(fileServerViewUrl);
	}
	
	public static String getDownLoadTempDir(){
		PropertiesUtil pUtil = new PropertiesUtil(classPathUrl);
		return pUtil.getProperty(downLoadTempDir);
	}
	
	public static String getFileNoKey(){
		PropertiesUtil pUtil = new PropertiesUtil(classPathUrl);
		return pUtil.getProperty(fileNoKey);
	}
}
