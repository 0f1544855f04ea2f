/*
 * Declares an empty interface with no methods, so implementing it imposes nothing.
 */
package com.velratix.ruleengine.biz.service;

public interface IInitDecisionService {
}
