/*
 * Static helpers that fetch reference data for web pages: parameter tables, departments, channels,
 * plans, cities and user-bound lists. Each lookup builds an AggregatedSearchDTO naming a
 * statement, then hands it to the "dispatchService" bean from the request's application context
 * under "AggregatedSearchAction". Parameter rows are cached in codeTableMap, grouped by collection
 * code, and city rows in cityCodeMap and cityCodeAllMap; both caches load on first use and are
 * shared by every caller. Other lookups query on each call, and several turn their rows into HTML
 * option or checkbox markup. Many helpers print the stack trace and return an empty, null or
 * default result on failure; those that need the session user throw WebException when there is
 * none.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.CalibDimensionality;
import com.velratix.ruleengine.domain.CommonParam;
import com.velratix.ruleengine.domain.DecisionDepartmentDefine;
import com.velratix.tpfa.app.biz.dispatch.DispatchServiceException;
import com.velratix.tpfa.app.biz.dispatch.IDispatchService;
import com.velratix.tpfa.app.dto.AggregatedSearchDTO;
import com.velratix.tpfa.app.dto.CommonParameter;
import com.velratix.tpfa.app.util.CommonFunctions;
import com.velratix.tpfa.app.web.contexton.ApplicationWebContexton;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.domain.Product;
import com.velratix.um.domain.User;
import com.velratix.um.domain.UserDetail;
import com.velratix.um.util.UserSession;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class WebCacheUtil {
	//codeTableMap按集合编码缓存公共参数表的内容，首次使用时加载到缓存中
	public static Map codeTableMap=null;
	/**
	 * Holds exactly two entries once built: "baseMap", sorted root city codes to names, and
	 * "detlMaps", parent code to a map of department code to city name.
	 */
	public static Map cityCodeMap = null;
	/**
	 * Maps each non-root department code to its city name; root rows are not stored here.
	 */
	public static Map cityCodeAllMap = null;

	/**
	 * A null codeType returns null before the cache is touched; an unknown type also yields null,
	 * from the map lookup.
	 */
	public static List getCodeItems(String codeType,HttpServletRequest request){
		if(codeType==null){return null;}
		loadCodeTableMap(request);
		return (List)codeTableMap.get(codeType);
	}

	/**
	 * Not cached: each call runs the query, with the flag trimmed (null becomes "") and sent as
	 * the parameter's remark. The result is null if the query fails.
	 */
	public static List getCodeItemsByFlag(String codeType, HttpServletRequest request, String flag) {
		return loadCodeTableMapByFlag(request, StringUtils.trimToEmpty(flag), codeType);
	}
	/**
	 * @param request
	 * @param sqlId
	 * @param param
	 * @param multi				是否取多条数据
	 * @return
	 * @throws Exception
	 */
	public static Object queryObject4DB(HttpServletRequest request, String sqlId, Object param, boolean multi) throws Exception {
		// The multi flag decides whether the dispatcher returns a List (true) or a single object
		// (false), and callers cast the result to match.
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		dto.setStatementId(sqlId);
		dto.setCurrentObject(param);
		dto.setMulti(multi);

		WebApplicationContextUtils.getWebApplicationContext(request.getSession().getServletContext());
		// Each call resolves the dispatcher bean by the name "dispatchService".
		ApplicationContext ctx = ApplicationWebContexton.getInstance(request);
		IDispatchService service = (IDispatchService)ctx.getBean("dispatchService");

		try {
			return service.dispatchRequest(dto, "AggregatedSearchAction");
		} catch (DispatchServiceException e) {
			e.printStackTrace();
			throw new Exception(e);
		}
	}

	/**
	 * 缓存编码表数据的map，然后调用
	 */
	private static synchronized void loadCodeTableMap(HttpServletRequest request){
		// Null or empty triggers a query, so a failed or empty load is retried on the next access.
		// Because the method is synchronized, a second concurrent caller sees the map already
		// filled and skips the query.
		if (codeTableMap == null || codeTableMap.isEmpty()) {
			try{
				List commonPairList = (List) queryObject4DB(request, "product.commonParameter.search", null, true);

				// The map is filled locally and published only at the end, so other readers never
				// see a half-built table.
				Map tmpMap = new HashMap();
				for (int i = 0; i < commonPairList.size(); i++) {
					CommonParameter commonParam = (CommonParameter) commonPairList.get(i);
					String collectionCode = commonParam.getCollectionCode();
					// Rows are grouped by collection code, keeping query order inside each group,
					// e.g. rows (A,1),(B,2),(A,3) give A:[1,3] and B:[2].
					List collectionList = (List) tmpMap.get(collectionCode);
					if (collectionList == null) {
						collectionList = new ArrayList();
						tmpMap.put(collectionCode, collectionList);
					}

					collectionList.add(commonParam);
				}
				codeTableMap = tmpMap;

			}catch(Exception e){
				e.printStackTrace();
				// Any failure leaves the cache null, so the next access tries to load it again.
				codeTableMap = null;
			}
		}
	}
	
	/**
	 * Clearing first forces loadCodeTableMap to query even when data is present.
	 * CollectionUtils.isEmpty treats both null and empty as failure, so callers get an exception
	 * in place of a silently empty cache.
	 */
	public static void reloadCodeTableMap(HttpServletRequest request) throws Exception {
		codeTableMap = null;
		loadCodeTableMap(request);
		if (CollectionUtils.isEmpty(codeTableMap)) {
			throw new Exception("系统参数初始化失败！");
		}		
	}

	private static List loadCodeTableMapByFlag(HttpServletRequest request, String flag, String collCode) {
		List commonPairList = null;

		try {
			CommonParameter cp = new CommonParameter();
			cp.setCollectionCode(collCode);
			cp.setRemark(flag);
			// Rows are filtered on both collection code and remark by a separate statement.
			commonPairList = (List) queryObject4DB(request, "product.commonParameter.searchByFlag", cp, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return commonPairList;
	}	

	/**
	 * 根据核定类型查询核定维度对象
	 * @param request
	 * @param calibType
	 * @return
	 */
	public static CalibDimensionality getCalibDimen(HttpServletRequest request, String calibType) {
		// The probe object carries only calibType. If the query throws, that probe is returned
		// unchanged; if the query finds nothing, the result is whatever the dispatcher returns for
		// no match.
		CalibDimensionality cd = new CalibDimensionality();

		try {
			cd.setCalibType(calibType);
			cd = (CalibDimensionality)queryObject4DB(request, "calibDimen.search", cd, false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cd;
	}

	/**
	 * A linear scan where the first row whose valueCode equals value wins, e.g. items
	 * (01,"A"),(02,"B") with value "02" return "B". A null argument, an unknown type or no match
	 * all give "".
	 */
	public static String getCodeItemsName(String codeType,String value,HttpServletRequest request){
		if(codeType==null || value==null){return "";}
		loadCodeTableMap(request);
		List items = (List)codeTableMap.get(codeType);
		if(items!=null){
			for(int i=0;i<items.size();i++){
				CommonParameter pair = (CommonParameter)items.get(i);
				if(pair.getValueCode().equals(value)){
					return pair.getValueChineseName();
				}
			}
			return "";
		}
		else{
			return "";
		}
	}

	/**
	 * The reverse of getCodeItemsName: it matches on the display name and returns the first
	 * matching value code, or "".
	 */
	public static String getCodeItemsValue(String codeType, String name, HttpServletRequest request) {
		if(codeType==null || name==null){return "";}
		loadCodeTableMap(request);
		List items = (List)codeTableMap.get(codeType);
		if(items!=null){
			for(int i=0;i<items.size();i++){
				CommonParameter pair = (CommonParameter)items.get(i);
				if(pair.getValueChineseName().equals(name)){
					return pair.getValueCode();
				}
			}
			return "";
		}
		else{
			return "";
		}
	}


	/**
	 * This method never returns null. A failing session lookup is treated like a missing user, and
	 * both give a fresh empty map.
	 */
	public static Map getVirtualOperationList(HttpServletRequest request) {
		User user = null;

		try {
			user = UserSession.getUser(request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(user==null || user.getVirtualOperationList()==null){
			return new HashMap();
		}
		else{
			return user.getVirtualOperationList();
		}
	}

	/**
	 * 根据proxyType获取对应的基础代码列表
	 * @param request
	 * @param proxyType
	 * @return
	 */
	public static List getProxyList(HttpServletRequest request, String proxyType) throws Exception {
		// Picks a list source by proxyType; any other value, including null, returns null.
		List items = null;

		if ("departmentList".equals(proxyType)) {
			return getDepartmentList(request);
		}
		else if ("planDefine".equals(proxyType)) {
			return getPlanDefine(request);
		}
		else if("secDepartmentList".equals(proxyType)){
			return getSelfSecDeparmentCode(request);
		}
		return items;
	}
	
	/**
	 * 根据sqlId从数据库中获取列表
	 * @param sqlId
	 * @return
	 * @throws DispatchServiceException
	 * @throws RemoteException
	 */
	private static List getList(String sqlId, HttpServletRequest request) throws DispatchServiceException, RemoteException
	{
		// No parameter object is set, so the statement runs unfiltered. Dispatch exceptions
		// propagate to the caller, unlike queryObject4DB, which wraps them.
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		dto.setStatementId(sqlId);
		dto.setMulti(true);

		List list = dispatchAggregatedSearch(request, dto);
		return list;
	}
	
	private static List dispatchAggregatedSearch(HttpServletRequest request, AggregatedSearchDTO dto) throws DispatchServiceException
	{
		IDispatchService service = getDispatchService(request);			
		List list = (List)service.dispatchRequest(dto,"AggregatedSearchAction");
		return list;
	}
	
	private static IDispatchService getDispatchService(HttpServletRequest request)
	{
		ApplicationContext ctx = ApplicationWebContexton.getInstance(request);
		IDispatchService service = (IDispatchService)ctx.getBean("dispatchService");			 	
		return service;
	}

	/**
	 * 得到用户所属机构及其下级机构的列表
	 * @return
	 */
	public static List getDepartmentList(HttpServletRequest request) throws Exception {
		// Starts as an empty list, which is what the caller gets if the dispatch throws.
		List saleList = new ArrayList();
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		User user = UserSession.getUser(request);
		if (user == null) {
			throw new WebException("用户操作已经超时，请再登陆");
		}
		
		// The department comes from the first UserDetail only, so the user must have at least one
		// detail entry.
		UserDetail userDetail = (UserDetail)user.getUserDetailList().get(0);
		String departmentCode = userDetail.getInternalDepartmentCode();
		
		dto.setMulti(true);
		dto.setStatementId("getSelfAndSubDeparmentCode");
		// The department code string itself is the statement parameter, whereas
		// getSelfSecDeparmentCode passes a map.
		dto.setCurrentObject(departmentCode);
		
		try {
			IDispatchService dispatch = getDispatchService(request);
			saleList = (List) dispatch.dispatchRequest(dto, "AggregatedSearchAction");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return saleList;
	}
	
	/**
	 * 根据机构代码得到机构
	 * @return
	 */
	public static CommonParam getDepartmentByDepartmentCode(HttpServletRequest request, String departmentCode) throws Exception {
		// A logged-in user is required, although the lookup uses only the given code. A dispatch
		// failure returns the empty CommonParam created here.
		CommonParam cp = new CommonParam();
		List saleList = new ArrayList();
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		User user = UserSession.getUser(request);
		if (user == null) {
			throw new WebException("用户操作已经超时，请再登陆");
		}
		dto.setMulti(false);
		dto.setStatementId("department.searchByDepartmentCode");
		dto.setCurrentObject(departmentCode);
		
		try {
			IDispatchService dispatch = getDispatchService(request);
			cp = (CommonParam) dispatch.dispatchRequest(dto, "AggregatedSearchAction");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cp;
	}	
	/**
	 * Reads the same first-UserDetail department code that getDepartmentList queries with.
	 */
	public static String getUserDept(HttpServletRequest request) throws Exception {
		User user = UserSession.getUser(request);
		if (user == null) {
			throw new WebException("用户操作已经超时，请再登陆");
		}
		UserDetail userDetail = (UserDetail)user.getUserDetailList().get(0);
		String departmentCode = userDetail.getInternalDepartmentCode();
		return departmentCode;
	}	

	/**
	 * 得到ruleDepartment的列表
	 * 
	 * @return
	 */
	public static List getRuleDepartmentList(HttpServletRequest request) throws Exception {
		String sqlId = "ruleDepartment.search";
		List ruleDepartmentList = getList(sqlId,request);
		
		return ruleDepartmentList;
	}
	
	/**
	 * 得到channelDefine的列表
	 * 
	 * @return
	 */
	public static List getChannelDefineList(HttpServletRequest request) throws Exception {
		String sqlId = "channelDefine.search";
		List channelDefineList = getList(sqlId,request);
		
		return channelDefineList;
	}
	
	/**
	 * 得到customerSource的列表
	 * 
	 * @return
	 */
	public static List getCustomerSourceList(HttpServletRequest request) throws Exception {
		String sqlId = "customerSource.search";
		List customerSourceList = getList(sqlId,request);
		
		return customerSourceList;
	}
	
	public static List getSelfSecDeparmentCode(HttpServletRequest request) throws Exception {
		List saleList = new ArrayList();
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		User user = UserSession.getUser(request);
		if (user == null) {
			throw new WebException("用户操作已经超时，请再登陆");
		}
		
		UserDetail userDetail = (UserDetail)user.getUserDetailList().get(0);
		String departmentCode = userDetail.getInternalDepartmentCode();
		
		dto.setMulti(true);
		dto.setStatementId("getSelfSecDeparmentCode");
		Map param = new HashMap();
		// The statement reads the department code from the "deptCode" key of this map.
		param.put("deptCode", departmentCode);
		dto.setCurrentObject(param);
		
		try {
			IDispatchService dispatch = getDispatchService(request);
			saleList = (List) dispatch.dispatchRequest(dto, "AggregatedSearchAction");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return saleList;
	}	
	
	/**
	 * 从当前用户的产品列表获取planOrProduct
	 * @return
	 */
	public static List getPlanDefine( HttpServletRequest request ){
		// With no existing session the product list stays empty and an empty list is returned. A
		// missing user throws inside the try, is caught, and also yields the empty list.
		List planDefineList = new ArrayList();
		HashMap hashMap = new HashMap();
		try {
			List list = new ArrayList();
			if (request.getSession(false) != null) { 				
				User user = UserSession.getUser(request);			
				
				if (user == null) {
					throw new Exception("用户操作已经超时，请再登陆");
				}	
					
				list = user.getProductList();
			}

			for (int i = 0; i < list.size(); i++) {
				Product product = (Product)list.get(i);
				
				// Products are deduplicated by code and the first one wins; the label is
				// "name(code)". For example, (P1,"Car"),(P1,"Van"),(P2,"Home") give "Car(P1)" and
				// "Home(P2)".
				if(!hashMap.containsKey(product.getProductCode())) {
					CommonParameter param = new CommonParameter();
					param.setValueCode(product.getProductCode());
					param.setValueChineseName(product.getProductName()+"("+product.getProductCode()+")");
					
					planDefineList.add(param);
					
					hashMap.put(product.getProductCode(), product.getProductName());
				}
			}		
			
			return planDefineList;
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		return planDefineList;
	}	
	
	/**
	 * 生成用户机构的下拉选项
	 * @return
	 */
	public static String getDepartment(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception {
		// Exceptions from getDepartmentList, such as a missing user, propagate from here.
		List departmentList = getDepartmentList(request);
		StringBuffer sb = new StringBuffer();
		if(hasOptioanal){
			sb.append("<option value=''>请选择</option>");
		}
		
		if (departmentList != null && departmentList.size() > 0) {
			// A null default becomes "", and each row's trimmed name is compared with the trimmed
			// default to mark the selected option. The option value is getName and the label is
			// getText.
			defaultValue = defaultValue == null ? "" : defaultValue.trim();
			for (int i = 0; i < departmentList.size(); i++) {
				CommonParam dep = (CommonParam)departmentList.get(i);
				
				sb.append("<option value='");
				sb.append(dep.getName());
				sb.append("'");
				
				if (dep.getName().trim().equals(defaultValue)) {
					sb.append(" selected>");
				}
				else {
					sb.append(">");
				}
				sb.append(dep.getText());
				sb.append("</option>");
			}
		}
		return sb.toString();
	}
	
	public static Map getCityCodeMap(HttpServletRequest request) throws Exception { 
		// Both maps are built together on first use. The check covers both fields, so a missing
		// one rebuilds both.
		if ( cityCodeMap == null || cityCodeAllMap == null) {
			Map newCityCodeMap = new HashMap();
			//缓存所有
			Map newCityCodeAllMap = new HashMap();
			// A TreeMap keeps root cities sorted by city code, which fixes the order in which
			// getDepartmentRBox renders groups.
			Map baseMap = new TreeMap();
			Map detlMaps = new HashMap();
			Map detlMap = null;
			
			String sqlId = "decisionDepartment.searchCityCode";

			List departmentList = getList(sqlId,request);
			
			for (int i=0;i<departmentList.size();i++) {
				DecisionDepartmentDefine ddd = (DecisionDepartmentDefine)departmentList.get(i);

				// Rows whose parent code is "0" are roots. Every other row is filed under its
				// parent, e.g. (code 100, parent 0, "X") and (dept D1, parent 100, "Y") give
				// baseMap {100:X}, detlMaps {100:{D1:Y}} and the all-map {D1:Y}.
				if ("0".equals(ddd.getCityParentsCode())) {
					baseMap.put(ddd.getCityCode(), ddd.getCityName());				
				}else {
					// The first child of a parent creates its group map, and later children are
					// added to that same map; the re-put that follows stores the same instance
					// again.
					if (CommonFunctions.isEmpty(detlMaps.get(ddd.getCityParentsCode()))) {
						detlMap = new HashMap();
						detlMap.put(ddd.getDepartmentCode(), ddd.getCityName());
						detlMaps.put(ddd.getCityParentsCode(), detlMap);
					}else {
						detlMap = (Map)detlMaps.get(ddd.getCityParentsCode());
						detlMap.put(ddd.getDepartmentCode(), ddd.getCityName());
						detlMaps.put(ddd.getCityParentsCode(), detlMap);
					}
					newCityCodeAllMap.put(ddd.getDepartmentCode(), ddd.getCityName());
				}
			}

			newCityCodeMap.put("baseMap", baseMap);
			newCityCodeMap.put("detlMaps", detlMaps);
			// Assigned only after both maps are complete, so a caller passing the null check at
			// the top reads finished data.
			cityCodeAllMap = newCityCodeAllMap;
			cityCodeMap = newCityCodeMap;
		}
		return cityCodeMap;
	}
	
	public static String getCity(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception {
		// This call is made only to make sure the caches are loaded; the lookup itself goes to
		// cityCodeAllMap.
		Map map = getCityCodeMap(request);

		if(cityCodeAllMap!=null){
			// Only child department codes are keys, so a root city code or an unknown value
			// returns null.
			return (String)cityCodeAllMap.get(defaultValue);
		}else{
			return "";
		}
	}
	
	public static String getCityName(HttpServletRequest request, String cityCode) throws Exception {
		Map map = getCityCodeMap(request);

		if(cityCodeAllMap!=null){
			// Same lookup as getCity: returns null for root or unknown codes.
			return (String)cityCodeAllMap.get(cityCode);
		}else{
			return "";
		}
	}

	/**
	 * 生成城市机构的复选框
	 * @return
	 */
	public static String getDepartmentRBox(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception {
		// 获取缓存中的参数
		Map map = getCityCodeMap(request);
		
		StringBuffer sb = new StringBuffer();

		Map<String,String> baseMap = (Map)map.get("baseMap");
		
		List sels = new ArrayList();
		
		// The selection string is normalized, e.g. "[A, B;C]" loses its brackets and spaces and
		// then splits on comma or semicolon into A, B and C. The resulting fixed-size list is only
		// checked with contains.
		if (!CommonFunctions.isEmpty(defaultValue)) {
			defaultValue = defaultValue.replace("[","");
			defaultValue = defaultValue.replace("]","");
			defaultValue = defaultValue.replaceAll(" ", "");
			String[] sel = defaultValue.split(",|;");
			sels = Arrays.asList(sel);
		}
		
		Map detlMaps = (Map)map.get("detlMaps");
		
		int size = 0;
		int rowSize = 16;
		int nowRowSize = 0;
		// Groups are rendered in sorted root-code order, one pass per base city.
		for(Map.Entry<String,String> entry:baseMap.entrySet()){
			
			// Each base city needs child entries in detlMaps, since detlMap.size() is read
			// directly below.
			Map<String,String> detlMap = (Map)detlMaps.get(entry.getKey());
			
			// 非第一次循环时，判断是否需要打印</br>换行
			if (size != 0) {
				// 计算下一行是否合适占位
				int tempSize = nowRowSize + (detlMap.size()>1?(detlMap.size()+1):1);

				if (tempSize > rowSize) {
					// 添加换行标记
					sb.append("</br>");
					nowRowSize = 0;
				}
			}

			// Only multi-child groups get a parent checkbox whose value is the root code;
			// hasOptioanal disables it, and it is checked when the root code is among the
			// selections.
			if (detlMap.size()>1) {
				// 如果超出一个，输出总级城市名称
				sb.append("<em>");
				
				sb.append("<input type = 'checkbox' name='departmentCode' id = '"+entry.getKey()+"' value='"+entry.getKey()+"' onclick='doDepartCheck()'");
				
				if(hasOptioanal){
					sb.append(" disabled='disabled' ");
				}
				if (sels.contains(entry.getKey().trim())) {
					sb.append(" checked >");
				}else {
					sb.append(">");
				}
				
				sb.append("<font color='red'>"+entry.getValue()+"</font>");
				
				sb.append("</em>");
				
				nowRowSize++;
			}

			for(Map.Entry<String,String> entry1:detlMap.entrySet()){
				// Names of three or more characters get a wider cell.
				if (entry1.getValue().length() >= 3) {
					sb.append("<em style='width: 10%'>");
				}else {
					sb.append("<em>");
				}
								
				// Prefixing the root code keeps checkbox ids distinct across groups, while the
				// submitted value is just the department code.
				String id = entry.getKey() + "_" + entry1.getKey();
				
				sb.append("<input type = 'checkbox' name='departmentCode' id = '"+id+"' onclick = 'getPageInfo()' ");
				
				sb.append("value = '"+entry1.getKey()+"' ");
				
				if (sels.contains(entry1.getKey().trim())) {
					sb.append(" checked >");
				}else {
					sb.append(">");
				}

				// A single-child group has no parent header, so its one child is shown in red in
				// that header's place.
				if (detlMap.size()<=1) {
					sb.append("<font color='red'>"+entry1.getValue()+"</font>");
				}else {
					
					sb.append(entry1.getValue());
				}
				
				sb.append("</em>");
				
				nowRowSize++;
			}
			size++;
		}
		return sb.toString();
	}
	
	/**
	 * departMent select
	 * @param request
	 * @param defaultValue
	 * @param hasOptioanal
	 * @return
	 * @throws Exception
	 */
	public static String getRuleDepartment(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception{
		// Uses the same option rendering as getDepartment, over all rule departments, with no user
		// check.
		String sqlId = "ruleDepartment.search";
		List ruleDepartmentList = getList(sqlId,request);

		// 初始化一下
		StringBuffer sb = new StringBuffer();
		if(hasOptioanal){
			sb.append("<option value=''>请选择</option>");
		}
		
		if (ruleDepartmentList != null && ruleDepartmentList.size() > 0) {
			defaultValue = defaultValue == null ? "" : defaultValue.trim();
			for (int i = 0; i < ruleDepartmentList.size(); i++) {
				CommonParam dep = (CommonParam)ruleDepartmentList.get(i);
				
				sb.append("<option value='");
				sb.append(dep.getName());
				sb.append("'");
				
				if (dep.getName().trim().equals(defaultValue)) {
					sb.append(" selected>");
				}
				else {
					sb.append(">");
				}
				sb.append(dep.getText());
				sb.append("</option>");
			}
		}
		return sb.toString();
	}

	/**
	 * channel select
	 * @param request
	 * @param defaultValue
	 * @param hasOptioanal
	 * @return
	 * @throws Exception
	 */	
	public static String getChannelDefine(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception{
		// Same option rendering as getRuleDepartment, over channel rows.
		String sqlId = "channelDefine.search";
		List channelDefineList = getList(sqlId,request);
		
		// 初始化一下
		StringBuffer sb = new StringBuffer();
		if(hasOptioanal){
			sb.append("<option value=''>请选择</option>");
		}
		
		if (channelDefineList != null && channelDefineList.size() > 0) {
			defaultValue = defaultValue == null ? "" : defaultValue.trim();
			for (int i = 0; i < channelDefineList.size(); i++) {
				CommonParam dep = (CommonParam)channelDefineList.get(i);
				
				sb.append("<option value='");
				sb.append(dep.getName());

				sb.append("'");
			
				if (dep.getName().trim().equals(defaultValue)) {
					sb.append(" selected>");
				}
				else {
					sb.append(">");
				}
				sb.append(dep.getText());
				sb.append("</option>");
			}
		}
		return sb.toString();
	}	
	
	/**
	 * getChannelSubitemDefine select
	 * @param request
	 * @param defaultValue
	 * @param hasOptioanal
	 * @return
	 * @throws Exception
	 */	
	public static String getChannelSubitemDefine(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception{
		// Runs the statement with no parameter, so every subitem row is listed; the overload below
		// filters by channel code.
		String sqlId = "channelSubitemDefine.search";
		List objList = getList(sqlId,request);
		
		// 初始化一下
		StringBuffer sb = new StringBuffer();
		if(hasOptioanal){
			sb.append("<option value=''>请选择</option>");
		}
		
		if (objList != null && objList.size() > 0) {
			defaultValue = defaultValue == null ? "" : defaultValue.trim();
			for (int i = 0; i < objList.size(); i++) {
				CommonParam dep = (CommonParam)objList.get(i);
				
				sb.append("<option value='");
				sb.append(dep.getName());

				sb.append("'");
			
				if (dep.getName().trim().equals(defaultValue)) {
					sb.append(" selected>");
				}
				else {
					sb.append(">");
				}
				sb.append(dep.getText());
				sb.append("</option>");
			}
		}
		return sb.toString();
	}	
	
	/**
	 * 根据一级渠道看二级计划，渠道的select
	 * @param channelSourceCode
	 * @return
	 */
	public static List getChannelSubitemDefine( String channelSourceCode, HttpServletRequest request ){
		// A null or empty code returns null without querying, and a dispatch failure also returns
		// null.
		if(channelSourceCode==null || channelSourceCode.equals("")){
			return null;
		}
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		dto.setMulti(true);
		dto.setStatementId("channelSubitemDefine.search");
		dto.setCurrentObject(channelSourceCode);
		ApplicationContext ctx = ApplicationWebContexton.getInstance(request);
		IDispatchService service = (IDispatchService)ctx.getBean("dispatchService");
		List list = null;
		try{
			list = (List)service.dispatchRequest(dto,"AggregatedSearchAction");
		}catch(DispatchServiceException e){
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 根据一级计划看二级计划
	 * @param planCode
	 * @return
	 */
	public static List getPlanDefine( String planCode, HttpServletRequest request ){
		// Same pattern as the channel overload, filtering the statement by planCode.
		if(planCode==null || planCode.equals("")){
			return null;
		}
		AggregatedSearchDTO dto = new AggregatedSearchDTO();
		dto.setMulti(true);
		dto.setStatementId("planDefine.search");
		dto.setCurrentObject(planCode);
		ApplicationContext ctx = ApplicationWebContexton.getInstance(request);
		IDispatchService service = (IDispatchService)ctx.getBean("dispatchService");
		List list = null;
		try{
			list = (List)service.dispatchRequest(dto,"AggregatedSearchAction");
		}catch(DispatchServiceException e){
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * planCode select
	 * @param request
	 * @param defaultValue
	 * @param hasOptioanal
	 * @return
	 * @throws Exception
	 */	
	public static String getPlanDefine(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception{
		// The request's calibType picks the statement: "21" gives planCode.search, "62" or "90"
		// give planCode.search.nonMotor, "82" gives planCode.search.enonMotor, and anything else
		// gives planCode.search2.
		boolean isCalibType21 = "21".equals(request.getParameter("calibType")) ? true : false;
		String sqlId = isCalibType21 ? "planCode.search" : "planCode.search2";
		if("62".equals(request.getParameter("calibType")) || "90".equals(request.getParameter("calibType"))){
			sqlId = "planCode.search.nonMotor";
		}else if("82".equals(request.getParameter("calibType"))){
			sqlId = "planCode.search.enonMotor";
		}
		
		List planDefineList = getList(sqlId,request);
		// 初始化一下
		StringBuffer sb = new StringBuffer();
		// The blank option reads "请选择" when calibType is "21" and "全部" otherwise.
		if(hasOptioanal && isCalibType21){
			sb.append("<option value=''>请选择</option>");//planCode
		}else if(hasOptioanal){
			sb.append("<option value=''>全部</option>");//planCode
		}
		
		if (!CommonFunctions.isEmpty(planDefineList)) {
			defaultValue =  CommonFunctions.isEmpty(defaultValue) ? "" : defaultValue.trim();
			for (int i = 0; i < planDefineList.size(); i++) {
				CommonParam dep = (CommonParam)planDefineList.get(i);
				
				sb.append("<option value='");
				sb.append(dep.getName());

				sb.append("'");
			
				if (dep.getName().trim().equals(defaultValue)) {
					sb.append(" selected>");
				}
				else {
					sb.append(">");
				}
				// Unlike the other selects, the label shows the code followed by the text.
				sb.append(dep.getName()+" ");
				sb.append(dep.getText());
				sb.append("</option>");
			}
		}
		return sb.toString();
	}

	/**
	 * customerSource select
	 * @param request
	 * @param defaultValue
	 * @param hasOptioanal
	 * @return
	 * @throws Exception
	 */
	public static String getCustomerSource(HttpServletRequest request, String defaultValue, boolean hasOptioanal) throws Exception{
		String sqlId = "customerSource.search";
		List customerSourceList = getList(sqlId,request);

		// 初始化一下
		StringBuffer sb = new StringBuffer();
		if(hasOptioanal){
			sb.append("<option value=''>请选择</option>");
		}

		// Same option rendering as the other selects, over customer source rows.
		if (customerSourceList != null && customerSourceList.size() > 0) {
			// 判断默认值是否为null 
			defaultValue =  defaultValue == null ? "" : defaultValue.trim();
			for (int i = 0; i < customerSourceList.size(); i++) {
				CommonParam dep = (CommonParam)customerSourceList.get(i);

				sb.append("<option value='");
				sb.append(dep.getName());
				sb.append("'");

				if (dep.getName().trim().equals(defaultValue)) {
					sb.append(" selected>");
				}else {
					sb.append(">");
				}

				sb.append(dep.getText());
				sb.append("</option>");
			}
		}
		return sb.toString();
	}
	
	/**
	 * 用户选择
	 *
	 * @return
	 */
	public static List getUserPopedomList(HttpServletRequest request) throws Exception {
		// Unfiltered list from the userPopedom statement; dispatch exceptions propagate.
		String sqlId = "userPopedom.search";
		List userPopedomList = getList(sqlId,request);
		return userPopedomList;
	}
	

}
