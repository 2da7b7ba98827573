/*
 * Orders partner items by isFeatured using the natural Boolean order, so false sorts before true
 * and non-featured items come first.
 */
package de.talrato.c24.account.pages.cashback.partners.datamanager;

import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.PartnerDelegateItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PartnerFeaturedComparator implements Comparator {

    /**
     * {@inheritDoc}
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        // The booleans are boxed and compared; two items with the same flag give 0.
        return ComparisonsKt.compareValues(
                ((PartnerDelegateItem) lhs).isFeatured(),
                ((PartnerDelegateItem) rhs).isFeatured()
        );
    }
}
