/*
 * Wraps another comparator and breaks its ties by pocket name, so pockets that the delegate sees
 * as equal still get a fixed order.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketSecondaryComparator implements Comparator {
    
    public final Comparator delegate;

    public PocketSecondaryComparator(Comparator delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int v = this.delegate.compare(a, b);
        // Only a tie under the delegate falls through to the name check, so the delegate's order
        // always wins.
        if(v == 0) {
            // compareValues puts a null name before any non-null name; for example, null and
            // "Savings" give a negative result.
            return ComparisonsKt.compareValues(((PocketEntity)a).getName(), ((PocketEntity)b).getName());
        }
        return v;
    }
}
