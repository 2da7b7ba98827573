/*
 * Orders pockets by a supplied primary comparator and falls back to comparing their names with a
 * secondary string comparator only when the primary reports a tie.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class ChainedPocketComparator implements Comparator<PocketEntity> {

    public final Comparator<PocketEntity> primary;

    public final Comparator<String> secondary;

    @Override // java.util.Comparator
    public final int compare(PocketEntity first, PocketEntity second) {
        int compare = this.primary.compare(first, second);
        // When two pockets rank equal under primary, their names decide; names reach secondary
        // unchanged, so a null name must be handled by that comparator.
        return compare != 0 ? compare : this.secondary.compare(first.getName(), second.getName());
    }

    public ChainedPocketComparator(Comparator<PocketEntity> primary, Comparator<String> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
