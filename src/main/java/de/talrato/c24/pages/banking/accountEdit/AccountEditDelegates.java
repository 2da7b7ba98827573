package de.talrato.c24.pages.banking.accountEdit;

import de.talrato.c24.base.delegates.action.ActionHandler;
import de.talrato.c24.commonUiCompose.delegates.ScreenActionsDelegate;
import de.talrato.c24.pages.banking.accountEdit.enums.AccountEditAction;

import kotlin.Metadata;

/**
 * Collects the delegates used by the account edit screen.
 */
@Metadata
public interface AccountEditDelegates extends ScreenActionsDelegate, ActionHandler<AccountEditAction> {
}
