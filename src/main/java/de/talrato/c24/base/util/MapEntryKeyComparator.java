package de.talrato.c24.base.util;

import java.util.Comparator;
import java.util.Map;

public final class MapEntryKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Entries must have String keys; any other key type throws ClassCastException.
        return kotlin.comparisons.a_2.b((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
    }
}
