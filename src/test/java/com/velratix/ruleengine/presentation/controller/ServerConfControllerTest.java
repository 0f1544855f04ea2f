/*
 * Exercises the engine-server, gather and gather-cache controllers through SiteTestSupport, which
 * looks up each controller bean by URL and hands it mock requests sharing one signed-in session.
 * Helpers post the same save forms the list screens post, then find rows again by name in search
 * results. Each test adds rows, reads back their generated ids and drives the edit, membership and
 * delete screens with them. The in-memory database is shared by all tests, so rows persist between
 * them and are told apart only by their distinct names.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.GatherCacheConfDefine;
import com.velratix.ruleengine.domain.GatherConfDefine;
import com.velratix.ruleengine.domain.ServerConfDefine;

/** engine servers, gathers and their servers, the cache items of a gather */
public class ServerConfControllerTest {

	/** saves new server rows named as given, addressed at the site's remote services on the test's loopback port */
	static void addServers(MockHttpServletRequest session, String... names) throws Exception {
		// A new row is keyed as temp_<i>: each save_id value names a prefix whose fields carry the
		// same index, and addParameter appends, so two names post save_id = [temp_0, temp_1].
		MockHttpServletRequest save = next(session);
		for (int i = 0; i < names.length; i++) {
			save.addParameter("save_id", "temp_" + i);
			save.setParameter("temp_save_serverName_" + i, names[i]);
			save.setParameter("temp_save_ip_" + i, "127.0.0.1");
			// port() starts the loopback remote server on first use, so the saved address points
			// at a live endpoint whose calls RemoteTestSupport records.
			save.setParameter("temp_save_port_" + i, String.valueOf(RemoteTestSupport.port()));
			save.setParameter("temp_save_serverWebName_" + i, "ruleengine");
			save.setParameter("temp_save_serverInterface_" + i, "remote/ruleEngineExecute");
		}
		assertEquals("ruleengine/serverConf_done", handle("/serverConfSave.do", save).getViewName());
	}

	static ServerConfDefine server(MockHttpServletRequest session, String name) throws Exception {
		// Searches the full server list by name and returns null when none matches, which the
		// delete test relies on; if two rows share a name the first listed wins.
		for (Object s : (List) handle("/serverConfSerach.do", next(session)).getModel().get("serverConfList")) {
			if (name.equals(((ServerConfDefine) s).getServerName())) {
				return (ServerConfDefine) s;
			}
		}
		return null;
	}

	static void addGathers(MockHttpServletRequest session, String... names) throws Exception {
		MockHttpServletRequest save = next(session);
		for (int i = 0; i < names.length; i++) {
			save.addParameter("save_id", "temp_" + i);
			save.setParameter("temp_save_gatherName_" + i, names[i]);
			save.setParameter("temp_save_gatherDepict_" + i, "");
			// New gathers are saved with type "2"; the edit test checks that value before changing
			// it.
			save.setParameter("temp_save_gatherType_" + i, "2");
			save.setParameter("temp_save_gatherAuthority_" + i, "");
		}
		assertEquals("ruleengine/serverConf_done", handle("/gatherConfSave.do", save).getViewName());
	}

	static GatherConfDefine gather(MockHttpServletRequest session, String name) throws Exception {
		for (Object g : (List) handle("/gatherConfSerach.do", next(session)).getModel().get("gatherConfList")) {
			if (name.equals(((GatherConfDefine) g).getGatherName())) {
				return (GatherConfDefine) g;
			}
		}
		return null;
	}

	/** the request of a gather's servers or cache items screen, with selectChk set to the values given */
	static MockHttpServletRequest forGather(MockHttpServletRequest session, String gatherId, String... selectChk) {
		// next keeps the session, so the controller sees the signed-in admin; a null gatherId
		// leaves the parameter off, as gather delete needs only selectChk.
		MockHttpServletRequest request = next(session);
		if (gatherId != null) {
			request.setParameter("gatherId", gatherId);
		}
		if (selectChk.length > 0) {
			// Passing an array makes selectChk multi-valued, so one save can take CA3_R0 and
			// CA3_R1 together.
			request.setParameter("selectChk", selectChk);
		}
		return request;
	}

	static List list(String url, MockHttpServletRequest request, String key) throws Exception {
		return (List) handle(url, request).getModel().get(key);
	}

	/** the values of one property of the beans listed */
	static List values(List beans, String property) {
		List values = new ArrayList();
		for (Object bean : beans) {
			// BeanWrapperImpl reads the property through its getter, so item or server ids of any
			// bean type can be compared as a plain list.
			values.add(new BeanWrapperImpl(bean).getPropertyValue(property));
		}
		return values;
	}

	@Test
	public void serversAreAddedListedEditedAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addServers(session, "引擎甲", "引擎乙");
		ServerConfDefine first = server(session, "引擎甲");
		assertEquals(RemoteTestSupport.address(), first.getServerAddr());
		assertEquals("2", first.getServerType());

		MockHttpServletRequest update = next(session);
		String id = first.getServerId();
		// An existing row is keyed by its own id under the save_ prefix rather than temp_save_,
		// and its ip field is named serverIP here rather than ip.
		update.setParameter("save_id", id);
		update.setParameter("save_serverName_" + id, "引擎甲");
		update.setParameter("save_serverIP_" + id, "127.0.0.1");
		update.setParameter("save_port_" + id, "18119");
		update.setParameter("save_serverWebName_" + id, "ruleengine");
		update.setParameter("save_serverInterface_" + id, "remote/ruleEngineExecute");
		handle("/serverConfSave.do", update);
		assertEquals("http://127.0.0.1:18119/ruleengine/remote/ruleEngineExecute", server(session, "引擎甲").getServerAddr());

		MockHttpServletRequest delete = next(session);
		delete.setParameter("selectChk", server(session, "引擎乙").getServerId());
		assertEquals("ruleengine/serverConf_done", handle("/serverConfDelete.do", delete).getViewName());
		assertNull(server(session, "引擎乙"));
		assertNotNull(server(session, "引擎甲"));
	}

	@Test
	public void deleteWithNothingChosenIsRefused() throws Exception {
		// The signed-in request carries no selectChk, so delete gets an empty choice and answers
		// the alert view with its message instead of deleting.
		ModelAndView mv = handle("/serverConfDelete.do", signedIn("admin"));
		assertEquals("/common/error_msg_alert", mv.getViewName());
		assertEquals("请选择要删除的代理人类别！", mv.getModel().get("errorMsg"));
	}

	@Test
	public void gathersAreAddedEditedGivenServersAndDeleted() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addGathers(session, "集合甲", "集合乙");
		GatherConfDefine first = gather(session, "集合甲");
		assertEquals("2", first.getGatherType());

		MockHttpServletRequest update = next(session);
		String id = first.getGatherId();
		update.setParameter("save_id", id);
		update.setParameter("save_gatherName_" + id, "集合甲");
		update.setParameter("save_gatherDepict_" + id, "主集群");
		// Two type values are posted for one gather; the saved type joins them with a semicolon,
		// "1" and "2" giving "1;2".
		update.addParameter("save_gatherType_" + id, "1");
		update.addParameter("save_gatherType_" + id, "2");
		update.setParameter("save_gatherAuthority_" + id, "");
		handle("/gatherConfSave.do", update);
		assertEquals("1;2", gather(session, "集合甲").getGatherType());

		addServers(session, "集合中的引擎");
		String serverId = server(session, "集合中的引擎").getServerId();
		// Before joining, the new server must be among those not yet in this gather.
		assertTrue(values(list("/serverConfInfoAddInput.do", forGather(session, id), "serverNotExistsList"), "serverId").contains(serverId));
		handle("/serverConfInfoSave.do", forGather(session, id, serverId));
		List servers = list("/serverConfInfoSerach.do", forGather(session, id), "serverConfList");
		assertEquals(1, servers.size());
		assertEquals("集合中的引擎", ((ServerConfDefine) servers.get(0)).getServerName());
		assertEquals("ruleengine/serverConf_done", handle("/serverConfInfoDelete.do", forGather(session, id, serverId)).getViewName());
		assertEquals(0, list("/serverConfInfoSerach.do", forGather(session, id), "serverConfList").size());

		handle("/gatherConfDelete.do", forGather(session, null, gather(session, "集合乙").getGatherId()));
		assertNull(gather(session, "集合乙"));
	}

	@Test
	public void gathersAreGivenCacheItemsInBothScreens() throws Exception {
		MockHttpServletRequest session = signedIn("admin");
		addGathers(session, "缓存集合");
		String id = gather(session, "缓存集合").getGatherId();

		List offered = list("/gatherCacheConfAdd.do", forGather(session, id), "gatherCacheConfList");
		assertEquals(26, offered.size());
		// Each selectChk value is cacheType_businessType: CA3_R0 is stored as cachesType CA3 and
		// businessType R0, as the assertions below check.
		handle("/gatherCacheConfSave.do", forGather(session, id, "CA3_R0", "CA3_R1"));
		List held = list("/gatherCacheConfSerach.do", forGather(session, id), "gatherCacheConfList");
		assertEquals(2, held.size());
		GatherCacheConfDefine r0 = (GatherCacheConfDefine) held.get(0);
		assertEquals("CA3", r0.getCachesType());
		assertEquals("R0", r0.getBusinessType());
		// The cache row is removed by its generated gatherCacheId, not by the item code.
		handle("/gatherCacheConfDelete.do", forGather(session, id, r0.getGatherCacheId()));
		assertEquals(1, list("/gatherCacheConfSerach.do", forGather(session, id), "gatherCacheConfList").size());

		// The second screen sees the same held items: after the delete only CA3_R1 remains, so 25
		// of the 26 offered earlier are listed.
		assertEquals(25, list("/cacheConfInfoAddInput.do", forGather(session, id), "cacheNotExistsList").size());
		handle("/cacheConfInfoSave.do", forGather(session, id, "CA3_K2"));
		List items = list("/cacheConfInfoSerach.do", forGather(session, id), "cacheConfList");
		// The expected string fixes the order: CA3_K2, added last, is listed before CA3_R1.
		assertEquals("[CA3_K2, CA3_R1]", values(items, "itemId").toString());
		handle("/cacheConfInfoDelete.do", forGather(session, id, "CA3_K2"));
		assertEquals("[CA3_R1]", values(list("/cacheConfInfoSerach.do", forGather(session, id), "cacheConfList"), "itemId").toString());
	}
}
