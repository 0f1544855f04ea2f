/*
 * Checks the sign-in, main-frame, user-permission and drop-down screens by sending a request
 * through handle and checking the view name and model it returns. A request from signedIn carries
 * a session user, and the steps within one test reuse that session through next. Without a known
 * user, screens return the common error view. user2 is refused every data-changing screen listed.
 * Permission records are added, searched, updated and viewed in turn, so later steps rely on rows
 * that earlier steps created.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.UserPopedom;
import com.velratix.um.util.UserSession;

/** sign-in, main frame, user permissions, cascading drop-downs */
public class StartControllerTest {

	@Test
	public void signInPutsTheUserInTheSessionAndShowsNameAndRole() throws Exception {
		// The id "admin" resolves to the display name "Administrator" with the role "admin", which
		// is what the model must expose.
		MockHttpServletRequest request = signedIn("admin");
		assertEquals("admin", UserSession.getUser(request).getPrincipal().getPrincipalid());

		ModelAndView mv = handle("/loginInfo.do", request);
		assertEquals("ruleengine/loginInfo", mv.getViewName());
		assertEquals("Administrator", mv.getModel().get("userName"));
		assertEquals("admin", mv.getModel().get("userRole"));
	}

	@Test
	public void screensRefuseARequestWithoutSignedInUser() throws Exception {
		// request() carries no signed-in user, so even a plain screen falls back to the error view
		// with the re-login message.
		ModelAndView mv = handle("/index2.do", request());
		assertEquals("/common/error_msg", mv.getViewName());
		assertEquals("无效请求，请重新登录。", mv.getModel().get("errorMsg"));
	}

	@Test
	public void anUnknownUserIsNotSignedIn() throws Exception {
		// An id that the user store does not know leaves no user in the session, so menu2 refuses
		// it like an anonymous request.
		MockHttpServletRequest request = signedIn("nobody");
		assertNull(UserSession.getUser(request));
		assertEquals("/common/error_msg", handle("/menu2.do", request).getViewName());
	}

	@Test
	public void screensThatChangeDataRefuseAUserWithoutPermission() throws Exception {
		MockHttpServletRequest session = signedIn("user2");
		// Each add, update, delete or task-generating screen must give the insufficient-permission
		// message to user2.
		String[] urls = { "/calibDimensionalityAdd.do", "/calibDimensionalityUpdate.do", "/calibRelationAdd.do", "/calibRelationUpdate.do",
				"/dChangesBatchAdd.do", "/dChangesBatchUpdate.do", "/dChangesBatchGenerateTask.do",
				"/decisionCacheConfigAdd.do", "/decisionCacheConfigUpdate.do", "/decisionCacheConfigDelete.do",
				"/decisionChangesAdd.do", "/decisionChangesUpdate.do", "/decisionChangesUpdateInput.do",
				"/decisionColumnDefineAdd.do", "/decisionColumnDefineUpdate.do", "/decisionColumnDefine.do", "/decisionColumnDefineDelete.do",
				"/decisionRuleDefineAdd.do", "/decisionRuleDefineUpdate.do" };
		for (int i = 0; i < urls.length; i++) {
			// The URL is the assertion message, so a failure names the screen, and each call gets
			// its own request from next.
			assertEquals(urls[i], "用户权限不足，无法访问！", handle(urls[i], next(session)).getModel().get("errorMsg"));
		}
	}

	@Test
	public void permissionIsAddedFoundAndEdited() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		request.setParameter("englishName", "tester");
		// The value starts at "4", the update at 75 changes it to "3", and the view at 81 must
		// show "3", which proves the update was stored.
		request.setParameter("isValidate", "4");
		assertEquals("ruleengine/userPopedom_done", handle("/userPopedomAdd.do", request).getViewName());

		MockHttpServletRequest search = next(request);
		search.setParameter("englishName", "tester");
		List found = (List) handle("/userPopedomSearch.do", search).getModel().get("userPopedomList");
		assertEquals(1, found.size());
		UserPopedom up = (UserPopedom) found.get(0);
		// createdBy comes from the signed-in user, not from any request parameter.
		assertEquals("admin", up.getCreatedBy());

		MockHttpServletRequest update = next(request);
		update.setParameter("userId", up.getUserId());
		update.setParameter("englishName", "tester");
		update.setParameter("isValidate", "3");
		handle("/userPopedomUpdate.do", update);

		MockHttpServletRequest view = next(request);
		view.setParameter("userId", up.getUserId());
		UserPopedom viewed = (UserPopedom) handle("/userPopedomView.do", view).getModel().get("userPopedom");
		assertEquals("3", viewed.getIsValidate());
	}

	@Test
	public void addWithoutUserNameIsRefused() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		// An empty name must be refused, and the error message names the ENGLISH_NAME column.
		request.setParameter("englishName", "");
		ModelAndView mv = handle("/userPopedomAdd.do", request);
		assertEquals("/common/error_msg", mv.getViewName());
		assertTrue(String.valueOf(mv.getModel().get("errorMsg")).contains("ENGLISH_NAME"));
	}

	@Test
	public void searchListIsPaged() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		// Twelve records are marked isValidate "9", and the search at 103 filters only on that
		// value. Page 2 holding 2 of 12 implies 10 per page: records 1 to 10 on page 1 and 11 to
		// 12 on page 2.
		for (int i = 0; i < 12; i++) {
			MockHttpServletRequest add = next(request);
			add.setParameter("englishName", "paged" + i);
			add.setParameter("isValidate", "9");
			handle("/userPopedomAdd.do", add);
		}
		MockHttpServletRequest search = next(request);
		search.setParameter("isValidate", "9");
		search.setParameter("pageNo", "2");
		ModelAndView mv = handle("/userPopedomSearch.do", search);
		assertEquals(2, ((List) mv.getModel().get("userPopedomList")).size());
		assertEquals(Integer.valueOf(12), mv.getModel().get("totalCount"));
	}

	@Test
	public void channelSubItemsOfAChannelAreAnswered() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		request.setParameter("objectId", "A");
		// objectId "A" must give an XML list with A01 and A02 as option values and without D01, so
		// only the sub-items of channel A are returned.
		String xml = (String) handle("/returnChannelSubByChannel.do", request).getModel().get("xmldata");
		assertTrue(xml, xml.contains("value=\"A01\"") && xml.contains("value=\"A02\""));
		assertFalse(xml, xml.contains("D01"));
	}
}
