/*
 * Adds no methods of its own; implementers provide exactly the SuccessScreenCallbacks contract
 * under this name.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.success.viewmodel;

import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks;

import kotlin.Metadata;

@Metadata
public interface RevokeResidualDebtSuccessActions extends SuccessScreenCallbacks {
}
