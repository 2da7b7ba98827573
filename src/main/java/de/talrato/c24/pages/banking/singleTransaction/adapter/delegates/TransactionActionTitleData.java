/*
 * List item that carries only a string resource id as its title. Equality, hashing, the diff
 * identity check and toString all depend on that id alone, so two items with the same titleRes are
 * interchangeable.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates;

import androidx.annotation.StringRes;

import de.talrato.c24.base.adapter.DiffItem;

public final class TransactionActionTitleData implements DiffItem {

    public final int titleRes;

    public TransactionActionTitleData(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public boolean isItemTheSame(Object other) {
        // Casts without a type check, so the caller must pass another TransactionActionTitleData;
        // any other type throws ClassCastException.
        return this.titleRes == ((TransactionActionTitleData) other).titleRes;
    }

    @Override
    public String toString() {
        return "TransactionActionTitleData(titleRes=" + this.titleRes + ')';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionActionTitleData)) {
            return false;
        }
        TransactionActionTitleData transactionActionTitleData = (TransactionActionTitleData) object;
        return this.titleRes == transactionActionTitleData.titleRes;
    }

    @Override
    public int hashCode() {
        // The resource id itself is the hash, which stays consistent with equals because both read
        // only titleRes.
        return this.titleRes;
    }
}
