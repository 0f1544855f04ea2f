/*
 * Maps interface return codes to prompt messages, filled once when the class loads; a lookup of an
 * unlisted code returns null.
 */
package com.velratix.ruleengine.presentation.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 决策规则接口返回码及提示信息
 */
public class ErrorCode {

	public static final Map errorMap = new HashMap();

	static {
		errorMap.put("0000", "处理成功");
		errorMap.put("0001", "外部传入参数异常:请求对象或决策表请求为空！");
		errorMap.put("0002", "外部传入参数异常:请求类型为空！");
		errorMap.put("0004", "处理失败");
	}
}
