/*
 * Receives a changed amount, passed as a String rather than a number.
 */
package de.talrato.c24.base.delegates.amountDelegate;

import kotlin.Metadata;

@Metadata
public interface AmountChangeListener {
    void onAmountChanged(String newAmount);
}
