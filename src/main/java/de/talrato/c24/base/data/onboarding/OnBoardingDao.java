/*
 * Declares the onboarding page store on top of InsertRetryStore: a suspending read of every page
 * and a blocking delete of them all.
 */
package de.talrato.c24.base.data.onboarding;

import de.talrato.c24.base.database.InsertRetryStore;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class OnBoardingDao extends InsertRetryStore {
    public abstract Object getAll(Continuation<? super List<OnBoardingCarrouselPageEntity>> continuation);

    public abstract void deleteAll();
}
