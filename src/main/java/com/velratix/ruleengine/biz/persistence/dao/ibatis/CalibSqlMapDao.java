/*
 * Maps Calib operations to mapped SQL statements whose IDs are built at call time from the
 * record's calibration type, so one class serves a whole family of per-type statements under the
 * calib and newSaleCalib prefixes. The lookups also read the valid flag to choose between a
 * current-data statement and a history statement. The two id-list lookups skip the database when
 * given an empty list. Every method hands its work to the inherited BaseDAO calls.
 */
package com.velratix.ruleengine.biz.persistence.dao.ibatis;

import com.velratix.ruleengine.biz.persistence.dao.iface.ICalibDao;
import com.velratix.ruleengine.domain.Calib;
import com.velratix.tpfa.app.persistence.dao.DaoException;
import com.velratix.tpfa.app.persistence.dao.ibatis.BaseDAO;
import com.velratix.tpfa.app.util.CommonFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalibSqlMapDao extends BaseDAO implements ICalibDao {

    public void insert(Calib calib) throws DaoException {
        // The type sits between the prefix and the suffix, so calibType "A" gives "calibA.insert".
        // A null type becomes the text "null" through string concatenation, giving
        // "calibnull.insert".
        String sqlID = "calib" + calib.getCalibType() + ".insert";
        super.insert(sqlID, calib);
    }

    public void newSaleInsert(Calib calib) throws DaoException {
        String sqlID = "newSaleCalib" + calib.getCalibType() + ".insert";
        super.insert(sqlID, calib);
    }

    public List getCalibList(Calib calib) throws DaoException {
        String sqlID = "";
        // The null test comes first, so a missing flag falls through to the current-data statement
        // instead of throwing. Only the exact string "1" selects history: type "B" with flag "1"
        // gives "calibB.searchHis", while flag "0" or null gives "calibB.search".
        if ((calib.getValidFlag() != null) && (calib.getValidFlag().equals("1"))) {
            sqlID = "calib" + calib.getCalibType() + ".searchHis";
            return super.queryForList(sqlID, calib);
        }
        sqlID = "calib" + calib.getCalibType() + ".search";
        return super.queryForList(sqlID, calib);
    }

    public List getNewSaleCalibList(Calib calib) throws DaoException {
        String sqlID = "";
        if ((calib.getValidFlag() != null) && (calib.getValidFlag().equals("1"))) {
            sqlID = "newSaleCalib" + calib.getCalibType() + ".searchHis";
            return super.queryForList(sqlID, calib);
        }
        sqlID = "newSaleCalib" + calib.getCalibType() + ".search";
        return super.queryForList(sqlID, calib);
    }

    public void delete(Calib calib) throws DaoException {
        String sqlID = "calib" + calib.getCalibType() + ".delete";
        super.delete(sqlID, calib);
    }

    public Calib getById(Calib calib) throws DaoException {
        String sqlID = "";
        if ((calib.getValidFlag() != null) && (calib.getValidFlag().equals("1"))) {
            sqlID = "calib" + calib.getCalibType() + ".searchHisById";
            return (Calib) super.queryForObject(sqlID, calib);
        }
        sqlID = "calib" + calib.getCalibType() + ".searchById";
        return (Calib) super.queryForObject(sqlID, calib);

    }

    public List getRuleIdList(List<String> calibIds) throws DaoException {
        String sqlID = "calibRule.searchBycalibIDs";
        // When CommonFunctions.isEmpty reports the id list empty, no statement runs and a new,
        // modifiable ArrayList is returned.
        if (CommonFunctions.isEmpty(calibIds)) {
            return new ArrayList();
        }
        return super.queryForList(sqlID, calibIds);
    }

    public List<Map> getBatchDownloadList(List<String> ruleIds) throws DaoException {
        String sqlID = "decisionTable.searchByRuleIds";
        if (CommonFunctions.isEmpty(ruleIds)) {
            return new ArrayList<>();
        }
        return super.queryForList(sqlID, ruleIds);
    }

}
