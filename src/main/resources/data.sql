-- Seed data the screens need, loaded at every start (MERGE keeps it idempotent).

-- the README's user may use the screens that check permissions (BaseController.validateUserPopedom)
MERGE INTO USER_POPEDOM (ENGLISH_NAME, IS_VALIDATE, CREATED_BY) KEY (ENGLISH_NAME) VALUES ('admin', '4', 'admin');

MERGE INTO DEPARTMENT (DEPARTMENT_CODE, DEPARTMENT_NAME, PARENT_CODE, CITY_CODE, CITY_NAME, CITY_PARENTS_CODE) KEY (DEPARTMENT_CODE) VALUES
	('00', '总公司', NULL, '00', '全国', '0'),
	('01', '北京分公司', '00', '01', '北京', '0'),
	('0101', '北京朝阳支公司', '01', '0101', '朝阳', '01'),
	('02', '上海分公司', '00', '02', '上海', '0');

MERGE INTO RULE_DEPARTMENT (RULE_DEPARTMENT_CODE, RULE_DEPARTMENT_NAME) KEY (RULE_DEPARTMENT_CODE) VALUES
	('R01', '车险规则部'), ('R02', '非车险规则部');

MERGE INTO CHANNEL_DEFINE (CHANNEL_SOURCE_CODE, CHANNEL_SOURCE_NAME) KEY (CHANNEL_SOURCE_CODE) VALUES
	('A', '代理渠道'), ('D', '直销渠道');

MERGE INTO CHANNEL_SUBITEM_DEFINE (CHANNEL_SUBITEM_CODE, CHANNEL_SUBITEM_NAME, CHANNEL_SOURCE_CODE) KEY (CHANNEL_SUBITEM_CODE) VALUES
	('A01', '专业代理', 'A'), ('A02', '兼业代理', 'A'), ('D01', '电话销售', 'D'), ('D02', '网络销售', 'D');

MERGE INTO CUSTOMER_SOURCE (CUSTOMER_SOURCE_CODE, CUSTOMER_SOURCE_NAME) KEY (CUSTOMER_SOURCE_CODE) VALUES
	('01', '新客户'), ('02', '续保客户');

MERGE INTO PLAN_DEFINE (PLAN_CODE, PLAN_NAME, PLAN_CLASS_CODE, PLAN_TYPE, DEPARTMENT_CODE) KEY (PLAN_CODE) VALUES
	('C01', '机动车交强险', 'C', 'M', '00'),
	('C02', '机动车商业险', 'C', 'M', '00'),
	('N01', '家庭财产险', 'N', 'N', '00'),
	('E01', '网销意外险', 'E', 'E', '00');

MERGE INTO COMMON_PARAMETER (COLLECTION_CODE, VALUE_CODE, VALUE_CHINESE_NAME, REMARK) KEY (COLLECTION_CODE, VALUE_CODE) VALUES
	('businessType', '1', '新保', NULL), ('businessType', '2', '续保', NULL),
	('applyType', '1', '个人', NULL), ('applyType', '2', '团体', NULL);

-- codes the collection-package pick lists offer
MERGE INTO AGENT_DEFINE (AGENT_CODE, AGENT_CHINESE_NAME, DEPARTMENT_CODE, ISVALIDATE) KEY (AGENT_CODE) VALUES
	('A0001', '张伟', '01', 'Y'), ('A0002', '李娜', '0101', 'Y'), ('A0003', '王芳', '02', 'Y');

MERGE INTO SALE_TEAM (SALE_GROUP_CODE, NAME, DEPARTMENT_CODE, ISVALIDATE) KEY (SALE_GROUP_CODE) VALUES
	('S001', '朝阳销售一部', '0101', 'Y'), ('S002', '浦东车商渠道', '02', 'Y');

MERGE INTO PRODUCT_DEFINE (PRODUCT_CODE, NAME, DEPARTMENT_CODE, ISVALIDATE) KEY (PRODUCT_CODE) VALUES
	('P001', '家庭财产综合保险', '00', 'Y'), ('P002', '个人意外伤害保险', '00', 'Y'), ('P003', '驾乘人员意外险', '01', 'Y');

MERGE INTO LINE_SALE (USER_ACCOUNT, USER_NAME, DEPARTMENT_CODE, ISVALIDATE) KEY (USER_ACCOUNT) VALUES
	('U001', '刘洋', '01', 'Y'), ('U002', '陈静', '02', 'Y');

MERGE INTO RISK_AUTO_TYPE (AUTO_RISK_CODE, AUTO_RISK_CHN_NAME) KEY (AUTO_RISK_CODE) VALUES
	('0301', '机动车损失保险'), ('0302', '第三者责任保险'), ('0303', '车上人员责任保险');

-- calibration types that the calibration-set screens are opened with (calibType) and read through
-- WebCacheUtil.getCalibDimen: rule business types and dimensions ('1' used); 26 is read by DecisionPrecisionRatioHttpExecutor,
-- 62/90 list non-motor plans and 82 e-commerce non-motor plans (WebCacheUtil.getPlanDefine)
MERGE INTO CALIB_DIMENSIONALITY (ID, CALIB_TYPE, CALIB_NAME, CALIB_BUSINESS_TYPE, DEPARTMENT_CODE, CHANNEL_SOURCE_CODE, CHANNEL_SOURCE_TYPE,
	BUSINESS_TYPE, APPLY_TYPE, TOUCH_TYPE, BIZ_TYPE, PLAN_CODE, BUSSINESS_SOURCE, RULE_TYPE, MODEL_NO, VALID_FLAG, CREATED_BY) KEY (ID) VALUES
	('1', '26', '反欺诈口径', 'C1,C2,C3', '1', '0', '0', '1', '0', '0', '0', '0', '0', '0', '0', '1', 'admin'),
	('2', '62', '非车禁保口径', 'N1', '1', '1', '0', '0', '0', '0', '0', '1', '0', '0', '0', '1', 'admin'),
	('3', '82', 'E非车核保口径', 'H2', '1', '0', '0', '0', '0', '0', '0', '1', '0', '0', '0', '1', 'admin'),
	('4', '90', '非车定价折扣口径', 'N2', '1', '1', '0', '1', '0', '0', '0', '1', '0', '0', '0', '1', 'admin'),
	('5', '91', '网销礼品口径', 'W1,W2,W3,W4', '1', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '1', 'admin');
-- the cache items gathers can hold: full reload, common maps, calibration data, and the rules of each business type
MERGE INTO CACHE_ITEM_DEFINE (ITEM_ID, CACHES_TYPE, BUSINESS_TYPE) KEY (ITEM_ID) VALUES
	('CA6', 'CA6', NULL), ('CA7', 'CA7', NULL), ('CA8', 'CA8', NULL),
	('CA3_R0', 'CA3', 'R0'), ('CA3_R1', 'CA3', 'R1'), ('CA3_R2', 'CA3', 'R2'), ('CA3_R3', 'CA3', 'R3'), ('CA3_R4', 'CA3', 'R4'),
	('CA3_R5', 'CA3', 'R5'), ('CA3_R6', 'CA3', 'R6'), ('CA3_R7', 'CA3', 'R7'), ('CA3_R8', 'CA3', 'R8'), ('CA3_R9', 'CA3', 'R9'),
	('CA3_D1', 'CA3', 'D1'), ('CA3_D2', 'CA3', 'D2'), ('CA3_D3', 'CA3', 'D3'), ('CA3_D4', 'CA3', 'D4'),
	('CA3_T1', 'CA3', 'T1'), ('CA3_T2', 'CA3', 'T2'), ('CA3_T3', 'CA3', 'T3'), ('CA3_T4', 'CA3', 'T4'), ('CA3_T5', 'CA3', 'T5'),
	('CA3_T6', 'CA3', 'T6'), ('CA3_P3', 'CA3', 'P3'), ('CA3_K1', 'CA3', 'K1'), ('CA3_K2', 'CA3', 'K2');

-- agent fee-ratio switches (AGENT_RATIO_SETUP_RULE, read by the DepartmentSupport stand-in; no screen maintains them):
-- 北京分公司 all open, its DX business with switches 2, 4, 6 and 8 closed. The NULL key columns match any value, so the
-- rows are merged on IS NOT DISTINCT FROM (MERGE … KEY would add them again at every start)
MERGE INTO AGENT_RATIO_SETUP_RULE R USING (VALUES
	('01', CAST(NULL AS VARCHAR(30)), CAST(NULL AS VARCHAR(30)), CAST(NULL AS VARCHAR(30)), '00000000'),
	('01', NULL, NULL, 'DX', '01010101')) S (DEPARTMENT_CODE, PLAN_CODE, BUSINESS_TYPE, BUSINESS_CLASS_CODE, SWITCH_VALUE)
	ON (R.DEPARTMENT_CODE IS NOT DISTINCT FROM S.DEPARTMENT_CODE AND R.PLAN_CODE IS NOT DISTINCT FROM S.PLAN_CODE
		AND R.BUSINESS_TYPE IS NOT DISTINCT FROM S.BUSINESS_TYPE AND R.BUSINESS_CLASS_CODE IS NOT DISTINCT FROM S.BUSINESS_CLASS_CODE)
	WHEN MATCHED THEN UPDATE SET R.SWITCH_VALUE = S.SWITCH_VALUE
	WHEN NOT MATCHED THEN INSERT (DEPARTMENT_CODE, PLAN_CODE, BUSINESS_TYPE, BUSINESS_CLASS_CODE, SWITCH_VALUE)
		VALUES (S.DEPARTMENT_CODE, S.PLAN_CODE, S.BUSINESS_TYPE, S.BUSINESS_CLASS_CODE, S.SWITCH_VALUE);

-- the net-sale channel (Constants.NET_SALE), whose rows of calibration table 1 are added without customer source
MERGE INTO CHANNEL_DEFINE (CHANNEL_SOURCE_CODE, CHANNEL_SOURCE_NAME) KEY (CHANNEL_SOURCE_CODE) VALUES ('8', '网销渠道');
MERGE INTO CHANNEL_SUBITEM_DEFINE (CHANNEL_SUBITEM_CODE, CHANNEL_SUBITEM_NAME, CHANNEL_SOURCE_CODE) KEY (CHANNEL_SUBITEM_CODE) VALUES
	('801', '官网直销', '8');
