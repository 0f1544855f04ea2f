/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.app.dto;

/**
 * 事实中的命名变量（如险种），键为变量名，值为其取值。
 */
public interface ExpVarObject {

	String getVarKey();

	String getVarValue();
}
