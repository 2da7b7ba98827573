/*
 * Contract for a suspending update of one AccountItem, returning its outcome or the suspension
 * marker.
 */
package de.talrato.c24.base.usecases.accounts;

import de.talrato.c24.base.data.AccountItem;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AccountUpdater {
    Object updateAccount(AccountItem accountItem, Continuation continuation);
}
