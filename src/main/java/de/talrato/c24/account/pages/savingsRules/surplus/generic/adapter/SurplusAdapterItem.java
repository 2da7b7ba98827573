/*
 * Marker interface giving adapter items the AccountSelectionDelegate contract, with no added
 * members.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.generic.adapter;

import de.talrato.c24.commonUiCompose.delegates.AccountSelectionDelegate;

public interface SurplusAdapterItem extends AccountSelectionDelegate {

}
