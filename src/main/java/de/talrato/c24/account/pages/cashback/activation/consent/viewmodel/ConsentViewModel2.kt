/*
 * Drives the cashback points consent screen. It fills the advantage list on creation, exposes the
 * card image that matches the new card design feature, and runs the activation flow started by the
 * confirm action. Activation loads SSO prefilling data and routes by connection status to the
 * cashback overview, the SSO login or an error; for connected users without points it activates
 * them and verifies the result through the user data call. Results reach the screen through
 * LiveData as a loading flag plus success and error events.
 */
package de.talrato.c24.account.pages.cashback.activation.consent.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.activation.consent.dataManager.ConsentDataManager
import de.talrato.c24.account.pages.savingsRules.selection.screen.featureStateFlow
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.delegates.advantageItem.AdvantageItemData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.maintenance.enums.FeatureState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.sso.data.network.GetSsoUserDataResponse
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.map

class ConsentViewModel2(
    app: Application,
    private val ssoRepository: SsoRepository,
    val navigationDelegate: AppNavigator,
    private val dataManager: ConsentDataManager
) : BasePageViewModel(app) {
    /**
     * Matches the first argument of this screen's tracking events.
     */
    override var trackingScreen: String = "cashbackActivatePoints"
    /**
     * ConfirmActivationAction sets this to true, and the finally block of
     * onActivationButtonClicked resets it to false on every outcome.
     */
    val isLoading = MutableLiveData<Boolean>()
    val advantages = MutableLiveData<List<AdvantageItemData>>()
    val termsState = MutableLiveData<ConsentUiState>()



    /**
     * Success is only emitted after checkUserData confirms a fresh activation. Users who already
     * had points navigate away without it.
     */
    val activationSuccess = MutableLiveData<ConsumableValue<Unit>>()
    val activationError = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * Maps the feature state to a drawable: Active gives the new card image, and every other state
     * gives the older one.
     */
    val newMaxCardDesign =
        featureStateFlow(
            FeatureEnum.NewMaxCardDesign
        )
            .map { state ->
                if (state == FeatureState.Active) R.drawable.consent_card_new else R.drawable.consent_card
            }

    /**
     * Starts the activation ([ConfirmActivationAction]) unless one is already running.
     */
    fun activatePoints() {
        launchSingleJob(viewModelScope, block = ConfirmActivationAction(this))
    }

    /**
     * Ignores initialArgs and always posts the same four advantages, first to fourth, built from
     * string resources.
     */
    override fun onCreate(initialArgs: Bundle) {
        advantages.value = ArrayList<AdvantageItemData>().apply {
            addAll(
                listOf(
                    AdvantageItemData(
                        dataManager.textProvider.getString(R.string.cashback_advantage_first)
                    ),
                    AdvantageItemData(
                        dataManager.textProvider.getString(R.string.cashback_advantage_second)
                    ),
                    AdvantageItemData(
                        dataManager.textProvider.getString(R.string.cashback_advantage_third)
                    ),
                    AdvantageItemData(
                        dataManager.textProvider.getString(R.string.cashback_advantage_fourth)
                    )
                )
            )
        }
    }

    /**
     * Called only from ConfirmActivationAction. It sets LiveData values directly, so it runs on
     * the main thread that viewModelScope uses.
     */
    suspend fun onActivationButtonClicked() {
        try {
            val prefillingData = ssoRepository.loadPrefillingData()

            // A null result and a null status both take the null branch. Statuses not listed fall
            // to else and produce no event apart from the loading reset.
            when (prefillingData?.status) {
                SsoConnectionStatus.Connected -> {
                    val data = prefillingData.data
                    // Either flag marks an existing points user, who goes straight to the overview
                    // with the activation graph popped. Otherwise points are activated, then
                    // verified.
                    if (data?.isPointsUser == true || data?.isC24PointsUser == true) {
                        navigationDelegate.navigateToCashbackOverview(popUpToDestinationId = R.id.nav_graph_cashback_activation)
                    } else {
                        ssoRepository.activatePoints()
                        checkUserData()
                    }
                }

                SsoConnectionStatus.NotConnected, SsoConnectionStatus.UnlockKontoManager -> {
                    navigationDelegate.navigateToCashbackSsoLogin()
                }

                SsoConnectionStatus.Error, SsoConnectionStatus.Unknown -> {
                    // Clearing the SSO state is best effort; its failure is ignored
                    runCatching { ssoRepository.clearSsoState() }
                    logInfo(
                        "CashbackBenefitsViewModel: onActivationButtonClicked failed"
                    )

                    activationError.value = ConsumableValue(Unit)
                }

                null -> {
                    // Clearing the SSO state is best effort; its failure is ignored
                    runCatching { ssoRepository.clearSsoState() }
                    logInfo(
                        "CashbackBenefitsViewModel: onActivationButtonClicked failed"
                    )

                    activationError.value = ConsumableValue(Unit)
                }

                else -> Unit
            }
        } catch (e: Exception) {
            // Any exception from loading, activating or navigating ends in the same error event as
            // the Error status, but without the log line.
            runCatching { ssoRepository.clearSsoState() }
            activationError.value = ConsumableValue(Unit)
        } finally {
            isLoading.value = false
        }
    }

    /**
     * Only the isC24PointsUser flag is checked here, unlike the two flags accepted before
     * activation.
     */
    private suspend fun checkUserData() {
        // A missing body, or one of another type, becomes null and so yields the error event.
        val networkDecisionResponse = ssoRepository.fetchSsoUserData().body() as? GetSsoUserDataResponse

        // The user counts as opted in when the SSO user data marks them as a points user
        if (networkDecisionResponse?.isC24PointsUser == true) {
            activationSuccess.value = ConsumableValue(Unit)
            navigationDelegate.navigateToCashbackOverview(popUpToDestinationId = R.id.nav_graph_cashback_activation)
        } else {
            activationError.value = ConsumableValue(Unit)
        }
    }
}
