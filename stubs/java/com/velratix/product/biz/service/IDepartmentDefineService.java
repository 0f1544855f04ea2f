/* Stand-in for the product module's department service (com.velratix.product), which can't be had:
 * DecisionRuleChargeClassServiceImp only holds it, calling none of its methods. */
package com.velratix.product.biz.service;

public interface IDepartmentDefineService {
}
