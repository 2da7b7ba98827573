/*
 * Orders PocketEntity objects so that interest pockets come before all others.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketBalanceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // The arguments are swapped, so the Boolean order is reversed. Example: if a is an
        // interest pocket and b is not, compareValues(false, true) is negative, so a sorts first.
        // Any non-PocketEntity argument throws ClassCastException.
        return ComparisonsKt.compareValues(((PocketEntity)b).isInterestPocket(), ((PocketEntity)a).isInterestPocket());
    }
}
