/*
 * DiffItem whose isItemTheSame returns true for any other object, including null.
 */
package de.talrato.c24.payment.plannedtransactions.delegates;

import de.talrato.c24.base.adapter.DiffItem;

public final class DelegateItemCallback implements DiffItem {
    @Override
    public final boolean isItemTheSame(Object other) {
        return true;
    }
}
