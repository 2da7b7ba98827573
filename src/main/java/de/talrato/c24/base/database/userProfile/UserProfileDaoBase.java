/*
 * Declares the two read paths for stored user profiles, a Flow that follows table changes and a
 * one-shot suspend load, on top of the insert operations inherited from InsertRetryStore.
 */
package de.talrato.c24.base.database.userProfile;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class UserProfileDaoBase extends InsertRetryStore {
    public abstract Flow observeProfiles();

    public abstract Object loadProfiles(Continuation continuation);
}
