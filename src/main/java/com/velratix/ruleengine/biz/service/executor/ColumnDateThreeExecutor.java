/*
 * Checks a date column on month and day only. The fact value's year is replaced with a fixed year,
 * the result is parsed to milliseconds, and evalNumber compares that number against the column
 * splits. A failed check records the month-day part in a ColumnLog.
 */
package com.velratix.ruleengine.biz.service.executor;

import com.velratix.ruleengine.domain.ColumnLog;
import com.velratix.ruleengine.domain.ColumnRequest;
import com.velratix.ruleengine.domain.ColumnResponse;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期列的执行器,不用年，只用月日比较
 */
public class ColumnDateThreeExecutor extends BaseColumnExecutor {
	
	public static final String YYYY_MM_DD = "yyyy-MM-dd";
	/**
	 * Fixed year prefix; 2000 is a leap year, so a -02-29 fact still parses.
	 */
	public static final String YYYY = "2000";

    @Override
    public ColumnResponse execute(ColumnRequest request) throws BusinessServiceException {
        
        boolean result = false;  
        ColumnLog log = null;
        String colval = getColumnValue(request);
        Date date = null;
        
        if (CommonFunctions.isEmpty(colval)){
            result = true;
        }else{
            Object factValue = getFactValue(request);
            // toString assumes a non-null fact, and the first four characters are taken as the
            // year.
            String time = factValue.toString();
            
            //去掉年份，保留月日部分，如 2012-05-12 截取为 -05-12
            String monthDay = time.substring(4);
            try {
            	
            	//以固定年份组成date类型，如 2000-05-12
            	String fullDate = YYYY + monthDay;
            	SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD);
				date = sdf.parse(fullDate);
			} catch (ParseException e) {
				// date then stays null, so result stays false and the failure log below is still
				// written.
				e.printStackTrace();
			}
            
            //先get到最后的long毫秒值，再进行比较
            if (date != null) {
            	result = evalNumber(getColumnSplit(request),date.getTime(),null, getNumberType(request));
            }
            //异常的处理
            if(!result){
            	log = new ColumnLog(String.valueOf(monthDay), colval, result, this.getColumnName(request));
            }
        }
        
        return this.buildResponse(result,"",log);
    }
}
