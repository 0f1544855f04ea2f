/* Stand-in for the product module's Redis hash cache (com.velratix.product), which can't be had:
 * keeps the named hashes in this process, each value as a serialised copy, as Redis would. */
package com.velratix.product.cache.service;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.velratix.product.cache.exception.VelratixCacheException;

public class LocalRedisHashServiceImp implements IRedisHashService {

	/** hash name -> (field -> serialised value) */
	private final Map hashes = new HashMap();

	@Override
	public synchronized Object getValue(String hashName, String key) throws VelratixCacheException {
		Map hash = (Map) hashes.get(hashName);
		if (hash == null || !hash.containsKey(key)) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) hash.get(key)));
			return in.readObject();
		} catch (IOException e) {
			throw new VelratixCacheException(e);
		} catch (ClassNotFoundException e) {
			throw new VelratixCacheException(e);
		}
	}

	@Override
	public synchronized void put(String hashName, String key, Object value) throws VelratixCacheException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			out.close();
		} catch (IOException e) {
			throw new VelratixCacheException(e);
		}
		Map hash = (Map) hashes.get(hashName);
		if (hash == null) {
			hash = new HashMap();
			hashes.put(hashName, hash);
		}
		hash.put(key, bytes.toByteArray());
	}

	@Override
	public synchronized boolean hasKey(String hashName, String key) throws VelratixCacheException {
		Map hash = (Map) hashes.get(hashName);
		return hash != null && hash.containsKey(key);
	}

	@Override
	public synchronized void del(String hashName, String key) throws VelratixCacheException {
		Map hash = (Map) hashes.get(hashName);
		if (hash != null) {
			hash.remove(key);
		}
	}
}
