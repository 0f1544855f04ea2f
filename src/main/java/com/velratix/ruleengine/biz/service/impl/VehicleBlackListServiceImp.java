/*
 * Handles vehicle blacklist records by passing inserts, lookups, updates and deletes to an
 * injected IVehicleBlackListBoService. Two paths add formatting. Batch inserts rewrite each claim
 * ratio with CharacterUtil.precisionSplit using "1" before storing. List queries add formatted
 * date strings and rewrite non-empty claim ratios using "2".
 */
package com.velratix.ruleengine.biz.service.impl;

import com.velratix.ruleengine.biz.bo.IVehicleBlackListBoService;
import com.velratix.ruleengine.biz.service.IVehicleBlackListService;
import com.velratix.ruleengine.domain.VehicleBlackList;
import com.velratix.ruleengine.util.CharacterUtil;
import com.velratix.tpfa.app.biz.service.BusinessServiceException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class VehicleBlackListServiceImp implements IVehicleBlackListService {
	private IVehicleBlackListBoService vehicleBlackListBo;

	public void setVehicleBlackListBo(IVehicleBlackListBoService vehicleBlackListBo) {
		this.vehicleBlackListBo = vehicleBlackListBo;
	}

	@Override
	public void insert(VehicleBlackList vehicleBlackList) throws BusinessServiceException {
		this.vehicleBlackListBo.insert(vehicleBlackList);
	}

	/**
	 * Inserts one element at a time in list order, replacing the claim ratio on the caller's own
	 * objects first. An exception stops the batch after the earlier elements were already passed
	 * to the BO.
	 */
	public void batchinsert(List<VehicleBlackList> list) throws BusinessServiceException {
		for(int x=0;x<list.size();x++){
		     VehicleBlackList obj=list.get(x);
		     obj.setCreatedBy(obj.getCreatedBy());
		     obj.setUpdatedBy(obj.getUpdatedBy());
		     obj.setClaimRatio(CharacterUtil.precisionSplit(obj.getClaimRatio(), "1"));
		     this.vehicleBlackListBo.insert(obj);
		}
	}
	
	@Override
	public List<VehicleBlackList> getVehicleBlackListList(VehicleBlackList vehicleBlackList) throws BusinessServiceException {
	     List<VehicleBlackList> veList=new ArrayList<VehicleBlackList>();
	     // A new formatter is made on each call; created and updated dates become strings in this
	     // pattern.
	     SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 List<VehicleBlackList> lst = this.vehicleBlackListBo.getVehicleBlackListList(vehicleBlackList);
		 for(VehicleBlackList vList:lst){
			 String createDateStr=formater.format(vList.getCreatedDate());
			 String updateDateStr=formater.format(vList.getUpdatedDate());
			 vList.setCreatedDateString(createDateStr);
			 vList.setUpdatedDateString(updateDateStr);
			 // Only non-empty ratios are rewritten; the returned list holds the objects from the
			 // BO, changed in place.
			 if (StringUtils.isNotEmpty(vList.getClaimRatio())) {
				 vList.setClaimRatio(CharacterUtil.precisionSplit(vList.getClaimRatio(), "2"));
			 }
			 veList.add(vList);
		 }
		 return veList;
	}

	@Override
	public VehicleBlackList getVehicleBlackListById(String id) throws BusinessServiceException {
		return this.vehicleBlackListBo.getVehicleBlackListById(id);
	}

	@Override
	public void delete(VehicleBlackList[] vehicleBlackLists) throws BusinessServiceException {
		// One BO delete per array element; an empty array does nothing.
		for(int i=0;i<vehicleBlackLists.length;i++){
			this.vehicleBlackListBo.delete(vehicleBlackLists[i]);
		}
	}

	@Override
	public void update(VehicleBlackList vehicleBlackList) throws BusinessServiceException {
		this.vehicleBlackListBo.update(vehicleBlackList);
	}

	@Override
	public VehicleBlackList getById(String id) throws BusinessServiceException {
		// Makes the same BO call as getVehicleBlackListById.
		return this.vehicleBlackListBo.getVehicleBlackListById(id);
	}
	
	@Override
	public VehicleBlackList getVehicleBlackListById1(String id) throws BusinessServiceException {
		return this.vehicleBlackListBo.getVehicleBlackListById1(id);
	}
}
