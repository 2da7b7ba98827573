/*
 * Declares the reads and the handled-marking for stored start page onboarding tiles on top of
 * InsertRetryStore.
 */
package de.talrato.c24.base.data.banking.startPageOnboarding

import de.talrato.c24.base.database.InsertRetryStore
import kotlinx.coroutines.flow.Flow

abstract class StartPageOnboardingDao : InsertRetryStore() {

    abstract fun observeAll(): Flow<List<StartPageOnboardingEntity>>

    /**
     * Null when no tile of that type is stored.
     */
    abstract suspend fun findByType(type: StartPageOnboardingEntityType): StartPageOnboardingEntity?

    abstract suspend fun markHandled(type: StartPageOnboardingEntityType)
}
