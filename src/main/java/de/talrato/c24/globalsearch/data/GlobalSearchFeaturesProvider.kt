/*
 * Feeds profile-setting suggestions into the global search as a stream of ProfileSearchState
 * values. Each search call first checks the profile search flag and the query length. It then
 * emits a loading state, refreshes expired cached features and fetches suggestions from the
 * repository. Finally it turns each suggestion into a ProfileItem with an icon, or drops it when a
 * config flag or the device's biometric support rules it out. Collectors read every state from
 * results, so they must subscribe before search runs.
 */
package de.talrato.c24.globalsearch.data

import androidx.biometric.BiometricManager
import de.talrato.c24.base.globalsearch.data.GlobalSearchProfileFeatureKey.*
import de.talrato.c24.base.globalsearch.data.ProfileItem
import de.talrato.c24.base.globalsearch.data.ProfileSearchState
import de.talrato.c24.base.globalsearch.data.SearchDataSource
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.globalsearch.usecase.CacheExpiryChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.reflect.KClass

class GlobalSearchFeaturesProvider(
    private val globalSearchRepository: GlobalSearchRepository,
    private val refreshGlobalSearchSearchFeaturesIfOutdated: CacheExpiryChecker,
    private val appConfigHolder: AppConfigRepository,
    private val biometricManager: BiometricManager,
) : SearchDataSource {
    /**
     * No replay and no buffer: a state emitted while nobody collects is lost, and emit suspends
     * until every current subscriber has taken the value.
     */
    private val profileFeaturesFlow = MutableSharedFlow<ProfileSearchState>()
    private val featuresState = profileFeaturesFlow.asSharedFlow()
    override val itemType = ProfileSearchState::class

    override suspend fun search(query: String) {
        // When the profile search flag is off, the repository is never touched. (Off: the app config
        // doesn't have the feature Active; isFeatureEnabled is the config's maintenance check.)
        if (!appConfigHolder.isFeatureAvailable(FeatureEnum.GlobalSearchProfile)) {
            profileFeaturesFlow.emit(ProfileSearchState(isActive = false))
            return
        }

        // At least three non-blank characters are required to search
        if (query.trim().length < 3) {
            profileFeaturesFlow.emit(ProfileSearchState(isActive = true, isLoading = false, false, items = emptyList(), hasEnoughCharactersToSearch = false))
            return
        }

        // The loading state goes out before the refresh and fetch so collectors can show progress
        // while those suspend.
        profileFeaturesFlow.emit(ProfileSearchState(isActive = true, isLoading = true, hasEnoughCharactersToSearch = true))
        try {
            // This call is awaited before fetchSuggestions, so any refresh it starts has finished
            // before the suggestions are read.
            refreshGlobalSearchSearchFeaturesIfOutdated.refreshIfExpired()
            val filteredFeatures = globalSearchRepository.fetchSuggestions(query)
            // Suggestions mapped to null are removed and the rest keep their repository order.
            val entries = filteredFeatures.mapNotNull(::toFeatureEntry)

            profileFeaturesFlow.emit(ProfileSearchState(isActive = true, isLoading = false, false, items = entries, hasEnoughCharactersToSearch = true))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failing refresh or fetch ends as an error state rather than propagating to the
            // caller.
            profileFeaturesFlow.emit(ProfileSearchState(isActive = true, error = e, hasEnoughCharactersToSearch = true))
        }
    }

    override val results: SharedFlow<ProfileSearchState> = featuresState
    /**
     * Does nothing here; items reach collectors only through search.
     */
    override suspend fun loadItems(list: ArrayList<*>) {
    }


    /**
     * Returns null to hide an entry. FAMILY_DATA, CHANGE_QUICK_ACTIONS, PUSH_NOTIFICATIONS and
     * CONTACT_VIA_CHATTY stay unless their flag reports disabled. CONTACT_LIST and
     * HIDE_VALUES_MODE appear only when their flags report enabled.
     */
    private fun toFeatureEntry(searchFeature: GlobalSearchProfileFeature) = when (searchFeature.key) {
        PERSONAL_DATA -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.USER_ALT)
        FAMILY_DATA -> {
            if (!appConfigHolder.isFeatureDisabled(FeatureEnum.SSO)) {
                ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.LINK_NEW)
            } else {
                null
            }
        }
        PASSWORD -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.LOCK)
        PIN -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.KEY)
        BIOMETRICS -> {
            // Only missing or unavailable hardware hides the entry; any other result, such as no
            // enrolled biometrics, still shows it.
            val canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
                -> null

                else -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.FINGERPRINT)
            }
        }
        CONTACT_LIST -> {
            // Both the contact book flag and its settings toggle flag must be enabled; either one
            // alone hides the entry.
            if (appConfigHolder.isFeatureEnabled(FeatureEnum.ContactBook) && appConfigHolder.isFeatureEnabled(FeatureEnum.ContactBookSettingsToggle)) {
                ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.ADDRESS_BOOK)
            } else {
                null
            }
        }
        RATE_APP -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.ARROWS_ROTATE_LEFT)
        HIDE_VALUES_MODE -> {
            if (appConfigHolder.isFeatureEnabled(FeatureEnum.DiscreetMode)) {
                ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.EYE)
            } else {
                null
            }
        }
        CUSTOMIZE_APP -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.PAINTBRUSH_PENCIL)
        CHANGE_QUICK_ACTIONS -> {
            if (!appConfigHolder.isFeatureDisabled(FeatureEnum.ChangeQuickActions)) {
                ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.STAR)
            } else {
                null
            }
        }
        PUSH_NOTIFICATIONS -> {
            if (!appConfigHolder.isFeatureDisabled(FeatureEnum.PushSettings)) {
                ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.BELL)
            } else {
                null
            }
        }
        CONTRACT_LIST -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.FILE_LINES)
        EMAIL -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.ENVELOPE)
        CHAT -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.PHONE)
        SEND_FEEDBACK -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.BULLHORN)
        CONTACT_VIA_CHATTY -> {
            if (!appConfigHolder.isFeatureDisabled(FeatureEnum.Chatty)) {
                ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.MESSAGES)
            } else {
                null
            }
        }
        LOG_OUT -> ProfileItem(searchFeature.key, searchFeature.title, FontAwesomeIcon.SIGN_OUT)
        // A null key and any key not listed above both drop the suggestion.
        null -> null
        else -> null
    }
}
