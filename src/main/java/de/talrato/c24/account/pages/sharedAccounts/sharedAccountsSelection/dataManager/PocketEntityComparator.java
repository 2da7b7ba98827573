/*
 * Orders PocketEntity objects by product type with Kotlin's compareValues, which puts a null
 * product type first and otherwise uses the values' natural order.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PocketEntityComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((PocketEntity) t).getProductType(), ((PocketEntity) t2).getProductType());
    }
}
