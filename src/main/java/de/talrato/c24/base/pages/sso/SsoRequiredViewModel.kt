/*
 * A base view model for pages that need a single sign-on (SSO) link. On creation it reads the link
 * state and then either unlocks the page, by firing the message event and calling onSsoResolved,
 * or posts the event so the UI can react. Subclasses supply the feature type, the connection check
 * and the action to run once access is resolved. navigateToSso records the capability and link
 * state before opening the auth flow. handleSsoConnection, called afterwards, compares the current
 * state with that record to decide whether to unlock the page or go back to the overview.
 */
package de.talrato.c24.base.pages.sso

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.navigation.navigateToSsoAuth
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SsoRequiredViewModel(
    app: Application,
    protected val userRepository: AccountRepository,
    private val ssoConnectionHandler: SsoAuthRepository,
    val kontoManagerRepository: KontoManagerRepository,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {
    /**
     * Stays null until the coroutine in navigateToSso stores a result, so a comparison against
     * null in handleSsoConnection never counts as unchanged.
     */
    private var hasCapability: Boolean? = null
    /**
     * Even when a capability is newly gained while connected, handleSsoConnection unlocks the page
     * only if this is true.
     */
    var shouldNavigate: Boolean = false

    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState

    open val isSsoEnabled: Boolean = true

    /**
     * Link state recorded by navigateToSso, where a null state is stored as Unknown so that null
     * and Unknown compare as equal later.
     */
    private var connectionStatus: SsoConnectionStatus = SsoConnectionStatus.Unknown

    /**
     * Posted whenever the page cannot be unlocked yet.
     */
    private val mutableEvent = MutableLiveData<ConsumableValue<Unit>>()
    val event = mutableEvent as LiveData<ConsumableValue<Unit>>

    /**
     * Fires when the page is unlocked.
     */
    private val mutableMessage = MutableLiveData<ConsumableValue<Unit>>()
    val message = mutableMessage as LiveData<ConsumableValue<Unit>>

    override fun onCreate(savedInstanceState: Bundle) {
        checkSsoConnection()
    }

    private fun checkSsoConnection() = viewModelScope.launch {
        try {
            loadingState.emit(!ssoConnectionHandler.logout())
            // A null link state ends the coroutine early, and the finally block still clears the
            // loading flag.
            val connectionState = ssoConnectionHandler.getLinkState() ?: return@launch
            when (connectionState) {
                SsoConnectionStatus.Connected -> {
                    // Contract recognition without contract identification posts the event before
                    // any capability is queried.
                    if (!kontoManagerRepository.hasContractIdentification() && getFeatureType() == SsoFeatureType.ContractRecognition) {
                        mutableEvent.postValue(ConsumableValue(Unit))
                    } else if (checkSsoRequirement()) {
                        emitUnlockEvent()
                        onSsoResolved()
                    } else if (!checkSsoRequirement()) {
                        mutableEvent.postValue(ConsumableValue(Unit))
                    }
                }

                // These states post the same event as a connected account that lacks the
                // capability.
                SsoConnectionStatus.Error,
                SsoConnectionStatus.NotConnected,
                SsoConnectionStatus.UnlockKontoManager,
                SsoConnectionStatus.Unknown, -> mutableEvent.postValue(ConsumableValue(Unit))

                else -> Unit
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so no event is posted on failure.
            logInfo("SSORequiredViewModel.checkSSOConnection() throws Exception: ${e.message}")
        } finally {
            loadingState.emit(false)
        }
    }

    abstract fun isSsoConnected(): Boolean

    abstract fun getFeatureType(): SsoFeatureType

    abstract fun onSsoResolved()

    open fun onContinue() {
        onSsoResolved()
    }

    // Whether the current feature type has the capabilities it needs.
    private suspend fun checkSsoRequirement(): Boolean =
        when (getFeatureType()) {
            SsoFeatureType.ContractRecognition -> {
                kontoManagerRepository.getCapabilities()?.contractIdentification == true
            }

            SsoFeatureType.ExtendedContractRecognition -> {
                // Like the branch above, this treats missing capabilities as false.
                kontoManagerRepository.getCapabilities()?.extendedContractIdentification ?: false
            }

            SsoFeatureType.Cashback, SsoFeatureType.InvestmentOffering, SsoFeatureType.GoldClub -> {
                // No capabilities required at all.
                true
            }

            // For Start, the result is whatever unlink returns.
            SsoFeatureType.Start -> {
                ssoConnectionHandler.unlink()
            }
        }

    fun navigateToSso(requestCode: Int) {
        viewModelScope.launch {
            hasCapability = checkSsoRequirement()
            connectionStatus = ssoConnectionHandler.getLinkState() ?: SsoConnectionStatus.Unknown
        }
        // Called right after launching the recording coroutine, without waiting for it to finish.
        navigationDelegate.navigateToSsoAuth(
            isSsoConnected(),
            getFeatureType(),
            addSsoLoginScreenToBackStack = isSsoEnabled,
            entryFragmentId = requestCode,
        )
        viewModelScope.launch {
            emitUnlockEvent()
        }
    }

    fun handleSsoConnection(requestCode: Int?) {
        viewModelScope.launch {
            val connectionState = ssoConnectionHandler.getLinkState()
            // Example: recorded Connected with capability false, now Connected with true, so the
            // connection is unchanged, the capability differs, and hasUpdatedCapability is true.
            // If the connection changed, the result is just the current requirement check.
            val isConnectionUnchanged = connectionStatus == (connectionState ?: SsoConnectionStatus.Unknown)
            val hasCapabilityUnchanged = isConnectionUnchanged && checkSsoRequirement() == hasCapability
            val hasUpdatedCapability = !hasCapabilityUnchanged && checkSsoRequirement()

            if (hasUpdatedCapability && connectionState == SsoConnectionStatus.Connected) {
                if (shouldNavigate) {
                    emitUnlockEvent()
                    onSsoResolved()
                }
            } else if (requestCode == null) {
                when (connectionState) {
                    SsoConnectionStatus.Connected -> if (!checkSsoRequirement()) {
                        navigationDelegate.navigateBackToOverview(null)
                    }
                    else -> navigationDelegate.navigateBackToOverview(null)
                }
            }
        }
    }

    private suspend fun emitUnlockEvent() {
        // Main.immediate sets the value at once when already on the main thread, unlike the
        // postValue calls used for event.
        withContext(Dispatchers.Main.immediate) {
            mutableMessage.value = ConsumableValue(Unit)
        }
    }
}
