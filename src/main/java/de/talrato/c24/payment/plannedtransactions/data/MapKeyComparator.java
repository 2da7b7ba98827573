/*
 * Orders map entries by their String keys with Kotlin's compareValues, which puts a null key
 * before any non-null one; a non-String key throws ClassCastException.
 */
package de.talrato.c24.payment.plannedtransactions.data;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class MapKeyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
    }
}
