package de.talrato.c24.security.network;

import java.util.Comparator;

import kotlin.H;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares entries by their String key.
 */
public final class StringKeyComparator implements Comparator<H>
{
    @Override
    public final int compare(H a, H b)
    {
        return ComparisonsKt.compareValues((String) a.a, (String) b.a);
    }
}
