/*
 * Groups on/off switches for fee-ratio items, each with a matching float switch, plus a rebate
 * switch, all as primitive booleans that start false. Callers set the switches one by one and then
 * read derived counts. getSwitchCount tallies five of the base switches and
 * getSwitchCountForRateDuty tallies two. The float, promotion-fee, risk-unit and rebate switches
 * feed neither count.
 */
package com.velratix.ruleengine.domain;

/**
 * 费率开关实体类
 * 渠道组合/手续费比例/风险费比例的开关
 */
public class AgentRatioSwitch{
	 //手续费比例
	 private boolean commission;
	 //单证录入单位信息
	 private boolean commissionSec;
	 //风险费比例
	 private boolean risk;
	 //风险费比例单位信息
	 private boolean riskSec;
	 //活动成本比例
	 private boolean promotionFee;
	 //服务费比例开关
	 private boolean operation;
	 //附加费比例开关
	 private boolean appendFee;
	 
	 //手续费比例 浮动
	 private boolean floatCommission;
	 //风险费比例 浮动
	 private boolean floatRisk;
	 //风险费比例单位信息 浮动
	 private boolean floatRiskSec;
	 //手续费比例单位信息 浮动
	 private boolean floatCommissionSec;
	 //活动成本比例 浮动
	 private boolean floatPromotionFee;
	 //服务费比例 浮动
	 private boolean floatOperation;
	 //附加费比例 浮动
	 private boolean floatAppend;
	 
	 //返点费用比例开关
	 private boolean rebateFeeScale;
	 

	/**
	 * The float flags are independent of the base flags: setting floatCommission true does not
	 * turn commission on, and no count method reads any float flag.
	 */
	public boolean isFloatCommission() {
		return floatCommission;
	}
	public void setFloatCommission(boolean floatCommission) {
		this.floatCommission = floatCommission;
	}
	public boolean isFloatRiskSec() {
		return floatRiskSec;
	}
	public void setFloatRiskSec(boolean floatRiskSec) {
		this.floatRiskSec = floatRiskSec;
	}
	public boolean isFloatCommissionSec() {
		return floatCommissionSec;
	}
	public void setFloatCommissionSec(boolean floatCommissionSec) {
		this.floatCommissionSec = floatCommissionSec;
	}
	public boolean isFloatOperation() {
		return floatOperation;
	}
	public void setFloatOperation(boolean floatOperation) {
		this.floatOperation = floatOperation;
	}
	public boolean isFloatRisk() {
		return floatRisk;
	}
	public void setFloatRisk(boolean floatRisk) {
		this.floatRisk = floatRisk;
	}
	public boolean isFloatAppend() {
		return floatAppend;
	}
	public void setFloatAppend(boolean floatAppend) {
		this.floatAppend = floatAppend;
	}
	public boolean isFloatPromotionFee() {
		return floatPromotionFee;
	}
	public void setFloatPromotionFee(boolean floatPromotionFee) {
		this.floatPromotionFee = floatPromotionFee;
	}
	
	public boolean isRiskSec() {
		return riskSec;
	}
	public void setRiskSec(boolean riskSec) {
		this.riskSec = riskSec;
	}
	public boolean isPromotionFee() {
		return promotionFee;
	}
	public void setPromotionFee(boolean promotionFee) {
		this.promotionFee = promotionFee;
	}
	public boolean isCommission() {
		return commission;
	}
	public void setCommission(boolean commission) {
		this.commission = commission;
	}
	public boolean isRisk() {
		return risk;
	}
	public void setRisk(boolean risk) {
		this.risk = risk;
	}
	public boolean isOperation() {
		return operation;
	}
	public void setOperation(boolean operation) {
		this.operation = operation;
	}
	public boolean isCommissionSec() {
		return commissionSec;
	}
	public void setCommissionSec(boolean commissionSec) {
		this.commissionSec = commissionSec;
	}
	/**
	 * Counts commission, risk, operation, commissionSec and appendFee, so the result is always
	 * between 0 and 5; riskSec and promotionFee are left out. Example: with commission and
	 * appendFee true and the rest false, it returns 2.
	 */
	public int getSwitchCount(){
		 int switchCount = 0;
		 if (isCommission()) switchCount++;
		 if (isRisk()) 		 switchCount++;
		 if (isOperation()) switchCount++;		 
		 if (isCommissionSec()) switchCount++;
		 if (isAppendFee()) switchCount++;
		 return switchCount;
	 }
	
	/**
	 * 费率加负的开关
	 */
	public int getSwitchCountForRateDuty(){
		// Only commission and risk are counted, so the result is 0, 1 or 2; with commission true
		// and risk false it returns 1, even if operation or appendFee are on.
		int switchCount = 0;
		 if (isCommission()) switchCount++;
		 if (isRisk()) 		 switchCount++;
		 
		 return switchCount;
	}
	public boolean isAppendFee() {
		return appendFee;
	}
	public void setAppendFee(boolean appendFee) {
		this.appendFee = appendFee;
	}
	/**
	 * The rebate switch is only stored and read back; neither count method looks at it.
	 */
	public boolean isRebateFeeScale() {
		return rebateFeeScale;
	}
	public void setRebateFeeScale(boolean rebateFeeScale) {
		this.rebateFeeScale = rebateFeeScale;
	}

}
