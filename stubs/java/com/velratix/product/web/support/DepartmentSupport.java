/* Stand-in for the product module's department support (com.velratix.product), which can't be had:
 * reads the agent fee-ratio switch string from the table AGENT_RATIO_SETUP_RULE. */
package com.velratix.product.web.support;

import java.sql.Types;
import java.util.List;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;

public class DepartmentSupport {

	/** a NULL column matches any argument; of the matching rows the most specific wins */
	private static final String SQL = "SELECT SWITCH_VALUE FROM AGENT_RATIO_SETUP_RULE"
			+ " WHERE (DEPARTMENT_CODE IS NULL OR DEPARTMENT_CODE = ?)"
			+ " AND (PLAN_CODE IS NULL OR PLAN_CODE = ?)"
			+ " AND (BUSINESS_TYPE IS NULL OR BUSINESS_TYPE = ?)"
			+ " AND (BUSINESS_CLASS_CODE IS NULL OR BUSINESS_CLASS_CODE = ?)"
			+ " ORDER BY CASE WHEN DEPARTMENT_CODE IS NULL THEN 0 ELSE 8 END"
			+ " + CASE WHEN PLAN_CODE IS NULL THEN 0 ELSE 4 END"
			+ " + CASE WHEN BUSINESS_TYPE IS NULL THEN 0 ELSE 2 END"
			+ " + CASE WHEN BUSINESS_CLASS_CODE IS NULL THEN 0 ELSE 1 END DESC";

	private static final int[] TYPES = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

	private JdbcTemplate jdbcTemplate;

	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * The switch string: character i is '0' when fee switch i is open (1 commission, 2 risk, 3 operation,
	 * 4 second commission, 5 additional fee, 6 second risk, 7 promotion fee, 8 rebate-fee ratio).
	 * An empty argument matches only rows whose column is NULL; null when no row matches.
	 * The third argument is always null from the caller and takes no part in the lookup.
	 */
	public String getAgentRatioSetupRule(String departmentCode, String planCode, String unused,
			String businessType, String businessClassCode) {
		Object[] args = { StringUtils.trimToNull(departmentCode), StringUtils.trimToNull(planCode),
				StringUtils.trimToNull(businessType), StringUtils.trimToNull(businessClassCode) };
		List list = jdbcTemplate.queryForList(SQL, args, TYPES, String.class);
		return list.isEmpty() ? null : (String) list.get(0);
	}
}
