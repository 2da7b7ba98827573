/*
 * Merges five callback contracts (transaction, screen actions, delegate action handling, card
 * selection and retry) into one interface without adding members of its own. One object can then
 * implement all of them and be passed wherever any one of them is expected.
 */
package de.talrato.c24.account.pages.pockets.pocketSettings.adapter;

import de.talrato.c24.account.pages.pockets.pocketCardAssignment.adapter.CardSelectionListener;
import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.base.delegates.action.DelegateAction;
import de.talrato.c24.base.delegates.transactions.TransactionCallback;
import de.talrato.c24.commonUiCompose.delegates.ScreenActionsDelegate;

import kotlin.Metadata;

@Metadata
public interface PocketSettingsAdapterHost extends TransactionCallback, ScreenActionsDelegate, ActionHandler<DelegateAction>, CardSelectionListener, PocketSettingsAdapterCallback {
}
