/* Stand-in for the product module's Redis hash cache (com.velratix.product), which can't be had:
 * named hashes of fields (rule ids) to values. */
package com.velratix.product.cache.service;

import com.velratix.product.cache.exception.VelratixCacheException;

public interface IRedisHashService {

	/** the value of the field, or null when the hash has no such field */
	public Object getValue(String hashName, String key) throws VelratixCacheException;

	public void put(String hashName, String key, Object value) throws VelratixCacheException;

	public boolean hasKey(String hashName, String key) throws VelratixCacheException;

	public void del(String hashName, String key) throws VelratixCacheException;
}
