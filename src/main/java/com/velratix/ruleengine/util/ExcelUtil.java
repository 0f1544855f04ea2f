package com.velratix.ruleengine.util;

import com.velratix.ruleengine.biz.service.IDecisionRuleDefineService;
import com.velratix.ruleengine.biz.service.IDecisionTableService;
import com.velratix.ruleengine.biz.service.IVehicleBlackListService;
import com.velratix.ruleengine.domain.DecisionAttach;
import com.velratix.ruleengine.domain.DecisionRow;
import com.velratix.ruleengine.domain.DecisionRule;
import com.velratix.ruleengine.domain.DecisionRuleDefine;
import com.velratix.ruleengine.domain.DecisionTable;
import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.exception.WebException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ExcelUtil {
	private IDecisionRuleDefineService decisionRuleDefineService;
	private IDecisionTableService decisionTableService;
	private IVehicleBlackListService vehicleBlackListService;
	
	public IVehicleBlackListService getVehicleBlackListService() {
		return vehicleBlackListService;
	}

	public void setVehicleBlackListService(
			IVehicleBlackListService vehicleBlackListService) {
		this.vehicleBlackListService = vehicleBlackListService;
	}

	public void setDecisionTableService(
			IDecisionTableService decisionTableService) {
		this.decisionTableService = decisionTableService;
	}

	public void setDecisionRuleDefineService(
			IDecisionRuleDefineService decisionRuleDefineService) {
		this.decisionRuleDefineService = decisionRuleDefineService;
	}

	/**
	 * Builds one decision table from the first sheet, wraps it in a rule with the table's version
	 * number, and inserts it. Nothing is inserted if any row fails.
	 */
	public DecisionTable ReadExcelFile(File file,String ruleId,String ruleDefineId) throws WebException{	
		  List tables=new ArrayList();
	      try {
	          InputStream is = new FileInputStream(file);
		      HSSFWorkbook wb = null;    	     
		      wb = new HSSFWorkbook(is);
		      // Checked only after the workbook is opened, so an unreadable file is reported
		      // before a missing ID.
		      if ( CommonFunctions.isEmpty(ruleId) ) {
		          throw new WebException("规则ID不能为空");
		      }
		      if ( CommonFunctions.isEmpty(ruleDefineId) ) {
		          throw new WebException("规则定义ID不能为空");
		      }
		      List rows=getTargetList(wb,ruleDefineId);
		      DecisionTable table=getDecisionTable(ruleId,rows);
		      List attachs=FileSupport.getAttachments(file);
		      // Only the first attachment is used. An empty list throws here and aborts before the
		      // insert.
		      table.setAttachment((DecisionAttach)attachs.get(0));
		      tables.add(table);
		      DecisionRuleDefine drd=decisionRuleDefineService.getDecisionRuleDefineById(ruleDefineId);
		      DecisionRule dr=new DecisionRule();
		      dr.setTables(tables);
		      dr.setRuleDefine(drd);
		      dr.setVersionNo(table.getVersionNo());
		      decisionTableService.insert(dr);
		      return table;
		 }catch (Exception e) {
		       throw new WebException(e.getMessage());  
		 }
	}
	
	/**
	 * Imports vehicle blacklist rows from the first sheet, skipping the header row.
	 */
	public List ReadExcelFile(File file) throws WebException{
		HSSFWorkbook wb = null;	
		try {
			InputStream is = new FileInputStream(file);    	     
			wb = new HSSFWorkbook(is);
		} catch (Exception e) {
			throw new WebException("不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。"+e.getMessage());
		}		      
		List list=getTargetList(wb);
		// Runs only after every row has been validated, so one bad row means nothing is inserted.
		vehicleBlackListService.batchinsert(list);
		return list;
	}
	
	private List getTargetList(HSSFWorkbook wb) throws WebException{
		List list=new ArrayList();		
		HSSFSheet sheet = wb.getSheetAt(0);
		int rowNum=sheet.getPhysicalNumberOfRows();
		if (rowNum>1){
			Map nameMap=getTargetName(sheet);		
			// Rows are addressed by index up to the physical row count. A gap between rows gives a
			// null row, which stops the import, and rows past that count are never read.
			for(int j=1;j<rowNum;j++){
				VehicleBlackList obj=getVehicleBlackRow(j,nameMap,sheet);
				list.add(obj);	
			}	 
			return list;
		}else {
			return list;
		}
	}
	private VehicleBlackList getVehicleBlackRow(int rowNum,Map nameMap,HSSFSheet sheet) throws WebException{
		VehicleBlackList obj=new VehicleBlackList();		
		HSSFRow row=sheet.getRow(rowNum);
		if ( row == null ) {
		    throw new WebException("不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。");
		}
		getValues(rowNum,nameMap,row,obj);
		obj.setCreatedBy("autotest");
		obj.setUpdatedBy("autotest");
		return obj;
	}
	private DecisionTable getDecisionTable(String ruleId,List rows) throws ParseException{
		Date dt = new Date();
		DateFormat df=new SimpleDateFormat("yyyyMMddHHmmss");
		// "Ver" followed by 14 timestamp digits at second precision. Two imports in the same
		// second get the same version number.
		String versionNo="Ver"+df.format(dt);
		
		DateFormat formatstr = new SimpleDateFormat("yyyy-MM-dd");
		DecisionTable table=new DecisionTable();
		table.setRows(rows);
		table.setRuleId(ruleId);
		table.setCreatedBy("autotest");
		table.setUpdatedBy("autotest");
		table.setVersionNo(versionNo);
		// Formatting then parsing drops the time of day, leaving midnight of the current day in
		// the default time zone.
		table.setVersionStartDate(formatstr.parse(formatstr.format(dt)));
		return table;
	}
	private List getTargetList(HSSFWorkbook wb,String ruleDefineId) throws WebException{
		List list=new ArrayList();		
		HSSFSheet sheet = wb.getSheetAt(0);
		int rowNum=sheet.getPhysicalNumberOfRows();
		// A sheet with only a header row, or no rows at all, yields an empty list.
		if ( rowNum <= 1 ) {
		    return list;
		}
		Map nameMap=getTargetName(sheet);	
		for(int j=1;j<rowNum;j++){
			DecisionRow obj=getDecisionRow(j,sheet.getRow(j),nameMap,sheet,ruleDefineId);
			// Rows that read as empty are dropped rather than stored.
			if (obj!=null&&!obj.isEmptyRow()){
				list.add(obj);
			}
		} 	 
		return list;
	}
	/**
	 * Expects row 0 to hold text cells with no gaps, keyed by column index from 0.
	 */
	private Map getTargetName(HSSFSheet sheet){
		Map map=new HashMap();		
		HSSFRow row = sheet.getRow(0);
		int colNum=row.getPhysicalNumberOfCells();		
		for(int i=0;i<colNum;i++) {
			HSSFCell cell = row.getCell((short)i);
			String colName = cell.getRichStringCellValue().getString().trim();
			map.put(new Integer(i), colName);	
		}
		return map;
	}
	
	private DecisionRow getDecisionRow(int rowNum,HSSFRow row,Map nameMap,HSSFSheet sheet,String ruleDefineId) throws WebException{
		if ( row == null ) {
		    throw new WebException("不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。");
		}
		DecisionRuleDefine ruleDefine=decisionRuleDefineService.getDecisionRuleDefineById(ruleDefineId);
		DecisionRow rowData=getRowValues(rowNum,nameMap,row,ruleDefine);
		rowData.setCreatedBy("autotest");
		rowData.setUpdatedBy("autotest");
		return rowData;
	}
	private DecisionRow getRowValues(int rowNum,Map nameMap,HSSFRow row,DecisionRuleDefine ruleDefine) throws WebException{
		DecisionRow obj=new DecisionRow();
		for (Iterator it = nameMap.keySet().iterator(); it.hasNext(); ) {
			Integer key = (Integer)it.next();
			int colNum = key.intValue();
			String colName = (String)nameMap.get(key);
			// Headers with an empty name are skipped, so that column's cells are ignored.
			if(CommonFunctions.isEmpty(colName)){
		        continue;
			}
			String columnDefineId=ruleDefine.queryColumnDefineIdByName(colName);		
			// Every non-blank header must map to a column definition, or the whole sheet is
			// rejected.
			if(columnDefineId==null||columnDefineId.trim().equals("")){
				throw new WebException("excel文件标题\""+colName+"\"必须已经存在于列定义中！");
			}
			HSSFCell cell = row.getCell((short)colNum);
			String t=getCellValue(cell);
			// Only text containing % is rejected. A percent-formatted numeric cell arrives as its
			// decimal value, for example 0.15.
			if(t!=null&&(columnDefineId.equals("COL12")||columnDefineId.equals("COL61"))&&t.contains("%")){
				throw new WebException("险种信息不能包含%,请用小数格式");
			}
			obj.setCol(columnDefineId,t);
		}
		// The index is the sheet row position, header included.
		obj.setIndexId(rowNum);
		return obj;
	}
	
	private String getCellValue(HSSFCell cell){
		String t="";
		if ( ( cell != null ) && ( HSSFCell.CELL_TYPE_STRING == cell.getCellType() ) ) {
	            t = cell.getRichStringCellValue().getString().trim();
	            if ( ( t != null ) && t.equals("*") ) {// 不存在值
			t = "";
		    }		    
		}else if ( ( cell != null ) && ( cell.getCellType() == HSSFCell.CELL_TYPE_NUMERIC) ) {
			// Rounds the stored double to 8 decimals before printing. String.valueOf(double)
			// always keeps a decimal point, so a cell holding 5 becomes "5.0", and very large or
			// small values come out in E notation.
			BigDecimal b=new BigDecimal(cell.getNumericCellValue());
			b=b.setScale(8, BigDecimal.ROUND_HALF_UP);
			t=String.valueOf(b.doubleValue());
			if ( (t!=null)&&t.equals("*") ) {// 不存在值
			    t = "";
			}				
		}else if ( ( cell != null ) && ( HSSFCell.CELL_TYPE_BOOLEAN == cell.getCellType() ) ) {
			// 布尔型
		    throw new WebException("请用“是”或“否”替换布尔型数据！");
		} else {
		      // 空单元格或其他类型
			  t = "";
	        }
		return t;
	}

/**
 * Columns are read by fixed position 0 to 6, whatever the header says. Header names are only used
 * in the "must not be empty" messages. A missing or non-text, non-numeric cell in any of the seven
 * columns rejects the whole import.
 */
private void getValues(int rowNum,Map nameMap,HSSFRow row,VehicleBlackList blackList) throws WebException{
	//1. 车牌号码
	String t="";
	String strLength="";
	HSSFCell cell1 = row.getCell((short)0); 
	if ( ( cell1 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell1.getCellType() ) ) {
		t = cell1.getRichStringCellValue().getString().trim();
		if(t!=null&&t.equals("*") )// 不存在值
		{
			t = "";
		}
		if(t!=null && t.length()>50){
			throw new WebException("车牌号码最多不能超过50个字!");
		}
		blackList.setVehicleLicenceCode(t);	
	}else if ( ( cell1 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell1.getCellType() ) ){
		// Numeric cells are rounded to a whole number, so 12345.6 is stored as "12346".
		t=String.valueOf(Math.round(cell1.getNumericCellValue()));
		if(t!=null&&t.equals("*") )// 不存在值
		{
			t = "";
		}
		if(t!=null && t.length()>50){
			throw new WebException("车牌号码最多不能超过50个字!");
		}
		blackList.setVehicleLicenceCode(t);	
	}else {
		// rowNum is the sheet index with the header at 0, so it equals the Excel row number minus
		// one.
		throw new WebException(nameMap.get(0)+"不能为空，请填写第"+rowNum+"行数据。");
	}
	//2. 发动机号 
	HSSFCell cell2 = row.getCell((short)1); 
	if ( ( cell2 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell2.getCellType() ) ) {
		t = cell2.getRichStringCellValue().getString().trim();
		if(t!=null&&t.equals("*") )// 不存在值
		{
			t = "";
		}
		if(t!=null && t.length()>50){
			throw new WebException("发动机号最多不能超过50个字!");
		}
		blackList.setEngineNo(t);	
	}else if ( ( cell2 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell2.getCellType() ) ){
		t=String.valueOf(Math.round(cell2.getNumericCellValue()));
		if(t!=null&&t.equals("*") )// 不存在值
		{
			t = "";
		}
		if(t!=null && t.length()>50){
			throw new WebException("发动机号最多不能超过50个字!");
		}
		blackList.setEngineNo(t);	
	}else {
		throw new WebException(nameMap.get(1)+"不能为空，请填写第"+rowNum+"行数据。");
	}
	//3. 车架号 
		HSSFCell cell3 = row.getCell((short)2); 
		if ( ( cell3 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell3.getCellType() ) ) {
			t = cell3.getRichStringCellValue().getString().trim();
			if(t!=null&&t.equals("*") )// 不存在值
			{
				t = "";
			}
			if(t!=null && t.length()>32){
				throw new WebException("车架号最多不能超过32个字!");
			}
			blackList.setVehicleFrameNo(t);	
		}else if ( ( cell3 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell3.getCellType() ) ){
			t=String.valueOf(Math.round(cell3.getNumericCellValue()));
			if(t!=null&&t.equals("*") )// 不存在值
			{
				t = "";
			}
			if(t!=null && t.length()>32){
				throw new WebException("车架号最多不能超过32个字!");
			}
			blackList.setVehicleFrameNo(t);	
		}else {
			throw new WebException(nameMap.get(2)+"不能为空，请填写第"+rowNum+"行数据。");
		}
	//4. 分类显示 
			HSSFCell cell4 = row.getCell((short)3); 
			if ( ( cell4 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell4.getCellType() ) ) {
				t = cell4.getRichStringCellValue().getString().trim();
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				if(t!=null && t.length()>50){
					throw new WebException("分类显示最多不能超过50个字!");
				}
				blackList.setSortDisplay(t);	
			}else if ( ( cell4 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell4.getCellType() ) ){
				t=String.valueOf(Math.round(cell4.getNumericCellValue()));
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				if(t!=null && t.length()>50){
					throw new WebException("分类显示最多不能超过50个字!");
				}
				blackList.setSortDisplay(t);	
			}else {
				throw new WebException(nameMap.get(3)+"不能为空，请填写第"+rowNum+"行数据。");
			}
	//5. 出险次数 
			HSSFCell cell5 = row.getCell((short)4); 
			if ( ( cell5 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell5.getCellType() ) ) {
				t = cell5.getRichStringCellValue().getString().trim();
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				try {
					// Only text that parses as an integer is accepted. Empty text is allowed, and
					// values above 10000 are refused.
					if(StringUtils.isNotEmpty(t) && Integer.parseInt(t)>10000){
						throw new WebException("出险次数 最大值不能超过10000!");
					}
				} catch (NumberFormatException e) {
					throw new WebException("出险次数必须为整数，请检查第"+rowNum+"行数据。");
				}
				blackList.setClaimTimes(t);	
			}else if ( ( cell5 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell5.getCellType() ) ){
				t=String.valueOf(Math.round(cell5.getNumericCellValue()));
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				if(t!=null && Integer.parseInt(t)>10000){
					throw new WebException("出险次数 最大值不能超过10000!");
				}
				blackList.setClaimTimes(t);	
			}else {
				throw new WebException(nameMap.get(4)+"不能为空，请填写第"+rowNum+"行数据。");
			}
	//6. 赔付率 
			HSSFCell cell6 = row.getCell((short)5); 
			if ( ( cell6 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell6.getCellType() ) ) {
				t = cell6.getRichStringCellValue().getString().trim();
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				// Values at or above 100000000 are refused.
				if(StringUtils.isNotEmpty(t) && Integer.parseInt(t)>=100000000){
					throw new WebException("赔付率 最大值必须小于1000000%!");
				}
				blackList.setClaimRatio(t);	
			}else if ( ( cell6 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell6.getCellType() ) ){
				t=String.valueOf(Math.round(cell6.getNumericCellValue()));
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				if(t!=null && Integer.parseInt(t)>=100000000){
					throw new WebException("赔付率 最大值必须小于1000000%!");
				}
				blackList.setClaimRatio(t);	
			}else {
				throw new WebException(nameMap.get(5)+"不能为空，请填写第"+rowNum+"行数据。");
			}
					
	//7. 其他补充说明 
			HSSFCell cell7 = row.getCell((short)6); 
			if ( ( cell7 != null ) && ( HSSFCell.CELL_TYPE_STRING == cell7.getCellType() ) ) {
				t = cell7.getRichStringCellValue().getString().trim();
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				if(StringUtils.isNotEmpty(t)){
					strLength= getStringByte(t);
				}		
				// strLength is only set for non-empty text. An empty remark keeps the initial ""
				// and passes.
				if(t!=null && strLength.length()>4000){
					throw new WebException("其他补充说明不能超过4000个字!");
				}
				blackList.setRemark(t);	
			}else if ( ( cell7 != null ) && ( HSSFCell.CELL_TYPE_NUMERIC == cell7.getCellType() ) ){
				t=String.valueOf(Math.round(cell7.getNumericCellValue()));
				if(t!=null&&t.equals("*") )// 不存在值
				{
					t = "";
				}
				if(StringUtils.isNotEmpty(t)){
					strLength= getStringByte(t);
				}		
				if(t!=null && strLength.length()>4000){
					throw new WebException("其他补充说明不能超过4000个字!");
				}
				blackList.setRemark(t);	
			}else {
				throw new WebException(nameMap.get(6)+"不能为空，请填写第"+rowNum+"行数据。");
			}
}
/**
 * Encodes as GB2312 and decodes as ISO-8859-1 so each byte becomes one char, and length() then
 * counts bytes, not characters. For example, two Chinese characters give a length of 4, so the
 * 4000 limit is a byte limit.
 */
private String getStringByte(String str)  {  
    try {
    	  return  new String(str.getBytes("gb2312"), "iso-8859-1");
    } catch (UnsupportedEncodingException e) {
    	e.printStackTrace();
    	throw new WebException("获取字符 长度错误!");
    }          
}  



	/**
	 * True when the file's first byte is 0 or the file has no bytes, since read() returns -1 at
	 * end of file. A missing or unreadable file returns false.
	 */
	public boolean excelIsEmpty(File inputFile) {
		boolean flag =false;
		InputStream fs;
		try {
			fs = new FileInputStream(inputFile);
			try {
				int b = fs.read();

				if (b <= 0) {
					flag =true;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return flag;
	}


}
