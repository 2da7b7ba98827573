/*
 * Orders map entries by their String keys.
 */
package de.talrato.c24.base.util;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class MapEntryKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both keys are cast to String, so an entry with a non-String key throws
        // ClassCastException. compareValues puts a null key before any non-null key and otherwise
        // uses String.compareTo, which is case-sensitive: "B" sorts before "a".
        return ComparisonsKt.compareValues((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
    }
}
