/*
 * Holds the onboarding page's state for the view as LiveData fields and a StateFlow, plus the many
 * repositories and use cases it was built with. Creating the page does no work itself: onCreate
 * hands this view model to InitialLaunchCoroutine and runs it in viewModelScope. That coroutine is
 * cancelled when the view model is cleared, and onCreate returns before it finishes.
 */
package de.talrato.c24.pages.onboarding.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.OnboardingRepository
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockReasonUseCase
import de.talrato.c24.security.data.devicelock.usecases.GetDeviceLockUnlockStatusUseCase
import de.talrato.c24.security.data.devicelock.usecases.IsDeviceLockedUseCase
import de.talrato.c24.security.data.devicelock.usecases.LockStatusUseCase
import de.talrato.c24.security.encryption.KeyStorageProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Every dependency is a public val, so code that is given this instance, such as
 * InitialLaunchCoroutine, can reach it through the view model.
 */
class OnboardingViewModel(
    app: Application,
    val contentRepository: ContentRepository,
    val device: ConfigFlags,
    val keyInvalidatedHandler: KeyStorageProvider,
    val sandboxRepository: SandboxRepository,
    val supportInformationRepository: SupportInformationDataSource,
    val appConfigHolder: AppConfigRepository,
    val localSettingsRepository: AccountStateHolder,
    val crashUtils: CrashReporter,
    val appUpdateInformationProvider: AppUpdateChecker,
    val navigationDelegate: AppNavigator,
    val onBoardingRepository: OnboardingRepository,
    val buildConfigProvider: VersionInfo2,
    val isUserInDeviceLockUseCase: IsDeviceLockedUseCase,
    val requestDeviceLockReasonUseCase: GetDeviceLockReasonUseCase,
    val setDeviceLockFlagUseCase: LockStatusUseCase,
    val getDeviceLockFlagUseCase: GetDeviceLockUnlockStatusUseCase,
) : BasePageViewModel(app) {
    /**
     * Starts at 0; nothing in this class changes it.
     */
    var selectedStep: Int = 0
    val isLoading = MutableLiveData<ConsumableValue<Boolean>>()

    val errorMessage = MutableLiveData<Boolean>()

    /**
     * Typed Any? so any event object, or null, can be posted.
     */
    val navigationEvent = MutableLiveData<Any?>()
    /**
     * Starts as an empty list, so a collector gets an empty list before any update.
     * JvmSuppressWildcards keeps the Java signature as List<Object> instead of List<? extends
     * Object>.
     */
    internal val mutableStateFlow = MutableStateFlow<List<@kotlin.jvm.JvmSuppressWildcards Any?>>(emptyList())
    /**
     * Read-only view of the same flow, so outside code can collect but only holders of
     * mutableStateFlow can emit.
     */
    val stateFlow: StateFlow<List<@kotlin.jvm.JvmSuppressWildcards Any?>> = mutableStateFlow
    val pendingAction = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * Long presses on the sign-up button counted towards the hidden sandbox reset.
     */
    var triggerCount: Int = 0

    /**
     * While true, the carousel consumes touches so its pages cannot be swiped.
     */
    var userLoggedOut: Boolean = false
    override var trackingScreen = "onBoarding"

    /**
     * The bundle is not read.
     */
    override fun onCreate(bundle: Bundle) {
        // launch returns at once, so onCreate does not wait for the initial work.
        viewModelScope.launch { InitialLaunchCoroutine(this@OnboardingViewModel).run() }
    }
}
