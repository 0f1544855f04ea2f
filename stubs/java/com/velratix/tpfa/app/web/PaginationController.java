/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.web;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.math.NumberUtils;

/**
 * Cuts the list under listKey down to the page the request asks for (parameters pageNo, from 1, and pageSize)
 * and puts pageNo, pageSize, pageCount and totalCount into the model.
 */
public class PaginationController {

	public static final int DEFAULT_PAGE_SIZE = 10;

	public static Map page(HttpServletRequest request, String pageId, Map model, String listKey) {
		Object value = model.get(listKey);
		if (!(value instanceof List)) {
			return model;
		}
		List list = (List) value;
		int pageSize = NumberUtils.toInt(request.getParameter("pageSize"), DEFAULT_PAGE_SIZE);
		if (pageSize < 1) {
			pageSize = DEFAULT_PAGE_SIZE;
		}
		int totalCount = list.size();
		int pageCount = Math.max(1, (totalCount + pageSize - 1) / pageSize);
		int pageNo = NumberUtils.toInt(request.getParameter("pageNo"), 1);
		pageNo = Math.min(Math.max(pageNo, 1), pageCount);
		int from = (pageNo - 1) * pageSize;
		model.put(listKey, new ArrayList(list.subList(from, Math.min(from + pageSize, totalCount))));
		model.put("pageNo", Integer.valueOf(pageNo));
		model.put("pageSize", Integer.valueOf(pageSize));
		model.put("pageCount", Integer.valueOf(pageCount));
		model.put("totalCount", Integer.valueOf(totalCount));
		return model;
	}
}
