/*
 * Exercises the collection package screens: adding, searching, editing, viewing and deleting
 * packages and their code relations, refusing duplicate names, and the pick lists used to choose
 * codes. Requests are built from a signed-in session with next and sent with handle. Results are
 * read back through the search screen's model or through the collectionPackageBo bean. The
 * pick-list tests rely on seeded agents, users, sale teams, products and plans, and on the
 * signed-in user's department.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.biz.bo.ICollectionPackageBoService;
import com.velratix.ruleengine.domain.AgentDefine;
import com.velratix.ruleengine.domain.CollectionPackage;
import com.velratix.ruleengine.domain.CollectionRelation;
import com.velratix.ruleengine.domain.LineSale;

/** collection packages, their pick lists */
public class CollectionPackageControllerTest {

	/**
	 * Agent code and name must be passed as a pair, because a single value would make index 1
	 * fail. They are also joined with a space into the agent field, as the form sends it.
	 */
	private ModelAndView add(MockHttpServletRequest session, String name, String... agentCodeAndName) throws Exception {
		MockHttpServletRequest add = next(session);
		add.setParameter("packageName", name);
		add.setParameter("isvehicle", "1");
		if (agentCodeAndName.length > 0) {
			add.setParameter("agentCode", agentCodeAndName[0]);
			add.setParameter("agentChineseName", agentCodeAndName[1]);
			add.setParameter("agent", agentCodeAndName[0] + " " + agentCodeAndName[1]);
		}
		return handle("/collectionPackageAdd.do", add);
	}

	/**
	 * Returns null when the search model holds no list. The delete check below relies on that,
	 * since an empty list would make get(0) fail instead.
	 */
	private CollectionPackage find(MockHttpServletRequest session, String name) throws Exception {
		MockHttpServletRequest search = next(session);
		search.setParameter("isvehicle", "1");
		search.setParameter("packageName", name);
		List found = (List) handle("/collectionPackageSearch.do", search).getModel().get("collectionPackageList");
		return found == null ? null : (CollectionPackage) found.get(0);
	}

	@Test
	public void packageIsAddedFoundEditedViewedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		MockHttpServletRequest add = next(session);
		// One risk code and one agent are sent, so the stored package is expected to carry two
		// relations.
		add.setParameter("packageName", "车险包甲");
		add.setParameter("isvehicle", "1");
		add.setParameter("autoRiskCode", "0301");
		add.setParameter("autoRiskChnName", "机动车损失保险");
		add.setParameter("agentCode", "A0001");
		add.setParameter("agentChineseName", "张伟");
		add.setParameter("agent", "A0001 张伟");
		assertEquals("ruleengine/collectionPackage_done", handle("/collectionPackageAdd.do", add).getViewName());
		// The second package has no codes; it is only there to be deleted later.
		add(session, "车险包乙");

		CollectionPackage cp = find(session, "车险包甲");
		// Package ids are generated with the PKG prefix, and the creator comes from the session.
		assertTrue(cp.getPackageId().startsWith("PKG"));
		assertEquals("admin", cp.getCreatedBy());
		assertEquals(2, cp.getCollectionRelationList().size());

		// kept under its own name: the existing agent stays, the risk code is swapped for one whose name is looked up
		MockHttpServletRequest update = next(session);
		update.setParameter("packageId", cp.getPackageId());
		update.setParameter("packageName", "车险包甲");
		update.setParameter("autoRiskCode", "0302");
		// The agent is resent here under the product parameters with the same code and name.
		update.setParameter("productCode", "A0001");
		update.setParameter("productName", "张伟");
		update.setParameter("product", "A0001 张伟");
		assertEquals("ruleengine/collectionPackage_done", handle("/collectionPackageUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(session);
		view.setParameter("packageId", cp.getPackageId());
		Map model = handle("/collectionPackageView.do", view).getModel();
		List relations = ((CollectionPackage) model.get("collectionPackage")).getCollectionRelationList();
		// The update replaces the relations rather than appending, so there are still two. The
		// risk relation comes first, with its name filled in from the code 0302.
		assertEquals(2, relations.size());
		assertEquals("0302", ((CollectionRelation) relations.get(0)).getObjCode());
		assertEquals("第三者责任保险", ((CollectionRelation) relations.get(0)).getObjName());
		assertEquals("张伟", ((CollectionRelation) relations.get(1)).getObjName());
		assertEquals(2, ((List) model.get("otherList")).size());

		MockHttpServletRequest delete = next(session);
		// Deletion takes the package id as objectId. Success is signalled by the absence of
		// errorMsg, and the package then no longer shows up in search.
		delete.setParameter("objectId", find(session, "车险包乙").getPackageId());
		assertNull(handle("/collectionPackageDelete.do", delete).getModel().get("errorMsg"));
		assertNull(find(session, "车险包乙"));
	}

	@Test
	public void aNameAlreadyTakenIsRefusedOnAddAndUpdate() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		add(session, "重名包");
		add(session, "另一包");
		// Adding a name that already exists answers with the common error page and a message
		// quoting the name.
		ModelAndView mv = add(session, "重名包");
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("已存在为[重名包]的集合名称，请重新命名。", mv.getModel().get("errorMsg"));

		MockHttpServletRequest update = next(session);
		// Renaming another package to a taken name is refused the same way. The first test shows
		// that keeping a package's own name on update is accepted.
		update.setParameter("packageId", find(session, "另一包").getPackageId());
		update.setParameter("packageName", "重名包");
		assertEquals("已存在为[重名包]的集合名称，请重新命名。", handle("/collectionPackageUpdate.do", update).getModel().get("errorMsg"));
	}

	@Test
	public void deleteWithNothingChosenIsAnswered() throws Exception {
		// Unlike the other refusals, an empty delete returns the normal done view and carries the
		// message in errorMsg.
		ModelAndView mv = handle("/collectionPackageDelete.do", signedIn("admin"));
		assertEquals("ruleengine/collectionPackage_done", mv.getViewName());
		assertEquals("没有选中要删除的对象", mv.getModel().get("errorMsg"));
	}

	@Test
	public void theEngineReadsEveryPackageWithItsCodes() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		add(session, "引擎读取包", "A0003", "王芳");
		String id = find(session, "引擎读取包").getPackageId();
		ICollectionPackageBoService bo = (ICollectionPackageBoService) getWeb().getBean("collectionPackageBo");
		// The engine's view is a map keyed by package id. A package added with only an agent has
		// that agent as its first relation.
		CollectionPackage cp = (CollectionPackage) bo.getCollectionPackages().get(id);
		assertEquals("A0003", ((CollectionRelation) cp.getCollectionRelationList().get(0)).getObjCode());
	}

	@Test
	public void pickListsFindTheSeededCodes() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		MockHttpServletRequest agents = next(session);
		// A name fragment search is expected to match exactly one seeded agent.
		agents.setParameter("agentChineseName", "李");
		List found = (List) handle("/agentDefineSearch.do", agents).getModel().get("agentDefineList");
		assertEquals("A0002", ((AgentDefine) found.get(0)).getAgentCode());
		assertEquals(1, found.size());

		MockHttpServletRequest users = next(session);
		users.setParameter("userAccount", "U002");
		found = (List) handle("/lineSaleSearch.do", users).getModel().get("lineSaleList");
		assertEquals("陈静", ((LineSale) found.get(0)).getUserName());

		// The expected counts are those of the seeded sale teams, products and plans; changing the
		// seed data changes them.
		assertEquals(2, ((List) handle("/saleTeamSearch.do", next(session)).getModel().get("saleTeamList")).size());
		assertEquals(3, ((List) handle("/productSearch.do", next(session)).getModel().get("productList")).size());
		MockHttpServletRequest plans = next(session);
		plans.setParameter("planCode", "N01");
		assertEquals(1, ((List) handle("/planSearch.do", plans).getModel().get("planList")).size());
	}

	@Test
	public void pickListsOfferTheCodesOfTheUsersDepartmentAndThoseBelowIt() throws Exception {
		// Admin sees all three seeded agents, while user2 sees only the one in department 0101.
		// The list is therefore cut by the signed-in user's department.
		assertEquals(3, ((List) handle("/agentDefineSearch.do", signedIn("admin")).getModel().get("agentDefineList")).size());
		List found = (List) handle("/agentDefineSearch.do", signedIn("user2")).getModel().get("agentDefineList");
		assertEquals(1, found.size());
		assertEquals("0101", ((AgentDefine) found.get(0)).getDepartmentCode());
	}
}
