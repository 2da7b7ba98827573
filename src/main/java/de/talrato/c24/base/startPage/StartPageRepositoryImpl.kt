/*
 * Keeps the start page's onboarding, welcome-card and promotion state in two places: boolean and
 * int flags in the preference store, and onboarding entities in a DAO. It also makes two
 * token-authenticated service calls. The same preference keys are read once in the getters and as
 * flows passed to observers. Suspend methods switch to the default dispatcher before they touch
 * the DAO or the network. The welcome-card and promo-info flags act as latches: once the server
 * reports nothing to show, later calls return without a request.
 */
package de.talrato.c24.base.startPage

import de.talrato.c24.base.data.GetBankingPromotionInfoResponse
import de.talrato.c24.base.data.GetBankingWelcomeMessageResponse
import de.talrato.c24.base.data.banking.PromotionInfo
import de.talrato.c24.base.data.banking.StartPageOnboardingRepository
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingDao
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.TokenProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class StartPageRepositoryImpl(
    private val prefsUtil: PreferenceStore,
    private val onboardingDao: StartPageOnboardingDao,
    private val schedulerProvider: CoroutineDispatchers,
    private val tokenReceiver: TokenProvider,
    private val startPageService: StartPageService
) : StartPageOnboardingRepository {

    /**
     * Each flow is created once at construction, and its getter returns that same instance every
     * time.
     */
    private val onboardingState = onboardingDao.observeAll()

    private val showOnboardingFlow = prefsUtil.getBooleanFlow(SETTINGS_KEY_SHOW_ONBOARDING, false)

    private val stepFlow = prefsUtil.getIntFlow(SETTINGS_KEY_STEP)

    /**
     * This flow defaults to true, while loadOnboardingProgress reads the same key with a default
     * of false. So an unset key shows as dismissed here but as not yet loaded there.
     */
    private val welcomeCardDismissedFlow = prefsUtil.getBooleanFlow(SETTINGS_KEY_WELCOME_CARD_DISMISSED, true)

    /**
     * This defaults to true, while setShowHints reads the same key with a default of false.
     */
    private val onboardingVisibilityFlow = prefsUtil.getBooleanFlow(SETTINGS_KEY_WELCOME_ANIM_DISMISSED, true)

    private val currentStepFlow = prefsUtil.getBooleanFlow(SETTINGS_KEY_PROMO_CARD_DISMISSED, false)

    override suspend fun loadOnboardingProgress(): Boolean =
        withContext(schedulerProvider.defaultDispatcher) {
            // The stored value is the negation of the server flag. If showWelcomeMessage is true,
            // false is stored, this returns true, and the next call asks again. If it is false,
            // true is stored and every later call returns false without a request.
            val alreadyLoaded = prefsUtil.getBoolean(SETTINGS_KEY_WELCOME_CARD_DISMISSED, false)
            if (alreadyLoaded) return@withContext false
            val token = tokenReceiver.getToken()
            val response = startPageService.getBankingWelcomeMessage(token)
            val responseBody: GetBankingWelcomeMessageResponse? = response.body()
            // An unsuccessful response or a missing body writes nothing, so the next call retries.
            if (response.isSuccessful && responseBody != null) {
                prefsUtil.putBoolean(SETTINGS_KEY_WELCOME_CARD_DISMISSED, !responseBody.showWelcomeMessage)
                return@withContext responseBody.showWelcomeMessage
            }
            return@withContext false
        }

    override suspend fun fetchOnboardingState(): PromotionInfo? = withContext(schedulerProvider.defaultDispatcher) {
        // Skip the request once the server reported no promotion info
        if (!prefsUtil.getBoolean(SETTINGS_KEY_PROMO_INFO_DISPLAYED, true)) return@withContext null

        val token = tokenReceiver.getToken()
        val response = startPageService.getBankingPromotionInfo(token)
        val responseBody: GetBankingPromotionInfoResponse? = response.body()
        // On an unsuccessful response the flag is left untouched, so the next call retries.
        if (response.isSuccessful) {
            if (responseBody?.promotionInfo == null) {
                // No promotion info available: stop requesting it
                prefsUtil.putBoolean(SETTINGS_KEY_PROMO_INFO_DISPLAYED, false)
            }
            // This is also null when the body or its promotionInfo is missing, in which case the
            // latch was just set.
            return@withContext responseBody?.promotionInfo
        }
        return@withContext null
    }

    override suspend fun markOnboardingShown(type: StartPageOnboardingEntityType) =
        withContext(schedulerProvider.defaultDispatcher) {
            onboardingDao.markHandled(type)
        }

    override fun resetOnboarding() {
        // Setting true here stops setShowHints from writing to this key.
        prefsUtil.putBoolean(SETTINGS_KEY_WELCOME_ANIM_DISMISSED, true)
    }

    override fun setOnboardingEnabled(enabled: Boolean) {
        prefsUtil.putBoolean(SETTINGS_KEY_SHOW_ONBOARDING, enabled)
    }

    override fun isOnboardingCompleted(): Boolean =
        prefsUtil.getBoolean(SETTINGS_KEY_SHOW_ONBOARDING, false)

    override fun getOnboardingStateFlow(): Flow<Int> = stepFlow

    override fun getOnboardingEventsFlow(): Flow<List<StartPageOnboardingEntity>> = onboardingState

    override suspend fun shouldShowOnboarding(type: StartPageOnboardingEntityType) =
        withContext(schedulerProvider.defaultDispatcher) {
            onboardingDao.findByType(type)
        }

    override fun getOnboardingVisibilityFlow(): Flow<Boolean> = onboardingVisibilityFlow

    override fun setShowHints(showHints: Boolean) {
        // The write happens only when the key reads false or is unset and showHints is true. For
        // an unset key, storing false makes onboardingVisibilityFlow, whose default is true,
        // report false.
        if (!prefsUtil.getBoolean(SETTINGS_KEY_WELCOME_ANIM_DISMISSED, false) && showHints) {
            prefsUtil.putBoolean(SETTINGS_KEY_WELCOME_ANIM_DISMISSED, false)
        }
    }

    override fun getOnboardingCompletedFlow(): Flow<Boolean> = welcomeCardDismissedFlow

    override suspend fun saveOnboardingPage(onboardingEntity: StartPageOnboardingEntity) {
        withContext(schedulerProvider.defaultDispatcher) {
            onboardingDao.insertOne(onboardingEntity)
        }
    }

    override fun getPageIndexFlow(): Flow<Boolean> = showOnboardingFlow

    override fun dismissOnboarding() {
        prefsUtil.putBoolean(SETTINGS_KEY_PROMO_CARD_DISMISSED, true)
    }

    override fun skipOnboarding() {
        // Setting the welcome-card key makes loadOnboardingProgress return false without
        // contacting the server.
        prefsUtil.putBoolean(SETTINGS_KEY_WELCOME_CARD_DISMISSED, true)
        prefsUtil.putBoolean(SETTINGS_KEY_WELCOME_ANIM_DISMISSED, true)
    }

    override fun getCurrentStepFlow(): Flow<Boolean> = currentStepFlow

    override fun setCurrentStep(step: Int?) {
        // A null step removes the key rather than storing a sentinel, so stepFlow falls back to
        // the default of getIntFlow.
        if (step != null) {
            prefsUtil.putInt(SETTINGS_KEY_STEP, step)
        } else {
            prefsUtil.remove(SETTINGS_KEY_STEP)
        }
    }

    /**
     * These strings name persisted preferences; changing one leaves values already stored under
     * the old name unread.
     */
    companion object {

        private const val SETTINGS_KEY_SHOW_ONBOARDING = "settings_key_show_onboarding"
        private const val SETTINGS_KEY_PROMO_INFO_DISPLAYED = "settingsKeyStartPagePromoInfo"
        private const val SETTINGS_KEY_WELCOME_CARD_DISMISSED = "settings_key_welcome_card_dismissed"
        private const val SETTINGS_KEY_WELCOME_ANIM_DISMISSED = "settings_key_welcome_anim_dismissed"
        private const val SETTINGS_KEY_PROMO_CARD_DISMISSED = "settings_key_promo_card_dismissed"

        private const val SETTINGS_KEY_STEP = "settings_key_promo_info_initial_days"
    }
}
