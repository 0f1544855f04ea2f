/*
 * Resolves service, executor and configuration objects by bean name from the Spring BeanFactory
 * held in the inherited context field. Each public getter passes the name string stored in its
 * paired private field to getService, which calls getBean, and then casts the result to the
 * interface the getter returns. Nothing is cached here, so every getter call goes back to the
 * factory. The only state involved is that factory plus the name fields. context must hold a
 * factory before any getter runs, otherwise the lookup fails with NullPointerException.
 */
package com.velratix.ruleengine.biz.service;

import com.velratix.ruleengine.presentation.remote.UmClientContext;
import com.velratix.tpfa.app.contexton.AbstractContext;

import org.springframework.beans.factory.BeanFactory;

/**
 * Getters come in field and method pairs: the field stores the bean name and the method does the
 * lookup and cast. Adding a service therefore means adding one name field and one getter that
 * casts to the new interface.
 */
public class ServiceLocator extends AbstractContext {

    /**
     * Returns the same factory that every typed getter uses, for callers that need a bean without
     * a getter here; the caller receives the reference itself, so it sees the same beans.
     */
    public BeanFactory getContext() {
        return context;
    }

    /**
     * Single lookup point for every getter. BeanFactory.getBean throws
     * NoSuchBeanDefinitionException when no bean has the given name, and that exception propagates
     * unchanged to the caller of the typed getter.
     */
    private Object getService(String serviceName) {
        // There is no null check or fallback: a null context gives NullPointerException here, and
        // whatever getBean returns is passed straight back for the caller to cast.
        return context.getBean(serviceName);
    }

    /**
     * Bean names are ordinary non-final instance fields read at call time, so changing one on this
     * instance redirects its getter. The lookup key is always the string value, never the field
     * name.
     */
    private String umClientContext = "umClientContext";
    /**
     * 获取um注册表连接配置
     * @return UmClientContext
     */
    public UmClientContext getUmClientContext(){
    	// The cast happens after the lookup, so a bean registered under this name with a different
    	// type surfaces here as ClassCastException rather than inside getBean.
    	UmClientContext ur=(UmClientContext)getService(umClientContext);
    	return ur;
    }
    
    
    
    /**
     * Most names are the field name plus a Transaction suffix. For example, decisionTableService
     * looks up decisionTableServiceTransaction, so the getter fails if the configuration registers
     * only the bare name.
     */
    private String decisionTableService = "decisionTableServiceTransaction";

    /**
     * 获取决策表定义服务
     * @return IDecisionTableService
     */
    public IDecisionTableService getDecisionTableService() {
        // Every call performs a fresh getBean. Whether the factory returns one shared instance or
        // a new one each time is decided by the bean definition, not by this class.
        return (IDecisionTableService) getService(decisionTableService);
    }
    
    /**
     * The decision table, row, row code and column define services are four separate beans. Each
     * getter resolves only its own name, so one missing definition breaks only that getter.
     */
    private String decisionRowService = "decisionRowServiceTransaction";
    
    /**
     * 获取决策表行数据定义服务
     * @return IDecisionRowService
     */
    public IDecisionRowService getDecisionRowService() {
        return (IDecisionRowService) getService(decisionRowService);
    }
    
    private String decisionRowCodeService = "decisionRowCodeServiceTransaction";
    
    /**
     * 获取决策表行代码定义服务
     * @return IDecisionRowCodeService
     */
    public IDecisionRowCodeService getDecisionRowCodeService() {
        return (IDecisionRowCodeService) getService(decisionRowCodeService);
    }  
    
    /**
     * The numbered calibration getters each use the pattern calibNServiceTransaction, so
     * calib1Service resolves calib1ServiceTransaction and casts to ICalib1Service. The number in
     * the field, the bean name and the interface must stay in step.
     */
    private String calib1Service = "calib1ServiceTransaction";
    
    /**
     * 获取公共标定信息服务
     * @return ICalib1Service
     */
    public ICalib1Service getCalib1Service() {
    	return (ICalib1Service) getService(calib1Service);
    }
    
    private String decisionColumnDefineService = "decisionColumnDefineServiceTransaction";
    
    /**
     * 获取规则列和决策表列关系定义服务
     * @return IDecisionColumnDefineService
     */
    public IDecisionColumnDefineService getDecisionColumnDefineService() {
    	return (IDecisionColumnDefineService) getService(decisionColumnDefineService);
    }
    
    private String decisionRuleService = "decisionRuleServiceTransaction";
    
    /**
     * 获取规则数据定义服务
     * @return IDecisionRuleService
     */
    public IDecisionRuleService getDecisionRuleService() {
    	return (IDecisionRuleService) getService(decisionRuleService);
    }
    
    /**
     * Unlike the names above, this one has no Transaction suffix, so getDecisionCommonService
     * looks up exactly decisionCommonService.
     */
    private String decisionCommonService = "decisionCommonService";
    
    /**
     * 获取决策公共服务
     * @return IDecisionCommonService
     */
    public IDecisionCommonService getDecisionCommonService() {
    	return (IDecisionCommonService) getService(decisionCommonService);
    }
    
    /**
     * This name is also used bare, without the suffix the neighbouring rule services carry.
     */
    private String decisionRuleChargeClassService = "decisionRuleChargeClassService";
    
    /**
     * 获取规则计费类别服务
     * @return IDecisionRuleChargeClassService
     */
    public IDecisionRuleChargeClassService getDecisionRuleChargeClassService() {
    	return (IDecisionRuleChargeClassService) getService(decisionRuleChargeClassService);
    }
    
    private String decisionRuleDefineService = "decisionRuleDefineServiceTransaction";
    
    /**
     * 获取规则关系服务
     * @return IDecisionRuleDefineService
     */
    public IDecisionRuleDefineService getDecisionRuleDefineService() {
    	return (IDecisionRuleDefineService) getService(decisionRuleDefineService);
    }
    
    private String decisionRuleColumnService = "decisionRuleColumnServiceTransaction";
    
    /**
     * 获取规则列服务
     * @return IDecisionRuleColumnService
     */
    public IDecisionRuleColumnService getDecisionRuleColumnService() {
    	return (IDecisionRuleColumnService) getService(decisionRuleColumnService);
    }
    
    /**
     * The bean under vehicleBlackListServiceTransaction must implement IVehicleBlackListService,
     * or the cast in the getter below throws ClassCastException.
     */
    private String vehicleBlackListService = "vehicleBlackListServiceTransaction";
    
    /**
     * 车辆黑名单
     * @return IVehicleBlackListService
     */
    public IVehicleBlackListService getVehicleBlackListService() {
    	return (IVehicleBlackListService) getService(vehicleBlackListService);
    }
    
    private String collectionPackageService = "collectionPackageServiceTransaction";
    
    /**
     * 获取采集包服务
     * @return ICollectionPackageService
     */
    public ICollectionPackageService getCollectionPackageService() {
    	return (ICollectionPackageService) getService(collectionPackageService);
    }
    
    /**
     * This name is looked up bare as lineSaleService, while the collection services on either side
     * use the Transaction suffix.
     */
    private String lineSaleService = "lineSaleService";
    
    /**
     * 获取LineSale服务
     * @return ILineSaleService
     */
    public ILineSaleService getLineSaleService() {
    	return (ILineSaleService) getService(lineSaleService);
    }
    
    private String collectionRelationService = "collectionRelationServiceTransaction";
    /**
     * 获取采集信息服务
     * @return ICollectionRelationService
     */
    public ICollectionRelationService getCollectionRelationService() {
        return (ICollectionRelationService) getService(collectionRelationService);
    }
    
    private String decisionRuleVersionService = "decisionRuleVersionServiceTransaction";
    
    /**
     * 获取规则版本管理服务
     * @return IDecisionRuleVersionService
     */
    public IDecisionRuleVersionService getDecisionRuleVersionService() {
    	return (IDecisionRuleVersionService) getService(decisionRuleVersionService);
    }
    
    /**
     * The matching getter is spelled getcolumnConstantDefineService with a lowercase c, so callers
     * must use that exact name.
     */
    private String columnConstantDefineService = "columnConstantDefineServiceTransaction";
	
	/**
     * 规则中间变量定义
     * @return IColumnConstantDefineService
     */
    public IColumnConstantDefineService getcolumnConstantDefineService() {
    	return (IColumnConstantDefineService) getService(columnConstantDefineService);
    }
    
    /**
     * Batch management and the batch-to-rule relation at batchRuleRelationServiceTransaction are
     * separate beans, so code that needs both must call both getters.
     */
    private String decisionRuleBatchService = "decisionRuleBatchServiceTransaction";
    
    /**
     * 规则批次管理
     * @return IDecisionRuleBatchService
     */
    public IDecisionRuleBatchService getDecisionRuleBatchService() {
    	return (IDecisionRuleBatchService) getService(decisionRuleBatchService);
    }
    
    private String batchRuleRelationService = "batchRuleRelationServiceTransaction";
    
    /**
     * 执行规则批次与规则映射关系管理
     * @return IBatchRuleRelationService
     */
    public IBatchRuleRelationService getBatchRuleRelationService() {
    	return (IBatchRuleRelationService) getService(batchRuleRelationService);
    }
    
    private String calibRelationService = "calibRelationServiceTransaction";
    
    /**
     * 标定信息和规则的关系
     * @return ICalibRelationService
     */
    public ICalibRelationService getCalibRelationService() {
    	return (ICalibRelationService) getService(calibRelationService);
    }
    
    private String calibDimensionalityService = "calibDimensionalityServiceTransaction";
    
    /**
     * 标定信息维度变量
     * @return ICalibDimensionalityService
     */
    public ICalibDimensionalityService getCalibDimensionalityService() {
    	return (ICalibDimensionalityService) getService(calibDimensionalityService);
    }
    
    /**
     * calib0Service starts the numbered run, which continues without gaps to calib22Service. Each
     * getter casts to the interface carrying the same number; for example, getCalib7Service
     * returns ICalib7Service from calib7ServiceTransaction.
     */
    private String calib0Service = "calib0ServiceTransaction";
    
    /**
     * 标定-是否计费相关的的标定信息表
     * @return ICalib0Service
     */
    public ICalib0Service getCalib0Service() {
    	return (ICalib0Service) getService(calib0Service);
    }
    
    private String calib2Service = "calib2ServiceTransaction";
    
    /**
     * 标定-计费规则相关的标定信息表
     * @return ICalib2Service
     */
    public ICalib2Service getCalib2Service() {
    	return (ICalib2Service) getService(calib2Service);
    }
    
    private String calib3Service = "calib3ServiceTransaction";
    
    /**
     * 标定-流程相关的标定信息表
     * @return ICalib3Service
     */
    public ICalib3Service getCalib3Service() {
    	return (ICalib3Service) getService(calib3Service);
    }
    
    private String calib4Service = "calib4ServiceTransaction";
    
    /**
     * 标定-网格角色相关的标定信息表
     * @return ICalib4Service
     */
    public ICalib4Service getCalib4Service() {
    	return (ICalib4Service) getService(calib4Service);
    }
    
    private String calib5Service = "calib5ServiceTransaction";
    
    /**
     * 标定-入口站运营状态信息
     * @return ICalib5Service
     */
    public ICalib5Service getCalib5Service() {
    	return (ICalib5Service) getService(calib5Service);
    }
    
    private String calib6Service = "calib6ServiceTransaction";
    
    /**
     * 标定-人工审核相关信息表
     * @return ICalib6Service
     */
    public ICalib6Service getCalib6Service() {
    	return (ICalib6Service) getService(calib6Service);
    }
    
    private String calib7Service = "calib7ServiceTransaction";
    
    /**
     * 标定-查验信息表
     * @return ICalib7Service
     */
    public ICalib7Service getCalib7Service() {
    	return (ICalib7Service) getService(calib7Service);
    }
    
    private String calib8Service = "calib8ServiceTransaction";
    
    /**
     * 标定-放行吊杆相关信息表
     * @return ICalib8Service
     */
    public ICalib8Service getCalib8Service() {
    	return (ICalib8Service) getService(calib8Service);
    }
    
    private String calib9Service = "calib9ServiceTransaction";
    
    /**
     * 标定-显示（文本显示屏、情报板、游戏机、出口广场情报版、入口情报板）相关信息表
     * @return ICalib9Service
     */
    public ICalib9Service getCalib9Service() {
    	return (ICalib9Service) getService(calib9Service);
    }
    
    /**
     * Two-digit indexes follow the same rule: calib10Service resolves calib10ServiceTransaction
     * and casts to ICalib10Service.
     */
    private String calib10Service = "calib10ServiceTransaction";
    
    /**
     * 标定-中央收费系统相关的标定信息表
     * @return ICalib10Service
     */
    public ICalib10Service getCalib10Service() {
    	return (ICalib10Service) getService(calib10Service);
    }
    
    private String calib11Service = "calib11ServiceTransaction";
    
    /**
     * 标定-子系统相关的标定信息表
     * @return ICalib11Service
     */
    public ICalib11Service getCalib11Service() {
    	return (ICalib11Service) getService(calib11Service);
    }
    
    private String calib12Service = "calib12ServiceTransaction";
    
    /**
     * 标定-车道数据相关的标定信息表
     * @return ICalib12Service
     */
    public ICalib12Service getCalib12Service() {
    	return (ICalib12Service) getService(calib12Service);
    }
    
    private String calib13Service = "calib13ServiceTransaction";
    
    /**
     * 标定-车道交易相关的标定信息表
     * @return ICalib13Service
     */
    public ICalib13Service getCalib13Service() {
    	return (ICalib13Service) getService(calib13Service);
    }
    
    private String calib14Service = "calib14ServiceTransaction";
    
    /**
     * 标定-车道查验系统对车辆相关信息的缓存表
     * @return ICalib14Service
     */
    public ICalib14Service getCalib14Service() {
    	return (ICalib14Service) getService(calib14Service);
    }
    
    private String calib15Service = "calib15ServiceTransaction";
    
    /**
     * 标定-站级信息表
     * @return ICalib15Service
     */
    public ICalib15Service getCalib15Service() {
    	return (ICalib15Service) getService(calib15Service);
    }
    
    private String calib16Service = "calib16ServiceTransaction";
    
    /**
     * 标定-告警信息表
     * @return ICalib16Service
     */
    public ICalib16Service getCalib16Service() {
    	return (ICalib16Service) getService(calib16Service);
    }
  
    private String calib17Service = "calib17ServiceTransaction";
    /**
     * 标定-人工审核后复核信息表
     * @return ICalib17Service
     */
    public ICalib17Service getCalib17Service() {
    	return (ICalib17Service) getService(calib17Service);
    }
    
    private String calib18Service = "calib18ServiceTransaction";
    /**
     * 标定-记录计费各属性分别对费率指定的变换和调节相关的标定信息表
     * @return ICalib18Service
     */
    public ICalib18Service getCalib18Service() {
    	return (ICalib18Service) getService(calib18Service);
    }
    
    private String calib19Service = "calib19ServiceTransaction";
    /**
     * 标定-记录站级、车道组、车道三者之间对费率指定的关联相关的标定信息表
     * @return ICalib19Service
     */
    public ICalib19Service getCalib19Service() {
    	return (ICalib19Service) getService(calib19Service);
    }
    
    private String calib20Service = "calib20ServiceTransaction";
    /**
     * 标定-散户缴费和折算里程的标定信息表
     * @return ICalib20Service
     */
    public ICalib20Service getCalib20Service() {
    	return (ICalib20Service) getService(calib20Service);
    }
    
    private String calib21Service = "calib21ServiceTransaction";
    /**
     * 标定-记录车道状态标定信息表
     * @return ICalib21Service
     */
    public ICalib21Service getCalib21Service() {
    	return (ICalib21Service) getService(calib21Service);
    }   
    
    /**
     * calib22Service ends the numbered run. Adding another numbered calibration service means a
     * new name field and a getter following the same pattern.
     */
    private String calib22Service = "calib22ServiceTransaction";
    /**
     * 标定-汇总分中心天合流/一车一档/查补数据多条站级标定数据的标定信息表
     * @return ICalib22Service
     */
    public ICalib22Service getCalib22Service() {
    	return (ICalib22Service) getService(calib22Service);
    }     
    
    private String calibHistoryService = "calibHistoryServiceTransaction";
    
    /**
     * 获取标定历史审核发布服务
     * @return ICalibHistoryService
     */
    public ICalibHistoryService getCalibHistoryService() {
        return (ICalibHistoryService) getService(calibHistoryService);
    }
   
    /**
     * calibRelationServiceTransaction and calibRuleServiceTransaction are different names cast to
     * different interfaces, ICalibRelationService and ICalibRuleService. Each has to be fetched
     * through its own getter.
     */
    private String calibRuleService = "calibRuleServiceTransaction";
    
    /**
     * 标定信息和规则的关系
     * @return ICalibRuleService
     */
    public ICalibRuleService getCalibRuleService() {
    	return (ICalibRuleService) getService(calibRuleService);
    }
    
    /**
     * The three executor names, tableRuleExecutor, decisionRuleHttpExecutor and
     * decisionPrecisionRatioHttpExecutor, are looked up verbatim with no suffix. Each getter casts
     * to its own executor interface.
     */
    private String tableRuleExecutor = "tableRuleExecutor";

    /**
     * 获取决策表调用处理器
     * @return IDecisionTableExecutor
     */
    public IDecisionTableExecutor getTableRuleExecutor() {
        return (IDecisionTableExecutor) getService(tableRuleExecutor);
    }
    
    private String decisionRuleHttpExecutor = "decisionRuleHttpExecutor";

    /**
     * 获取决策表逆向调规则调用处理器
     * @return IDecisionRuleHttpExecutor
     */
    public IDecisionRuleHttpExecutor getDecisionRuleHttpExecutor() {
        return (IDecisionRuleHttpExecutor) getService(decisionRuleHttpExecutor);
    }
    
    private String decisionPrecisionRatioHttpExecutor = "decisionPrecisionRatioHttpExecutor";

    /**
     * 获取计算精准率逆向调规则调用处理器
     * @return IDecisionPrecisionRatioHttpExecutor
     */
    public IDecisionPrecisionRatioHttpExecutor getDecisionPrecisionRatioHttpExecutor() {
        return (IDecisionPrecisionRatioHttpExecutor) getService(decisionPrecisionRatioHttpExecutor);
    }
    
    
    /**
     * calibServiceTransaction is distinct from the numbered calibration beans and from the history
     * and rule beans, and getCalibService resolves only this name.
     */
    private String calibService = "calibServiceTransaction";
    
    /**
     * 获取标定服务
     * @return ICalibService
     */
    public ICalibService getCalibService() {
        return (ICalibService) getService(calibService);
    }
    
    /**
     * Single change reminders and batch change reminders live in two beans,
     * decisionChangesServiceTransaction and decisionChangesBatchServiceTransaction, each with its
     * own interface.
     */
    private String decisionChangesService = "decisionChangesServiceTransaction";
    
    /**
     * 获取规则变更提醒服务
     * @return IDecisionChangesService
     */
    public IDecisionChangesService getDecisionChangesService() {
        return (IDecisionChangesService) getService(decisionChangesService);
    }
    
    private String decisionChangesBatchService = "decisionChangesBatchServiceTransaction";
    
    /**
     * 批量获取规则变更提醒服务
     * @return IDecisionChangesBatchService
     */
    public IDecisionChangesBatchService getDecisionChangesBatchService() {
        return (IDecisionChangesBatchService) getService(decisionChangesBatchService);
    }
    
    private String decisionCacheConfigService = "decisionCacheConfigServiceTransaction";
    
    /**
     * 获取缓存配置信息服务
     * @return IDecisionCacheConfigService
     */
    public IDecisionCacheConfigService getDecisionCacheConfigService() {
        return (IDecisionCacheConfigService) getService(decisionCacheConfigService);
    }
    
    private String userPopedomService = "userPopedomServiceTransaction";
    
    /**
     * 获取用户权限判断服务
     * @return IUserPopedomService
     */
    public IUserPopedomService getUserPopedomService() {
        return (IUserPopedomService) getService(userPopedomService);
    }
    
    /**
     * This name and every one below it are looked up without the Transaction suffix. Examples are
     * executeNewRuleService, serverConfService, cacheConfService and gatherConfService.
     */
    private String executeNewRuleService = "executeNewRuleService";
    
    /**
     * 新规则执行入口
     * @return IExecuteNewRuleService
     */
    public IExecuteNewRuleService getExecuteNewRuleService() {
    	return (IExecuteNewRuleService) getService(executeNewRuleService);
    }
    
    private String serverConfService = "serverConfService";
    
    /**
     * 服务配置信息
     * @return IServerConfService
     */
    public IServerConfService getServerConfService() {
    	return (IServerConfService) getService(serverConfService);
    }
    
    private String cacheConfService = "cacheConfService";
    
    /**
     * 缓存配置文件
     * @return ICacheConfService
     */
    public ICacheConfService getCacheConfService() {
    	return (ICacheConfService) getService(cacheConfService);
    }
    
    private String exeCalibMatchService = "exeCalibMatchService";
    
    /**
     * 执行标定项匹配机制服务
     * @return IExeCalibMatchService
     */
    public IExeCalibMatchService getExeCalibMatchService() {
    	return (IExeCalibMatchService) getService(exeCalibMatchService);
    }
    
    private String gatherConfService = "gatherConfService";
    
    /**
     * 信息釆集配置文件
     * @return IGatherConfService
     */
    public IGatherConfService getGatherConfService() {
    	return (IGatherConfService) getService(gatherConfService);
    }
    
    /**
     * The getter is spelled getsynDecisionRuleHttpService with a lowercase s, and it resolves the
     * bare bean name synDecisionRuleHttpService.
     */
    private String synDecisionRuleHttpService = "synDecisionRuleHttpService";
    
    /**
     * 同步决策表逆向调规则服务
     * @return ISynDecisionRuleHttpService
     */
    public ISynDecisionRuleHttpService getsynDecisionRuleHttpService() {
    	return (ISynDecisionRuleHttpService) getService(synDecisionRuleHttpService);
    }
    
    /**
     * The key differs from the field name. cacheRefreshApplyService holds
     * cacheRefreshApplyListService, so getCacheRefreshApplyService returns the bean registered
     * under the List name, cast to ICacheRefreshApplyListService.
     */
    private String cacheRefreshApplyService = "cacheRefreshApplyListService";
    
    /**
     * 缓存释放申请服务
     * @return ICacheRefreshApplyListService
     */
    public ICacheRefreshApplyListService getCacheRefreshApplyService() {
    	return (ICacheRefreshApplyListService) getService(cacheRefreshApplyService);
    }
    
    /**
     * The field igetRemoteInfoService holds the bean name getRemoteInfoService, which is also the
     * name of the getter method. Only the string value is used for the lookup.
     */
    private String igetRemoteInfoService = "getRemoteInfoService";
    
    /**
     * 获取中心下远程信息
     * @return IGetRemoteInfoService
     */
    public IGetRemoteInfoService getRemoteInfoService() {
    	return (IGetRemoteInfoService) getService(igetRemoteInfoService);
    }
    
    /**
     * The getter is spelled getcolumnDefineListService with a lowercase c, and it resolves the
     * bare bean name columnDefineListService.
     */
    private String columnDefineListService = "columnDefineListService";
    
    /**
     * 全局列定义关系服务
     * @return IColumnDefineListService
     */
    public IColumnDefineListService getcolumnDefineListService() {
    	return (IColumnDefineListService) getService(columnDefineListService);
    }
}
