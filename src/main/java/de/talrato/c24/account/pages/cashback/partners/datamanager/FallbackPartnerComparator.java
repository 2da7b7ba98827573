/*
 * Wraps another partner comparator and breaks its ties by amount, highest first.
 */
package de.talrato.c24.account.pages.cashback.partners.datamanager;

import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.PartnerDelegateItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FallbackPartnerComparator implements Comparator {
    public final Comparator fallback;

    public FallbackPartnerComparator(Comparator fallback) {
        this.fallback = fallback;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        // The wrapped comparator decides first, and its result is kept whenever it is non-zero.
        int featuredComparison = fallback.compare(lhs, rhs);

        // Example: on a tie between amounts 5.0 (lhs) and 12.5 (rhs), compareValues(12.5, 5.0) is
        // positive, so the 12.5 item goes first, and a null amount ranks lowest and sorts last.
        if (featuredComparison == 0) {
            // Ties are ordered by amount, highest first
            return ComparisonsKt.compareValues(
                    ((PartnerDelegateItem) rhs).getAmount(),
                    ((PartnerDelegateItem) lhs).getAmount()
            );
        }
        return featuredComparison;
    }
}
