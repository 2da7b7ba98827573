/*
 * Contract for security lock data: it observes a lock by id as LiveData or Flow, and suspends to
 * set accounts, fetch status or unlock by lock id.
 */
package de.talrato.c24.base.data.securityLock;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.usecases.accounts.SaveBankAccountsContinuation;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public abstract interface SecurityLockRepository
{
    public abstract LiveData observeSecurityLock(final String id);

    public abstract Flow observeSecurityLockFlow(final String id);

    /**
     * This method takes the specific SaveBankAccountsContinuation type rather than a generic
     * Continuation.
     */
    public abstract Object setAccounts(final List accounts, final SaveBankAccountsContinuation continuation);

    public abstract Object fetchStatus(final Continuation continuation);

    public abstract Object unlock(final String securityLockId, final Continuation continuation);
}
