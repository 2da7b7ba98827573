/*
 * Orders Kotlin pairs by their first element, which must be a String.
 */
package de.talrato.c24.security.network;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares entries by their String key.
 */
public final class StringKeyComparator implements Comparator<Pair>
{
    @Override
    public final int compare(Pair a, Pair b)
    {
        // A null key sorts before any non-null key, and a non-String key fails the cast.
        return ComparisonsKt.compareValues((String) a.getFirst(), (String) b.getFirst());
    }
}
