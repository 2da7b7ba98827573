/*
 * Contract for a suspending joint-account refresh returning an untyped result.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface JointAccountRefresher {
    Object refreshJointAccounts(Continuation continuation);
}
