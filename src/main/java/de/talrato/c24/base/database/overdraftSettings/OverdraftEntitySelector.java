/*
 * Chooses one overdraft entry from a list by checking five rules in turn, each a full pass over
 * the list. An earlier rule always beats list order, and within one rule the first match in list
 * order wins.
 */
package de.talrato.c24.base.database.overdraftSettings;

import java.util.List;

public final class OverdraftEntitySelector {
    public static final OverdraftEntitySelector INSTANCE = new OverdraftEntitySelector();

    private OverdraftEntitySelector() {
    }

    /**
     * Picks the preferred entry in this order: active and manual, active and individual,
     * manual, individual and (probably) eligible, individual. Returns null if none matches.
     */
    public static OverdraftEntity selectPreferredEntity(List<OverdraftEntity> entities) {
        // A null list yields null, and an empty list falls through every pass and also yields
        // null.
        if (entities == null) {
            return null;
        }

        // Example: for [manual only, active and individual] the second entry is returned, because
        // both active rules run before the plain manual rule.
        for (OverdraftEntity it : entities) {
            if (it.active && it.manual) {
                return it;
            }
        }

        for (OverdraftEntity it : entities) {
            if (it.active && it.individual) {
                return it;
            }
        }

        for (OverdraftEntity it : entities) {
            if (it.manual) {
                return it;
            }
        }

        for (OverdraftEntity it : entities) {
            if (it.individual && (it.eligible || it.probablyEligible)) {
                return it;
            }
        }

        for (OverdraftEntity it : entities) {
            if (it.individual) {
                return it;
            }
        }

        return null;
    }
}
