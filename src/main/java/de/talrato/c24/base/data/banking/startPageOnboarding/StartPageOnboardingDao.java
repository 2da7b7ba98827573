/*
 * Declares the start-page onboarding queries on top of the InsertRetryStore insert operations: an
 * observed list, lookup by type and marking a type handled.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The suspend methods take a Continuation and return Object, the Kotlin coroutine calling form.
 */
public abstract class StartPageOnboardingDao extends InsertRetryStore {

    public abstract Flow observeAll();

    public abstract Object findByType(StartPageOnboardingEntityType type, Continuation continuation);

    public abstract Object markHandled(StartPageOnboardingEntityType type, Continuation continuation);
}
