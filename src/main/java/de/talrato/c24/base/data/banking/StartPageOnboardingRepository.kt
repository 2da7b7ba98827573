/*
 * Contract for the start page onboarding. It loads and saves the onboarding pages, tells whether
 * one should be shown, and exposes flows of its state, events, visibility, completion, page and
 * step.
 */
package de.talrato.c24.base.data.banking

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import kotlinx.coroutines.flow.Flow

interface StartPageOnboardingRepository {
    suspend fun loadOnboardingProgress(): Boolean

    suspend fun fetchOnboardingState(): PromotionInfo?

    suspend fun markOnboardingShown(type: StartPageOnboardingEntityType)

    fun resetOnboarding()

    fun setOnboardingEnabled(enabled: Boolean)

    fun isOnboardingCompleted(): Boolean

    fun getOnboardingStateFlow(): Flow<Int>

    fun getOnboardingEventsFlow(): Flow<List<StartPageOnboardingEntity>>

    /**
     * Returns the onboarding entity to show for the given type, or null.
     */
    suspend fun shouldShowOnboarding(type: StartPageOnboardingEntityType): StartPageOnboardingEntity?

    fun getOnboardingVisibilityFlow(): Flow<Boolean>

    fun setShowHints(showHints: Boolean)

    fun getOnboardingCompletedFlow(): Flow<Boolean>

    suspend fun saveOnboardingPage(onboardingEntity: StartPageOnboardingEntity)

    fun getPageIndexFlow(): Flow<Boolean>

    fun dismissOnboarding()

    fun skipOnboarding()

    fun getCurrentStepFlow(): Flow<Boolean>

    /**
     * Takes a nullable step number, while getCurrentStepFlow emits Booleans rather than step
     * numbers.
     */
    fun setCurrentStep(step: Int?)
}
