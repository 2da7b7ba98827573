/*
 * Two-level comparator for pocket entities: the primary comparator decides first, and only on a
 * tie are the entities' names compared with the secondary comparator.
 */
package de.talrato.c24.payment.pocketmoneytransfer;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class ChainedPocketEntityComparator implements Comparator {
    public final Comparator primaryComparator;
    public final Comparator secondaryComparator;

    @Override
    public final int compare(Object left, Object right) {
        int check = primaryComparator.compare(left, right);
        if (check == 0) {
            // On a tie the secondary comparator receives the two getName values, not the entities,
            // and arguments that are not PocketEntity make the cast throw.
            check = secondaryComparator.compare(((PocketEntity) left).getName(), ((PocketEntity) right).getName());
        }
        return check;
    }

    public ChainedPocketEntityComparator(Comparator primaryComparator, Comparator secondaryComparator) {
        this.primaryComparator = primaryComparator;
        this.secondaryComparator = secondaryComparator;
    }
}
