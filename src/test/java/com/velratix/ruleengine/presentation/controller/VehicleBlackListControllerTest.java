/*
 * Drives the vehicle blacklist pages end to end through mock requests handed to
 * SiteTestSupport.handle, checking the view name and model each time. The first test adds,
 * searches, updates, views and deletes records. The others cover a refused delete, an Excel
 * import, and two refused imports. The helpers add, search and upload build the requests, so each
 * test reads as a run of page actions. Each test searches a licence prefix no other test uses, so
 * a count never includes rows another test left behind.
 */
package com.velratix.ruleengine.presentation.controller;

import static com.velratix.ruleengine.presentation.controller.SiteTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

import com.velratix.ruleengine.domain.VehicleBlackList;

/** vehicle blacklist, its Excel import */
public class VehicleBlackListControllerTest {

	@Test
	public void blackListIsAddedFoundEditedViewedAndDeleted() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		// Two records share the prefix searched next, so a partial-match search must return both.
		add(request, "粤A10001", "35");
		add(request, "粤A10002", "120");

		List found = search(request, "粤A1000");
		assertEquals(2, found.size());
		// Index 1 is the record added first: the search is expected to list the later-added
		// licence ahead of it.
		VehicleBlackList first = (VehicleBlackList) found.get(1);
		assertEquals("粤A10001", first.getVehicleLicenceCode());
		assertEquals("35", first.getClaimRatio());
		// The creator is expected to be the name the request was signed in with, not a parameter
		// of the add.
		assertEquals("admin", first.getCreatedBy());

		MockHttpServletRequest update = next(request);
		update.setParameter("id", first.getId());
		update.setParameter("vehicleLicenceCode", "粤A10001");
		update.setParameter("engineNo", "E99");
		update.setParameter("claimRatio", "50");
		// The update changes engineNo from "E粤A10001" to "E99" and the claim ratio from 35 to 50,
		// which the view below reads back.
		assertEquals("ruleengine/vehicleBlackList_done", handle("/vehicleBlackListUpdate.do", update).getViewName());

		MockHttpServletRequest view = next(request);
		view.setParameter("id", first.getId());
		// The view puts a single record under the same model key that the search fills with a
		// List.
		VehicleBlackList viewed = (VehicleBlackList) handle("/vehicleBlackListView.do", view).getModel().get("vehicleBlackList");
		assertEquals("E99", viewed.getEngineNo());
		assertEquals("50", viewed.getClaimRatio());

		MockHttpServletRequest delete = next(request);
		// The ids to delete go in "objectId", and addParameter lets that parameter carry several
		// values.
		delete.addParameter("objectId", first.getId());
		assertEquals("ruleengine/vehicleBlackList_done", handle("/vehicleBlackListDelete.do", delete).getViewName());
		// One of the two matches is gone, so the same search now finds 1.
		assertEquals(1, search(request, "粤A1000").size());
	}

	@Test
	public void deleteWithNothingSelectedIsRefused() throws Exception {
		// No "objectId" is sent, yet the usual done view comes back, carrying an error message
		// instead of an error page.
		ModelAndView mv = handle("/vehicleBlackListDelete.do", signedIn("admin"));
		assertEquals("ruleengine/vehicleBlackList_done", mv.getViewName());
		assertEquals("没有选中要删除的对象", mv.getModel().get("errorMsg"));
	}

	@Test
	public void blackListIsImportedFromExcel() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		ModelAndView mv = handle("/importVehicleBlackList.do", upload(request, "black.xls",
				new String[] { "闽D20001", "E1", "F1", "A", "3", "80", "*" },
				new String[] { "闽D20002", "E2", "F2", "B", "1", "20", "多次出险" }));
		assertEquals("ruleengine/vehicleBlackList_done", mv.getViewName());

		List found = search(request, "闽D2000");
		assertEquals(2, found.size());
		VehicleBlackList imported = (VehicleBlackList) found.get(1);
		assertEquals("80", imported.getClaimRatio());
		// The "*" in the last column of the first row is stored as a null remark.
		assertNull(imported.getRemark());
	}

	@Test
	public void importWithAnEmptyCellIsRefusedNamingTheColumnAndRow() throws Exception {
		MockHttpServletRequest request = signedIn("admin");
		ModelAndView mv = handle("/importVehicleBlackList.do", upload(request, "black.xls",
				new String[] { "闽D30001", "E1", "F1", "A", "3", "80", "x" },
				new String[] { null, "E2", "F2", "B", "1", "20", "x" }));
		assertEquals("/common/error_msg_upload", mv.getViewName());
		// The null cell is in the second data row, and the message names row 2, counting from the
		// first data row with the title row left out.
		assertEquals("牌照号码不能为空，请填写第2行数据。", mv.getModel().get("errorMsg"));
		// Nothing is kept, not even the valid first row, so a bad row refuses the whole file.
		assertEquals(0, search(request, "闽D3000").size());
	}

	@Test
	public void importOfAFileThatIsNotXlsIsRefused() throws Exception {
		// The content is built the same way as in the accepted import; only the ".txt" file name
		// differs.
		ModelAndView mv = handle("/importVehicleBlackList.do", upload(signedIn("admin"), "black.txt",
				new String[] { "闽D40001", "E1", "F1", "A", "3", "80", "x" }));
		assertEquals("/common/error_msg_upload", mv.getViewName());
		assertEquals("导入的文件格式不正确，应该不是excel文件", mv.getModel().get("errorMsg"));
	}

	/**
	 * Fills engineNo as "E" plus the licence and claimTimes as 2, and fails the test unless the
	 * done view comes back.
	 */
	private static void add(MockHttpServletRequest request, String licence, String claimRatio) throws Exception {
		MockHttpServletRequest add = next(request);
		add.setParameter("vehicleLicenceCode", licence);
		add.setParameter("engineNo", "E" + licence);
		add.setParameter("claimTimes", "2");
		add.setParameter("claimRatio", claimRatio);
		assertEquals("ruleengine/vehicleBlackList_done", handle("/vehicleBlackListAdd.do", add).getViewName());
	}

	private static List search(MockHttpServletRequest request, String licence) throws Exception {
		MockHttpServletRequest search = next(request);
		search.setParameter("vehicleLicenceCode", licence);
		return (List) handle("/vehicleBlackListSearch.do", search).getModel().get("vehicleBlackList");
	}

	/** a multipart request in the session of the one given, field "file" holding a workbook: title row, then the rows given */
	private static MockMultipartHttpServletRequest upload(MockHttpServletRequest request, String fileName, String[]... rows) throws Exception {
		// The seven titles line up with the seven cells of each row, and the first title is the
		// column named in the empty-licence error.
		return SiteTestSupport.upload(request, fileName, new String[] { "牌照号码", "发动机号", "车架号", "分类显示", "出险次数", "赔付率", "其他补充说明" }, rows);
	}
}
