/*
 * Declares one call that takes a RemoteInfo and returns nothing.
 */
package com.velratix.ruleengine.biz.persistence.dao.iface;

import com.velratix.ruleengine.domain.RemoteInfo;
import com.velratix.tpfa.app.persistence.dao.DaoException;

public interface IGetRemoteInfoDAO {
	
	/**定义取得远程信息方法*/
	public void getRemoteInfo(RemoteInfo info) throws DaoException;

}
