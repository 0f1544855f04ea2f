/*
 * Turns an uploaded .xls spreadsheet into a list of VehicleBlackList records. ReadExcelFile1
 * checks the upload's extension and opens it with POI, and getTargetList walks the first sheet.
 * getTargetName reads row 0 as column titles for error messages, and getVehicleBlackRow with
 * getValues maps seven fixed columns of each later row onto one record stamped with the session
 * user. Any missing, wrongly typed or oversized cell aborts the whole import with a WebException,
 * so no partial list is returned.
 */
package com.velratix.ruleengine.util;

import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.tpfa.app.web.AbstractSupport;
import com.velratix.tpfa.app.web.exception.WebException;
import com.velratix.um.util.UserSession;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

public class VehicleBlackExcelSupport extends AbstractSupport {

    /**
     * Expects the request to be a multipart request with the spreadsheet in the part named "file";
     * classType is passed through, and only "1" is accepted once a data row exists.
     */
    public List ReadExcelFile1(HttpServletRequest request, HttpServletResponse res, String classType) throws WebException {
        MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
        MultipartFile multipartFile = multipartRequest.getFile("file");
        String fileType = "";
        try {
            String fileName = multipartFile.getOriginalFilename();
            // Takes the three characters after the last dot, e.g. "list.xls" gives indexes 5 to 8
            // and so "xls"; a null name, or one too short to hold three characters after the dot,
            // throws, and the catch turns that into an empty type and so a rejection below.
            fileType = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.lastIndexOf(".") + 4);
        } catch (Exception e) {
            logger.error(e);
            fileType = "";
        }
        // The comparison ignores case, so "LIST.XLS" is accepted.
        if (!fileType.toLowerCase().equals("xls")) {
            throw new WebException("导入的文件格式不正确，应该不是excel文件");
        }
        HSSFWorkbook wb = null;
        InputStream stream = null;
        try {
            stream = multipartFile.getInputStream();
            // HSSFWorkbook reads only the binary Excel format; any read failure is wrapped with
            // the parser's message appended.
            wb = new HSSFWorkbook(stream);
        } catch (Exception e) {
            logger.error(e);
            throw new WebException("不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。" + e.getMessage());
        }

        return getTargetList(wb, request, classType);

    }

    /**
     * 读取第一个工作表中除标题行外的数据行
     */
    private List getTargetList(HSSFWorkbook wb, HttpServletRequest request, String classType) throws WebException {
    // Only the first sheet is read and row 0 is taken as the header, so data starts at index 1.
    List list = new ArrayList();
    HSSFSheet sheet = wb.getSheetAt(0);
    // getPhysicalNumberOfRows counts rows that exist, not the last index; with rows 0, 1 and 3
    // present the count is 3, the loop visits index 2, getVehicleBlackRow finds no row there and
    // throws.
    int rowNum = sheet.getPhysicalNumberOfRows();

    // With only a header row, or an empty sheet, the list comes back empty without checking
    // classType.
    if (rowNum > 1) {
        Map nameMap = this.getTargetName(sheet, request);
        for (int j = 1; j < rowNum; j++) {
            // The import flag is checked per row, so an unknown flag fails on the first data row.
            if ("1".equals(classType)) {
                VehicleBlackList obj = this.getVehicleBlackRow(j, nameMap, sheet, request);
                list.add(obj);
            } else {
                throw new WebException("无效导入标志");
            }
        }
    } else {
        return list;
    }
    return list;
}

    /**
     * Maps each header column index (boxed Integer 0, 1, ...) to its trimmed title; every header
     * cell is read as rich text, so the header row must hold text cells.
     */
    private Map getTargetName(HSSFSheet sheet, HttpServletRequest request) {
        Map map = new HashMap();
        HSSFRow row = sheet.getRow(0);
        int colNum = row.getPhysicalNumberOfCells();
        for (int i = 0; i < colNum; i++) {
            HSSFCell cell = row.getCell((short) i);
            String colName = cell.getRichStringCellValue().getString().trim();
            map.put(i, colName);
        }
        return map;
    }

    /**
     * rowNum is the zero-based sheet index, so the first data row below the header is reported as
     * 1.
     */
    private VehicleBlackList getVehicleBlackRow(int rowNum, Map nameMap, HSSFSheet sheet, HttpServletRequest request) throws WebException {
        VehicleBlackList obj = new VehicleBlackList();
        HSSFRow row = sheet.getRow(rowNum);
        if (row == null) {
            throw new WebException("不能正常读取excel文件的行数据！请在保存Excel文件时，不要将鼠标最终定位在Excel中的可以下拉选值的列上。");
        }
        getValues(rowNum, nameMap, row, obj);
        // Creator and updater are both set to the logged-in principal's id, so the request must
        // carry a user session.
        String operatorPeople = UserSession.getUser(request).getPrincipal().getPrincipalid();
        obj.setCreatedBy(operatorPeople);
        obj.setUpdatedBy(operatorPeople);
        return obj;
    }


    /**
     * Each of the seven columns follows one pattern: cell type 1 (text) is trimmed, and type 0
     * (numeric) is rounded to a whole number and turned to text. Any other type, or an absent
     * cell, raises a "cannot be empty" error naming the header from nameMap and rowNum. A lone "*"
     * in a text cell stands for an empty value and is stored as "".
     */
    private void getValues(int rowNum, Map nameMap, HSSFRow row, VehicleBlackList blackList) throws WebException {
        HSSFCell cell0 = row.getCell((short) 0);
        if (cell0 != null && 1 == cell0.getCellType()) {

            String Cell1 = cell0.getRichStringCellValue().getString().trim();
            if (Cell1 != null && Cell1.equals("*")) {
                Cell1 = "";
            }
            // Limits are counted in Java chars: 50 for plate number, engine number and sort
            // display.
            if (Cell1 != null && Cell1.length() > 50) {
                throw new WebException("车牌号码最多不能超过50个字!");
            }
            blackList.setVehicleLicenceCode(Cell1);//车牌号码
        } else if (cell0 != null && 0 == cell0.getCellType()) {
            // Math.round gives a long, so 123.6 becomes "124", and a 12 held as 12.0 becomes "12"
            // rather than "12.0".
            String Cell1 = String.valueOf(Math.round(cell0.getNumericCellValue()));
            if (Cell1 != null && Cell1.equals("*")) {
                Cell1 = "";
            }
            if (Cell1 != null && Cell1.length() > 50) {
                throw new WebException("车牌号码最多不能超过50个字!");
            }
            blackList.setVehicleLicenceCode(Cell1);//车牌号码
        } else {
            throw new WebException(nameMap.get(0) + "不能为空，请填写第" + rowNum + "行数据。");
        }

        HSSFCell cell1 = row.getCell((short) 1);
        if (cell1 != null && 1 == cell1.getCellType()) {
            String Cell2 = cell1.getRichStringCellValue().getString().trim();
            if (Cell2 != null && Cell2.equals("*")) {
                Cell2 = "";
            }
            if (Cell2 != null && Cell2.length() > 50) {
                throw new WebException("发动机号最多不能超过50个字!");
            }
            blackList.setEngineNo(Cell2);//发动机号
        } else if (cell1 != null && 0 == cell1.getCellType()) {
            String Cell2 = String.valueOf(Math.round(cell1.getNumericCellValue()));
            if (Cell2 != null && Cell2.equals("*")) {
                Cell2 = "";
            }
            if (Cell2 != null && Cell2.length() > 50) {
                throw new WebException("发动机号最多不能超过50个字!");
            }
            blackList.setEngineNo(Cell2);//发动机号
        } else {
            throw new WebException(nameMap.get(1) + "不能为空，请填写第" + rowNum + "行数据。");
        }

        HSSFCell cell2 = row.getCell((short) 2);
        if (cell2 != null && 1 == cell2.getCellType()) {
            String Cell3 = cell2.getRichStringCellValue().getString().trim();
            if (Cell3 != null && Cell3.equals("*")) {
                Cell3 = "";
            }
            // The frame number column allows 32 characters, fewer than the 50 of the other text
            // columns.
            if (Cell3 != null && Cell3.length() > 32) {
                throw new WebException("车架号最多不能超过32个字!");
            }
            blackList.setVehicleFrameNo(Cell3);//车架号
        } else if (cell2 != null && 0 == cell2.getCellType()) {
            String Cell3 = String.valueOf(Math.round(cell2.getNumericCellValue()));
            if (Cell3 != null && Cell3.equals("*")) {
                Cell3 = "";
            }
            if (Cell3 != null && Cell3.length() > 32) {
                throw new WebException("车架号最多不能超过32个字!");
            }
            blackList.setVehicleFrameNo(Cell3);//车架号
        } else {
            throw new WebException(nameMap.get(2) + "不能为空，请填写第" + rowNum + "行数据。");
        }

        HSSFCell cell3 = row.getCell((short) 3);
        if (cell3 != null && 1 == cell3.getCellType()) {
            String Cell4 = cell3.getRichStringCellValue().getString().trim();
            if (Cell4 != null && Cell4.equals("*")) {
                Cell4 = "";
            }
            if (Cell4 != null && Cell4.length() > 50) {
                throw new WebException("分类显示最多不能超过50个字!");
            }
            blackList.setSortDisplay(Cell4);//分类显示
        } else if (cell3 != null && 0 == cell3.getCellType()) {
            String Cell4 = String.valueOf(Math.round(cell3.getNumericCellValue()));
            if (Cell4 != null && Cell4.equals("*")) {
                Cell4 = "";
            }
            if (Cell4 != null && Cell4.length() > 50) {
                throw new WebException("分类显示最多不能超过50个字!");
            }
            blackList.setSortDisplay(Cell4);//分类显示
        } else {
            throw new WebException(nameMap.get(3) + "不能为空，请填写第" + rowNum + "行数据。");
        }

        HSSFCell cell4 = row.getCell((short) 4);
        if (cell4 != null && 1 == cell4.getCellType()) {
            String Cell5 = cell4.getRichStringCellValue().getString().trim();
            if (Cell5 != null && Cell5.equals("*")) {
                Cell5 = "";
            }
            // Text claim counts are parsed only when non-empty, so "*" or "" passes as an empty
            // count, while text such as "3a" fails in parseCellInt with a format error; counts
            // above 10000 are rejected, and accepted values are stored as strings.
            if (StringUtils.isNotEmpty(Cell5) && parseCellInt(Cell5, rowNum, nameMap.get(4)) > 10000) {
                throw new WebException("出险次数 最大值不能超过10000!");
            }
            blackList.setClaimTimes(Cell5);//出险次数
        } else if (cell4 != null && 0 == cell4.getCellType()) {
            String Cell5 = String.valueOf(Math.round(cell4.getNumericCellValue()));
            if (Cell5 != null && Cell5.equals("*")) {
                Cell5 = "";
            }
            // A numeric cell is already a whole-number string here, so it is parsed directly.
            if (Cell5 != null && Integer.parseInt(Cell5) > 10000) {
                throw new WebException("出险次数 最大值不能超过10000!");
            }
            blackList.setClaimTimes(Cell5);//出险次数
        } else {
            throw new WebException(nameMap.get(4) + "不能为空，请填写第" + rowNum + "行数据。");
        }

        HSSFCell cell5 = row.getCell((short) 5);
        if (cell5 != null && 1 == cell5.getCellType()) {
            String Cell6 = cell5.getRichStringCellValue().getString().trim();
            if (Cell6 != null && Cell6.equals("*")) {
                Cell6 = "";
            }
            // The ratio must stay below 100000000; e.g. 99999999 passes and 100000000 fails.
            if (StringUtils.isNotEmpty(Cell6) && parseCellInt(Cell6, rowNum, nameMap.get(5)) >= 100000000) {
                throw new WebException("赔付率 最大值必须小于1000000%!");
            }
            blackList.setClaimRatio(Cell6);//赔付率
        } else if (cell5 != null && 0 == cell5.getCellType()) {
            String Cell6 = String.valueOf(Math.round(cell5.getNumericCellValue()));
            if (Cell6 != null && Cell6.equals("*")) {
                Cell6 = "";
            }
            if (Cell6 != null && Integer.parseInt(Cell6) >= 100000000) {
                throw new WebException("赔付率 最大值必须小于1000000%!");
            }
            blackList.setClaimRatio(Cell6);//赔付率
        } else {
            throw new WebException(nameMap.get(5) + "不能为空，请填写第" + rowNum + "行数据。");
        }

        HSSFCell cell6 = row.getCell((short) 6);
        if (cell6 != null && 1 == cell6.getCellType()) {
            String Cell7 = cell6.getRichStringCellValue().getString().trim();
            if (Cell7 != null && Cell7.equals("*")) {
                Cell7 = "";
            }
            String s = "";
            if (StringUtils.isNotEmpty(Cell7)) {
                // Length is measured in GB2312 bytes, not characters, so the 4000 limit allows
                // about 2000 Chinese characters or 4000 ASCII ones.
                s = getStringByte(Cell7);
            }
            // s stays "" for empty input, so empty remarks always pass.
            if (Cell7 != null && s.length() > 4000) {
                throw new WebException("其他补充说明不能超过4000个字!");
            }
            blackList.setRemark(Cell7);//其他补充说明
        } else if (cell6 != null && 0 == cell6.getCellType()) {
            String Cell7 = String.valueOf(Math.round(cell6.getNumericCellValue()));
            if (Cell7 != null && Cell7.equals("*")) {
                Cell7 = "";
            }
            String s = "";
            if (StringUtils.isNotEmpty(Cell7)) {
                s = getStringByte(Cell7);
            }
            if (Cell7 != null && s.length() > 4000) {
                throw new WebException("其他补充说明不能超过4000个字!");
            }
            blackList.setRemark(Cell7);//其他补充说明
        } else {
            throw new WebException(nameMap.get(6) + "不能为空，请填写第" + rowNum + "行数据。");
        }

    }

    /**
     * 按 gb2312 字节转换，用于按字节计算长度
     */
    private String getStringByte(String str) {
        // Encoding to GB2312 and decoding as ISO-8859-1 maps each byte to one char, so the
        // result's length equals the byte count; e.g. two Chinese characters give 4. WebException
        // is thrown here without a throws clause, so it is an unchecked exception.
        try {
            return new String(str.getBytes("gb2312"), "iso-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new WebException("获取字符 长度错误!");
        }
    }

    private int parseCellInt(String value, int rowNum, Object colName) throws WebException {
        try {
            // Wraps NumberFormatException so the user sees the column title and row instead of a
            // raw parse error; e.g. "12a" in row 3 names that column and row 3.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new WebException(colName + "格式不正确，请检查第" + rowNum + "行数据。");
        }
    }
}
