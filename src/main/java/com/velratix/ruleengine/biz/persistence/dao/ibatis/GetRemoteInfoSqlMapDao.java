/*
 * Writes one RemoteInfo record through the remoteInfo.insert mapped statement.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.IGetRemoteInfoDAO;
import com.velratix.ruleengine.domain.RemoteInfo;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;

public class GetRemoteInfoSqlMapDao extends BaseDAO implements IGetRemoteInfoDAO {
    public void getRemoteInfo(RemoteInfo remoteInfo) throws DaoException {
        // Despite the get prefix, this performs an insert and returns nothing.
        insert("remoteInfo.insert", remoteInfo);
    }
}
