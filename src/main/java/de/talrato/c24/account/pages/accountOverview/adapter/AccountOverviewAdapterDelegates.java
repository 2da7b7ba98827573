/*
 * Combines the transaction, action, primary and secondary action, physical card, screen action and
 * pocket settings callbacks into one type, so a single object can serve all these roles; it adds
 * no members of its own.
 */
package de.talrato.c24.account.pages.accountOverview.adapter;

import de.talrato.c24.account.pages.accountOverview.adapter.delegates.PrimaryActionListener;
import de.talrato.c24.account.pages.accountOverview.adapter.delegates.SecondaryActionListener;
import de.talrato.c24.account.pages.accountcardassignment.delegates.PhysicalCardListener;
import de.talrato.c24.account.pages.pockets.pocketSettings.adapter.PocketSettingsAdapterCallback;
import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.base.delegates.action.DelegateAction;
import de.talrato.c24.base.delegates.transactions.TransactionCallback;
import de.talrato.c24.commonUiCompose.delegates.ScreenActionsDelegate;

import kotlin.Metadata;

@Metadata
public interface AccountOverviewAdapterDelegates extends TransactionCallback, ActionHandler<DelegateAction>, SecondaryActionListener, PhysicalCardListener, PrimaryActionListener, ScreenActionsDelegate, PocketSettingsAdapterCallback {
}
