/*
 * A pair of strings, a key and a value, exposed through the ExpVarObject interface with plain
 * setters; it adds no behaviour of its own.
 */
package com.velratix.ruleengine.domain;

import com.velratix.tpfa.app.dto.BaseDomain;
import com.velratix.tpfa.app.dto.ExpVarObject;

public class ExpVar extends BaseDomain implements ExpVarObject {

    private static final long serialVersionUID = 3320667810704957395L;

    private String varKey;

    private String varValue;

    /**
     * Implements the interface accessor by returning the stored key unchanged, including null.
     */
    @Override
    public String getVarKey() {
        return varKey;
    }

    public void setVarKey(String varKey) {
        this.varKey = varKey;
    }

    @Override
    public String getVarValue() {
        return varValue;
    }

    public void setVarValue(String varValue) {
        this.varValue = varValue;
    }

}
