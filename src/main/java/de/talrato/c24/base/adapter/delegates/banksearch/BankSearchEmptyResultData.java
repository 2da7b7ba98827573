/*
 * Diff-list item carrying a string resource id for an empty bank search result; identity, equality
 * and hash all come from that one id.
 */
package de.talrato.c24.base.adapter.delegates.banksearch;

import androidx.annotation.StringRes;

import de.talrato.c24.base.adapter.DiffItem;

public final class BankSearchEmptyResultData implements DiffItem {
    public final int messageResId;

    public BankSearchEmptyResultData(@StringRes int i) {
        this.messageResId = i;
    }

    @Override
    public final boolean isItemTheSame(Object obj) {
        // The unchecked cast relies on DiffItemCallback comparing classes first; two items with
        // the same resource id count as the same item.
        BankSearchEmptyResultData bankSearchEmptyResultData = (BankSearchEmptyResultData) obj;
        return this.messageResId == bankSearchEmptyResultData.messageResId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BankSearchEmptyResultData(messageResId=").append(this.messageResId).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankSearchEmptyResultData)) {
            return false;
        }
        return this.messageResId == ((BankSearchEmptyResultData) obj).messageResId;
    }

    @Override
    public final int hashCode() {
        // Returning the id keeps hashCode consistent with equals: two instances built with the
        // same id give equal hashes.
        return this.messageResId;
    }
}
