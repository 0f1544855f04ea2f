/*
 * Base for the actions below, holding the ServiceLocator that each subclass's perform uses to
 * reach its service.
 */
package com.velratix.ruleengine.biz.action;

import com.velratix.ruleengine.biz.service.ServiceLocator;
import com.velratix.tpfa.app.biz.action.IAction;

/**
 * 抽象类
 */

public abstract class AbstractAction implements IAction {

    ServiceLocator serviceManager;

    public void setServiceManager(ServiceLocator serviceManager) {
        this.serviceManager = serviceManager;
    }

}
