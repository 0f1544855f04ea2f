/*
 * Searches product definitions and returns one page of them. DTOBuilder fills a ProductDefine from
 * the request parameters, and the user's department comes from WebCacheUtil. The object is
 * dispatched as SEARCH3 to "collectionPackageAction". The whole result list is placed in the
 * model, and PaginationController.page pages it under "QueryProductList" for the form view.
 * Exceptions propagate to the caller.
 */
package com.velratix.ruleengine.presentation.controller;

import com.velratix.ruleengine.domain.ProductDefine;
import com.velratix.ruleengine.util.WebCacheUtil;
import com.velratix.tpfa.app.dto.ActionDTO;
import com.velratix.tpfa.app.web.PaginationController;
import com.velratix.tpfa.app.web.util.DTOBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;

public class ProductSearchController extends BaseController {
    protected ModelAndView handle(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        Map model = new HashMap();
        ProductDefine product = getObjectForSearch(request);
        model.put("productSearch", product);
        ActionDTO actionDTO = new ActionDTO();
        actionDTO.setOperationType("SEARCH3");
        actionDTO.setObject(product);
        List proList = (List) dispatch.dispatchRequest(actionDTO,
                "collectionPackageAction");
        model.put("productList", proList);
        model = PaginationController.page(request, "QueryProductList", model,
                "productList");
        return new ModelAndView(getFormView(), model);
    }

    private ProductDefine getObjectForSearch(HttpServletRequest request)
            throws Exception {
        ProductDefine obj = new ProductDefine();
        DTOBuilder.setDTOValue(request, obj);
        // Assigned after DTOBuilder, so the cached department replaces any userDept request
        // parameter.
        obj.setUserDept(WebCacheUtil.getUserDept(request));
        return obj;
    }
}
