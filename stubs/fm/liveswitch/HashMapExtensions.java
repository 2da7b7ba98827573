// Stand-in for the LiveSwitch SDK (served by no registry here): the .NET dictionary helpers that the SDK's translated code calls.
package fm.liveswitch;

import java.util.HashMap;

public class HashMapExtensions {
    /**
     * The .NET indexer: gives the map itself, so that set(getItem(map), key, value) stores into it.
     */
    public static <K, V> HashMap<K, V> getItem(HashMap<K, V> map) {
        return map;
    }

    public static <K, V> void set(HashMap<K, V> map, K key, V value) {
        map.put(key, value);
    }
}
