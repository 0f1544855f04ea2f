/*
 * Turns the text typed into a decision-table column into the value form used in rule expressions.
 * Subclasses implement change, and for each piece they call dealUnit. dealUnit handles a '!'
 * negation mark and then routes by flag to one of four converters: a display-name lookup through
 * commonDataService, a collection-package lookup through collectionPackageBo backed by a static
 * ten-minute cache, and two date-range converters that rewrite dates as epoch-millisecond text
 * through changeDate. Unrecognised or malformed input throws MessageException naming the column,
 * and checkNumber, compareNumber and checkLength validate converted text afterwards. The services
 * are injected through setters and must be set before a conversion that uses them.
 */
package com.velratix.ruleengine.biz.service.exchanger;

import com.velratix.ruleengine.biz.bo.ICollectionPackageBoService;
import com.velratix.ruleengine.biz.bo.IDecisionColumnConstantBo;
import com.velratix.ruleengine.biz.service.IColumnExchanger;
import com.velratix.ruleengine.biz.service.ICommonDataService;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.DecisionColumn;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.util.StringUtil;
import com.velratix.tpfa.exceptions.MessageException;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * abstract base column exchanger
 */
public abstract class BaseColumnExchanger implements IColumnExchanger {
	/**
	 * Flags accepted by dealUnit; changeUnitValue throws MessageException for any other flag.
	 */
	public static final String STRING = "STRING";
	public static final String PACKAGE = "PACKAGE";
	public static final String DATE = "DATE";
	public static final String NEW_DATE = "NEWDATE";
	
	/**
	 * Display values that ColumnBooleanExchanger maps to true and false.
	 */
	public static final String BOOLEAN_NAME_TRUE = "是";
	public static final String BOOLEAN_NAME_FALSE = "否";
	protected ICommonDataService commonDataService;
	protected IDecisionColumnConstantBo decisionColumnConstantBo;
	protected ICollectionPackageBoService collectionPackageBo;
	/* 缓存有效期10分钟 */
	protected static final long expirationTime = 10 * 60 * 1000;
	/**
	 * Cache shared by every exchanger instance, from package name to CollectionPackage, whose
	 * inceptionDate records when the entry was stored; changeUnitPackageNew overwrites an expired
	 * entry instead of removing it.
	 */
	public static Map packageMap = new HashMap();
	
	/**
	 * Fixed year put in front of month-day values in changeUnitNewDate so they parse as
	 * yyyy-MM-dd; MAX_DATE and MIN_DATE are that year's last and first day, the ends used when a
	 * range wraps past December.
	 */
	public static final String YYYY = "2000";
	public static final String MAX_DATE = YYYY + "-12-31";
	public static final String MIN_DATE = YYYY + "-01-01";
	
	public void setCollectionPackageBo(ICollectionPackageBoService collectionPackageBo) {
		this.collectionPackageBo = collectionPackageBo;
	}
	/**
	 * 将之决策表栏位值转换为规则表达式的栏位值
	 * @param request
	 * @return 规则表达式
	 * @throws BusinessServiceException 数据格式或不能识别的数据
	 */
    public abstract String change(ColumnRequest request) throws BusinessServiceException;

    /**
     * A null column gives an empty string; otherwise full-width punctuation becomes ASCII, so
     * later splitting on commas, semicolons and brackets works.
     */
    protected String changeSymbol(DecisionColumn dc) {
    	if ( dc == null ) return "";
    	return replaceSymbol(dc.getValue());
    }
    
    /**
     * 处理转换表达式栏位值的数据
     *
     * @param column 
     * @param dealValue
     * @param flag STRING、PACKAGE、DATE、NEWDATE
     */
	protected String dealUnit(DecisionColumn column, String dealValue, String flag) {
    	String changedValue = "";
    	String unitValue = "";
    	// When the piece contains '!', its first character is dropped as the negation mark, the
    	// rest is converted and '!' is put back in front, e.g. '!A' gives '!' plus the conversion
    	// of 'A'; a null conversion adds nothing.
    	if ( dealValue.contains("!") ) {
    		changedValue = changeUnitValue(column, dealValue.substring(1), flag);
    		if ( changedValue != null ) {
  	    	    unitValue += "!"+changedValue;
            }
	    }else {
            changedValue = changeUnitValue(column, dealValue, flag);
            if ( changedValue != null ) {
                unitValue += changedValue;
            }
        }
		return unitValue;
	}
	
	private String changeUnitValue(DecisionColumn column, String dealValue, String flag) {
		if ( STRING.equals(flag) ) {
			return changeUnitString(column, dealValue);
		}else if (PACKAGE.equals(flag)) {
			return changeUnitPackageNew(column, dealValue);
		}else if ( DATE.equals(flag) ) {
			return changeUnitDate(column, dealValue);
		}else if ( NEW_DATE.equals(flag) ) {
			return changeUnitNewDate(column, dealValue);
		}else {
			throw new MessageException(column.getColumnDefine().getColumnName()+"的转码类型无效："+flag+"，请联系系统管理员进行配置。");
		}
	}
	
	/**
	 * Collects the value of every map entry whose key, after symbol normalisation, equals
	 * dealValue; several matches are joined with ';' in map iteration order, e.g. two keys
	 * normalising to 'A' mapped to X and Y give 'X;Y'.
	 */
	private String changeUnitString(DecisionColumn column, String dealValue) {
		int count = 0;
		String unitValue = "";
		Map keys = commonDataService.getData(column.getColumnDefine().getConstantKey());
		if ( keys != null ) {
			for ( Iterator it = keys.keySet().iterator(); it.hasNext(); ) {
				String cValue = (String)it.next();
				String key = (String)keys.get(cValue);
				cValue = replaceSymbol(cValue);
				if ( dealValue.equals(cValue) ) {
					count++;
					if ( unitValue.trim().equals("") ) {
						unitValue = key; //数据库存的都是类的英文标识
					}else {
						unitValue += ";"+key; 
					}
				}
			}
		}
		
		// No match is an error, and a null or empty map counts as no match.
		if ( count == 0 ) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”不能识别，请进行配置或调整。");
		}
		return unitValue;
	}
	
	/**
	 * Unlike changeUnitString, entries here are CollectionPackage objects, the map key is returned
	 * and exactly one name match is required.
	 */
	private String changeUnitPackage(DecisionColumn column, String dealValue) {
		int count = 0;
		String unitValue = "";
		Map keys = commonDataService.getData(column.getColumnDefine().getConstantKey());
		if ( keys != null ) {
			for ( Iterator it = keys.keySet().iterator(); it.hasNext(); ) {
				String key = (String)it.next();
				CollectionPackage cp = (CollectionPackage)keys.get(key);
                String cValue = cp.getPackageName();
				cValue = replaceSymbol(cValue);
				if ( dealValue.equals(cValue) ) {
					count++;
					unitValue = key; //数据库存的都是类的英文标识
				}
			}
		}
		
		if ( count == 0 ) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”不能识别，请进行配置或调整。");
		}
		if ( count > 1 ) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”存在多条重名,请进行配置或调整。");
		}
		return unitValue;
	}
	
	/**
	 * Resolves a package name to its packageId, trying packageMap before asking
	 * collectionPackageBo for packages matching a template that carries only the name.
	 */
	private String changeUnitPackageNew(DecisionColumn column, String dealValue) { 
		boolean isCache=false;
		CollectionPackage col = new CollectionPackage();
		List list =new ArrayList();
		col.setPackageName(dealValue);
		//从缓存中获取收款套餐数据 
		if(packageMap.containsKey(dealValue)){//缓存中是否有缓存数据 无直接查询数据库
			
		    CollectionPackage cpTemp = (CollectionPackage) packageMap.get(dealValue);
             // An entry counts only if it was stored at most expirationTime milliseconds ago; an
             // older one falls through to the query and is overwritten afterwards.
             if((new Date().getTime()-cpTemp.getInceptionDate().getTime())<=expirationTime){//判断缓存是否有效 true 有效
         	      isCache =true;
         	      list.add(cpTemp);
             }
        }
		// Reached on a miss or an expired entry; the result must then hold exactly one package, or
		// the checks below throw.
		if(CommonFunctions.isEmpty(list)){//数据库中查询收款套餐
			list = this.collectionPackageBo.getCollectionPackageList(col);
		    }
		if ( CommonFunctions.isEmpty(list)){//判断当前收款套餐在系统中是否有效 
          throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”" +
                  "不能识别，请进行配置或调整。");
		}
		if ( list.size() > 1 ) { //---判断收款套餐是否唯一
  			 throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”存在多条重名,请进行配置或调整。");
  		}
  		CollectionPackage  collectionPackageTemp= (CollectionPackage) list.get(0);//查询出从数据收款套餐
  		// Only freshly queried packages are stamped with the current time and cached, so a cache
  		// hit never extends its own lifetime.
  		if(!isCache){//放入缓存
  			collectionPackageTemp.setInceptionDate(new Date());//存入缓存时间
        	 packageMap.put(collectionPackageTemp.getPackageName(),collectionPackageTemp);
        	 }
  		return  collectionPackageTemp.getPackageId();
	}
	/**
	 * 将决策表栏位上的日期段区间值转成毫秒时间段
	 * @param column
	 * @param dealValue
	 * @return
	 */
	private String changeUnitDate(DecisionColumn column, String dealValue) {
		// The first and last characters are taken as the interval brackets and the inner text as
		// 'start,end'; an empty bound is left empty.
		String left = dealValue.substring(0,1);
		String right = dealValue.substring(dealValue.length() - 1,dealValue.length());
		String selectValue = dealValue.substring(1,dealValue.length() - 1);
		
		String startDate = "";
		String endDate = "";
		String result = "";	
		
		if ( !dealValue.startsWith("(") && !dealValue.startsWith("[")) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”不是区间，请进行调整。");
		}
		if ( !dealValue.endsWith(")") && !dealValue.endsWith("]")) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”不是区间，请进行调整。");
		}		
		
		String[]values = StringUtil.strToArray(selectValue,",");
		
		if ( !CommonFunctions.isEmpty(values[0])) {
			startDate = changeDate(column,values[0]);			
		}
		if ( !CommonFunctions.isEmpty(values[1])) {
			endDate = changeDate(column,values[1]);			
		}
		
		// Brackets are kept as written and each bound becomes epoch milliseconds, e.g.
		// '(2014-05-11,2014-06-01]' gives '(' plus the milliseconds of each day, separated by ',',
		// then ']'.
		result = left +startDate+"," +endDate+ right;		 
		return result;
	}
	
	/**
	 * 将系统OE上配置的相对时间转换为毫秒值
	 * @param column
	 * @param dealValue
	 * @return
	 */
	private String changeUnitNewDate(DecisionColumn column, String dealValue) {
		// Like changeUnitDate, but the bounds are month-day values such as '03-15'; each is
		// prefixed with YYYY before parsing, and its first two characters are kept as the month.
		String left = dealValue.substring(0,1);
		String right = dealValue.substring(dealValue.length() - 1,dealValue.length());
		String selectValue = dealValue.substring(1,dealValue.length() - 1);
		
		String startDate = "";
		String endDate = "";
		String result = "";	
		
		if ( !dealValue.startsWith("(") && !dealValue.startsWith("[")) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”不是区间，请进行调整。");
		}
		if ( !dealValue.endsWith(")") && !dealValue.endsWith("]")) {
			throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+dealValue+"”不是区间，请进行调整。");
		}		
		
		String[]values = StringUtil.strToArray(selectValue,",");
		
		/* 起始值 */
		String subStartDate="";
		if ( !CommonFunctions.isEmpty(values[0])) {
			subStartDate=values[0].substring(0,2);
			startDate = changeDate(column,YYYY+"-"+values[0]);			
		}
		
		/* 结束值 */
		String subEndDate="";
		if ( !CommonFunctions.isEmpty(values[1])) {
			subEndDate = values[1].substring(0,2);
			endDate = changeDate(column,YYYY+"-"+values[1]);			
		}
		
		/* 月份值起始比较 如果比结束大则年月截成两端，如果小于或者等于则正常 */
		if ( !CommonFunctions.isEmpty(subStartDate) && !CommonFunctions.isEmpty(subEndDate) && new BigDecimal(subStartDate).compareTo(new BigDecimal(subEndDate)) > 0 ) {
			// A start month later than the end month means the range crosses the year end, so it
			// is split in two, e.g. '[12-01,02-28]' becomes '[' Dec 1 ',' Dec 31 '];[' Jan 1 ','
			// Feb 28 ']' in milliseconds of year YYYY. Only months are compared, so a start day
			// after the end day in the same month is not split.
			result = left+startDate + "," + changeDate(column,MAX_DATE)+"]"+";"+"["+changeDate(column,MIN_DATE)+","+endDate+right;
		} else {
			result = left +startDate+"," +endDate+right;
        }
		
		return result;
	}
	
	/**
	 * Parses a yyyy-MM-dd string and returns its epoch milliseconds as decimal text; parsing uses
	 * the JVM default time zone, so the numbers depend on it.
	 */
	private String changeDate(DecisionColumn column, String strDate){		
		  // A new formatter on every call, since SimpleDateFormat keeps parsing state and must not
		  // be shared across threads.
		  DateFormat df = new SimpleDateFormat("yyyy-MM-dd"); 
		  Date date ;
		  try{
			  date = df.parse(strDate);
		  }catch(Exception e){
			  // Any parse failure is reported as a format error naming the offending bound.
			  throw new MessageException(column.getColumnDefine().getColumnName()+"“"+column.getValue()+"”中的“"+strDate+"”格式不正确，请进行调整。");
		  }	  
		  return String.valueOf(date.getTime());	  
		
	}
	
	/**
	 * Maps the full-width exclamation mark, parentheses, comma and lenticular brackets to ASCII;
	 * null or empty input gives an empty string, and none of the patterns are regex
	 * metacharacters.
	 */
	private String replaceSymbol(String value) {
        if ( CommonFunctions.isEmpty(value) ) return "";
        value = value.replaceAll("！","!");	   
        value = value.replaceAll("（","(");	   
        value = value.replaceAll("）",")");	   
        value = value.replaceAll("，",",");
        value = value.replaceAll("【","[");	   
        value = value.replaceAll("】","]");
		return value;
    }
	
	/**
	 * 将中文状态的标点符号替换为英文状态的标点符号
	 * @param value
	 * @return
	 */
	protected String replaceSpecialSymbol(String value) {
		// Narrower than replaceSymbol: only the exclamation mark and comma are converted, and
		// brackets stay as typed.
		if ( CommonFunctions.isEmpty(value) ) return "";
        value = value.replaceAll("！","!");	   
        value = value.replaceAll("，",",");
		return value;
	}
	
	/**
	 * Null-tolerant accessors: a missing request or column gives null here, an empty string from
	 * getColumnValue, and getColumnName also covers a missing define or name.
	 */
	protected DecisionColumn getColumn(ColumnRequest request) {
		if ( request == null ) return null;
		return request.getColumn();
	}
	protected String getColumnValue(ColumnRequest request) {
    	DecisionColumn col = getColumn(request);
    	if ( col == null ) return "";
    	return col.getValue();
    }
    /**
     * Unlike the accessors around it, this dereferences the request, column and column define
     * without null checks.
     */
    protected List getConstants(ColumnRequest request) {
    	return decisionColumnConstantBo.getConstantByColumnDefineId(request.getColumn().getColumnDefine().getColumnDefineId());
    }
    
    protected String getColumnName(ColumnRequest request) {
    	DecisionColumn col = getColumn(request);
    	if ( col == null || col.getColumnDefine() == null || col.getColumnDefine().getColumnName() == null ) return "";
    	return col.getColumnDefine().getColumnName();
    }

	public void setDecisionColumnConstantBo(IDecisionColumnConstantBo decisionColumnConstantBo) {
		this.decisionColumnConstantBo = decisionColumnConstantBo;
	}

	public void setCommonDataService(ICommonDataService commonDataService) {
		this.commonDataService = commonDataService;
	}
	
	/**
	 * Cuts the converted expression at the separator characters of the regex and checks each piece
	 * holding both an opening and a closing bracket for a start that exceeds its end.
	 */
	public void checkNumber(String result) throws BusinessServiceException{
		String regex = "([&]|[;]|[or]|[and])";
		String [] str = result.split(regex);
		for(int i=0;i<str.length;i++){
			String sigle = str[i];
			if (CommonFunctions.isEmpty(sigle)||!(sigle.contains("[")||sigle.contains("("))||!(sigle.contains("]")||sigle.contains(")"))) continue;
			int start = 0, end = 0;
			// A square bracket wins over a parenthesis when a piece holds both, and only the first
			// interval in each piece is examined.
			if(sigle.contains("[")){
				start = sigle.indexOf("[");
			}else if(sigle.contains("(")){
				start = sigle.indexOf("(");
			}else{
				continue;
			}
			
			if(sigle.contains("]")){
				end = sigle.indexOf("]");
			}else if(sigle.contains(")")){
				end = sigle.indexOf(")");
			}else{
				continue;
			}
			
			String strtemp = sigle.substring(start+1, end);
			String [] strArray = strtemp.split(",");
			// Only two-part bounds are compared; an open bound such as '[10,]' splits into the
			// single element '10', because split drops trailing empty strings, and is skipped.
			if(strArray.length==2){
				compareNumber(result,strArray[0],strArray[1]);
			}
		}
	}
	
	/**
	 * Throws only when both bounds are plain digit strings and the start is numerically larger,
	 * e.g. '10' and '5'; bounds with a sign, decimal point or space are ignored.
	 */
	public void compareNumber(String result, String smallnumber, String bignumber) throws BusinessServiceException{
		if(smallnumber.matches("[0-9]+")&& bignumber.matches("[0-9]+")&&new BigDecimal(smallnumber.trim()).compareTo(new BigDecimal(bignumber.trim()))>0){
			throw new BusinessServiceException(smallnumber+"大于"+bignumber);
		}
	}
	
	/**
	 * Rejects any piece with more than two characters after its last '.', e.g. '3.141' fails and
	 * '3.14' passes; minus signs are removed first, and pieces without '.' pass.
	 */
	public void checkLength(String number) throws BusinessServiceException{
		String regex = "([&]|[;]|[or]|[and])";
		String result = number.replaceAll("-","").trim();
		String [] str = result.split(regex);
		for(int i=0;i<str.length;i++){
			String inputNum = str[i];
			int index = inputNum.lastIndexOf(".");
			String lastNum = index < 0 ? "" : inputNum.substring(index+1);
			if(lastNum.length()>2){
				throw new BusinessServiceException(number+"的小数点长度不能超过两位，请修改。");
				
			}
		}
	}
}
