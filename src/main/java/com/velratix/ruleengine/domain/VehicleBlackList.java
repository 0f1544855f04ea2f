/*
 * Holds one vehicle blacklist entry: licence plate, engine number and frame number identify the
 * vehicle, with claim count, claim ratio, a display sort label, a remark and the imported file
 * name kept as Strings. getRemarkFlag derives a shortened remark, getRows never returns null, and
 * toString builds a labelled one-line summary that also pulls creation and update dates from the
 * base class.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;

import java.util.ArrayList;
import java.util.List;

public class VehicleBlackList extends BaseDomain {

	private static final long serialVersionUID = -6520374157834079244L;

	private String id;
	
	private String vehicleLicenceCode;// 牌照号码
	
	private String engineNo;// 发动机号

	private String vehicleFrameNo;// 车架号

	private String sortDisplay;

	private String claimTimes;// 出险次数

	private String claimRatio;// 赔付率
	
	private String remark;
	
	private String remarkFlag;
	
	private String fileName;

	private String subOrganFlag;

	private List rows;
	
	public String getSubOrganFlag() {
		return subOrganFlag;
	}

	public void setSubOrganFlag(String subOrganFlag) {
		this.subOrganFlag = subOrganFlag;
	}

	/**
	 * getRemarkFlag
	 * @return String
	 */
	public String getRemarkFlag() {
		// Remarks longer than 10 characters are cut to their first 10 plus six dots, so a
		// 15-character remark yields 16 characters; a remark of 10 or fewer, or null, comes back
		// unchanged.
		if(remark != null && remark.length()>10){
			// Writes the shortened text into remarkFlag as a side effect; in the short case the
			// field keeps whatever it held before.
			remarkFlag = remark.substring(0, 10)+ "......";
			return remarkFlag;
		}
		return remark;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * id
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * id
	 * @param id
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	/**
	 * vehicleLicenceCode
	 * @return String
	 */
	public String getVehicleLicenceCode() {
		return vehicleLicenceCode;
	}

	/**
	 * vehicleLicenceCode
	 * @param vehicleLicenceCode
	 */
	public void setVehicleLicenceCode(String vehicleLicenceCode) {
		this.vehicleLicenceCode = vehicleLicenceCode;
	}

	/**
	 * engineNo
	 * @return String
	 */
	public String getEngineNo() {
		return engineNo;
	}

	/**
	 * engineNo
	 * @param engineNo
	 */
	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	/**
	 * vehicleFrameNo
	 * @return String
	 */
	public String getVehicleFrameNo() {
		return vehicleFrameNo;
	}

	/**
	 * vehicleFrameNo
	 * @param vehicleFrameNo
	 */
	public void setVehicleFrameNo(String vehicleFrameNo) {
		this.vehicleFrameNo = vehicleFrameNo;
	}

	/**
	 * sortDisplay
	 * @return String
	 */
	public String getSortDisplay() {
		return sortDisplay;
	}

	/**
	 * sortDisplay
	 * @param sortDisplay
	 */
	public void setSortDisplay(String sortDisplay) {
		this.sortDisplay = sortDisplay;
	}

	
	/**
	 * claimTimes
	 * @return String
	 */
	public String getClaimTimes() {
		return claimTimes;
	}

	/**
	 * claimTimes
	 * @param claimTimes
	 */
	public void setClaimTimes(String claimTimes) {
		this.claimTimes = claimTimes;
	}
	
	/**
	 * claimRatio
	 * @return String
	 */
	public String getClaimRatio() {
		return claimRatio;
	}

	/**
	 * claimRatio
	 * @param claimRatio
	 */
	public void setClaimRatio(String claimRatio) {
		this.claimRatio = claimRatio;
	}

	
	/**
	 * fileName
	 * @return String
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * fileName
	 * @param fileName
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * rows
	 * @return List
	 */
	public List getRows() {
		// A fresh list is returned but not stored, so items added to it are lost; call setRows to
		// attach a list.
		if(rows == null){
			return new ArrayList();
		}
		return rows;
	}

	/**
	 * rows
	 * @param rows
	 */
	public void setRows(List rows) {
		this.rows = rows;
	}

	/**
	 * Fields are joined as label:value pairs separated by semicolons; a null field appears as the
	 * text null, since StringBuffer.append writes that for null references. id, fileName,
	 * subOrganFlag, remarkFlag and rows are left out.
	 */
	public String toString(){
		StringBuffer stringBuffer = new StringBuffer();
		
		stringBuffer.append("牌照号码:");
		stringBuffer.append(vehicleLicenceCode);
		stringBuffer.append(";");
		stringBuffer.append("发动机号 :");
		stringBuffer.append(engineNo);
		stringBuffer.append(";");
		stringBuffer.append("车架号 :");
		stringBuffer.append(vehicleFrameNo);
		stringBuffer.append(";");
		stringBuffer.append("分类显示:");
		stringBuffer.append(sortDisplay);
		stringBuffer.append(";");
		stringBuffer.append("出险次数:");
		stringBuffer.append(claimTimes);
		stringBuffer.append(";");
		stringBuffer.append("赔付率 :");
		stringBuffer.append(claimRatio);
		stringBuffer.append(";");
		stringBuffer.append("导入日期 :");
		// Date text comes from BaseDomain accessors, so its format is set there.
		stringBuffer.append(this.getCreatedDateString());
		stringBuffer.append(";");
		stringBuffer.append("修改日期 :");
		stringBuffer.append(this.getUpdatedDateString());
		stringBuffer.append(";");
		stringBuffer.append("其他补充说明:");
		// The full remark is used here, not the shortened getRemarkFlag form, and no trailing
		// semicolon follows it.
		stringBuffer.append(remark);
		
		return stringBuffer.toString();
	}
	
	
	
	
	
	
}
