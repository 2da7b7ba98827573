/*
 * Orders CashbackPartnerEntity values ascending by sortId rather than by name, and compareValues
 * puts null sortId values first.
 */
package de.talrato.c24.account.pages.cashback.partners.datamanager;

import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PartnerNameComparator implements Comparator {

    /**
     * {@inheritDoc}
     */
    @Override
    public final int compare(Object lhs, Object rhs) {
        // Works on entities, not on the delegate items the other partner comparators cast to.
        return ComparisonsKt.compareValues(
                ((CashbackPartnerEntity) lhs).sortId,
                ((CashbackPartnerEntity) rhs).sortId
        );
    }
}
