/*
 * Orders pockets by a primary comparator and, on a tie, by name with a secondary string
 * comparator, shielding that comparator from null input.
 */
package de.talrato.c24.payment.moneytransfer.data;

import de.talrato.c24.base.pockets.data.PocketEntity;

import java.util.Comparator;

public final class PocketNameChainNullSafeComparator implements Comparator<PocketEntity> {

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
        // Both a missing pocket and a missing name become "", so two unnamed pockets tied under
        // primary compare as "" against "" and secondary decides.
        String secondName = "";
        if (first == null || (name = first.getName()) == null) {
            name = "";
        }
        if (second != null && (otherName = second.getName()) != null) {
            secondName = otherName;
        }
        return this.secondary.compare(name, secondName);
    }

    public PocketNameChainNullSafeComparator(Comparator<PocketEntity> primary, Comparator<String> secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
