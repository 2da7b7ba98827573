/*
 * Abstract DAO contract that extends InsertRetryStore. It adds reading all rows as a Flow and
 * three kinds of deletion: every row, one uuid, or every row not in a given list.
 */
package de.talrato.c24.jointAccounts.base.data.entity;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public abstract class JointAccountInvitationDao extends InsertRetryStore {

    public abstract Flow observeAll();

    public abstract void deleteAll();

    public abstract void deleteByUuid(String invitationUuid);

    public abstract void deleteAllNotIn(ArrayList invitations);
}
