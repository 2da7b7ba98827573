/*
 * Composes two comparators for PocketEntity lists: the primary decides the order, and the
 * secondary is consulted only on a tie.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.dataManager;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final Comparator primary;
    public final Comparator secondary;

    public ChainedComparator(Comparator comparator, Comparator comparator2) {
        this.primary = comparator;
        this.secondary = comparator2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // On a tie (primary returns 0) the secondary receives the two entities' names rather than
        // the entities, so it must accept name values; a nonzero primary result is returned
        // unchanged.
        return compare == 0 ? this.secondary.compare(((PocketEntity) obj).getName(), ((PocketEntity) obj2).getName()) : compare;
    }
}
