/*
 * Abstract DAO contract for stored shared-account invitations, building on InsertRetryStore. It
 * offers deletion by account or by uuid, bulk inserts and replacement, and reads in three styles.
 * Those styles are observable streams (Flow or LiveData), a single suspending fetch, and
 * synchronous count and lookup calls.
 */
package de.talrato.c24.account.data.sharedAccounts;

import androidx.lifecycle.LiveData;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class SharedAccountDao extends InsertRetryStore {
    public abstract void deleteByAccountNumber(String accountNumber);

    public abstract void deleteByUuid(String uuid);

    /**
     * The type is passed separately from the list, so one call inserts invitations of a single
     * type.
     */
    public abstract void insertAll(SharedAccountInvitationType type, List invitations);

    public abstract void replaceInvitationsForAccount(String accountNumber, ArrayList invitations);

    public abstract Flow observeInvitationsByType(SharedAccountInvitationType type);

    public abstract Flow observeInvitationsByAccount(String accountNumber);

    public abstract int countInvitationsByType(SharedAccountInvitationType type);

    /**
     * This is the only suspending method here: it takes a Continuation and returns either the
     * result or the suspension marker.
     */
    public abstract Object fetchInvitations(String accountNumber, SharedAccountInvitationType type, Continuation continuation);

    public abstract LiveData queryInvitationsByAccountAndType(String accountNumber, SharedAccountInvitationType type);

    public abstract LiveData queryInvitationsByAccount(String accountNumber);

    public abstract ArrayList findInvitationsForUser(String uuid);
}
