package de.talrato.c24.security.network;

import java.util.Comparator;

import kotlin.H;
import kotlin.comparisons.a_2;

/**
 * Compares entries by their String key.
 */
public final class StringKeyComparator implements Comparator<H>
{
    @Override
    public final int compare(H a, H b)
    {
        return a_2.b((String) a.a, (String) b.a);
    }
}
