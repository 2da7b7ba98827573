/*
 * A single-method callback that receives the new RoundingValuesV2 whenever the rounding value
 * changes.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates;

import de.talrato.c24.base.data.savingsrule.overview.RoundingValuesV2;

import kotlin.Metadata;

@Metadata
public interface RoundingValuesListener {
    void onRoundingValueChanged(RoundingValuesV2 roundingValuesV2);
}
