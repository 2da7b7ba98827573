/*
 * Base for partner list rows, exposing the featured flag, label and amount that the partner
 * comparators sort on.
 */
package de.talrato.c24.account.pages.cashback.partners.adapter.delegates;

import de.talrato.c24.base.delegates.CornerTypeDelegate;

public abstract class PartnerDelegateItem implements CornerTypeDelegate {

    public abstract boolean isFeatured();

    public abstract String getLabel();

    public abstract Double getAmount();

    /**
     * Returns false by default, so unless a subclass overrides this, no two items count as the
     * same item.
     */
    public boolean isSameItem(PartnerDelegateItem other) {
        return false;
    }

    @Override
    public boolean isItemTheSame(Object other) {
        return this.isSameItem((PartnerDelegateItem) other);
    }
}
