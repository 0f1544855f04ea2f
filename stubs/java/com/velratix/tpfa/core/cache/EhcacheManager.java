/* Stand-in for the maker's framework (com.velratix.tpfa), written from this project's callers. */
package com.velratix.tpfa.core.cache;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/** In-process caches in Ehcache's singleton CacheManager; entries don't expire. */
public class EhcacheManager {

	/** the cache of that name, made when there is none yet */
	public static synchronized Cache create(String name, int maxElementsInMemory) {
		CacheManager manager = CacheManager.getInstance();
		Cache cache = manager.getCache(name);
		if (cache == null) {
			cache = new Cache(name, maxElementsInMemory, false, true, 0, 0);
			manager.addCache(cache);
		}
		return cache;
	}

	public static void putObject(Cache cache, String key, Object value) {
		cache.put(new Element(key, value));
	}

	/** null when key is not cached */
	public static Object getObject(Cache cache, String key) {
		Element element = cache.get(key);
		return element == null ? null : element.getObjectValue();
	}

	public static void removeObject(Cache cache, String key) {
		cache.remove(key);
	}
}
