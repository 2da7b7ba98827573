// Stand-in for the LiveSwitch SDK (served by no registry here): a thread-safe dictionary.
package fm.liveswitch;

import java.util.concurrent.ConcurrentHashMap;

public class ManagedConcurrentDictionary<K, V> {
    private final ConcurrentHashMap<K, V> map = new ConcurrentHashMap<K, V>();

    /**
     * Stores value under key, replacing what was stored there.
     */
    public void addOrUpdate(K key, V value) {
        map.put(key, value);
    }
}
