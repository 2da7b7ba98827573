/*
 * Sorts pockets by a primary comparator first, then breaks ties by name through a secondary string
 * comparator that never receives null.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class PocketNameChainComparator implements Comparator<PocketEntity> {

    public final Comparator<PocketEntity> primary;

    public final Comparator<String> secondary;

    @Override // java.util.Comparator
    public final int compare(PocketEntity first, PocketEntity second) {
        String otherName;
        String name;
        int compare = this.primary.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        // A null pocket or a null name counts as the empty string, so an unnamed pocket tied with
        // one named Savings passes "" and "Savings" to secondary.
        String secondName = "";
        if (first == null || (name = first.getName()) == null) {
            name = "";
        }
        if (second != null && (otherName = second.getName()) != null) {
            secondName = otherName;
        }
        return this.secondary.compare(name, secondName);
    }

    public PocketNameChainComparator(Comparator<PocketEntity> primary, Comparator<String> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
