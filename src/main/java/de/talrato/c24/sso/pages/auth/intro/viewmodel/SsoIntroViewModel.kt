/*
 * Backs an SSO intro screen by turning navigation arguments, app configuration and repository
 * lookups into fields, LiveData and flows that the screen observes. onCreate runs first: it reads
 * the app config and the fragment arguments, sets the titles, and then launches
 * IntroStateCoroutine. After that, startSsoActivationFlow posts the user's consent choices and
 * either opens SSO activation or emits a navigation event. routeToSsoLogin picks email login,
 * phone login or account setup. Because entryFragmentId and ssoFeature use notNull delegates,
 * every method that reads them needs onCreate to have run before it.
 */
package de.talrato.c24.sso.pages.auth.intro.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.signup.SignupRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SsoConnectionStatus
import de.talrato.c24.base.navigation.entrypoints.SsoLoginType
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.DeepLinkLauncher
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.security.utils.refreshSession
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.sso.data.network.SsoData
import de.talrato.c24.sso.navigation.SsoNavigator
import de.talrato.c24.sso.pages.auth.intro.SsoIntroFragmentArgs
import de.talrato.c24.sso.pages.auth.intro.datamanager.SsoIntroItemFactory
import de.talrato.c24.sso.repository.SsoRepository
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.get

class SsoIntroViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val ssoNavigationDelegate: SsoNavigator,
    internal val pdfRepository: PdfDataSource,
    val introPagerDataManager: SsoIntroItemFactory,
    private val kontoManagerRepository: KontoManagerRepository,
    private val userRepository: AccountRepository,
    private val goldClubRepository: GoldClubRepository,
    val accountPlanRepository: AccountPlanRepository,
    val ssoRepository: SsoRepository,
    private val userDataValidationService: SignupRepository,
    val intentUtil: FileShareHelper,
    internal val check24AppDirectionHelper: DeepLinkLauncher,
) : BasePageViewModel(app) {
    /**
     * Uses the same value as the event name tracked when the activation flow starts.
     */
    override var trackingScreen = "ssoActivationFlowStart"
    var consentRequired = false
    var newContractTerms = false
    var fromSignup = false
    var fromOnboarding = false
    var showIntro = true
    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    var entryFragmentId by Delegates.notNull<Int>()
    /**
     * Set only in onCreate, and every branch of isSsoAvailable and startSsoActivationFlow depends
     * on it, so it must be assigned before either runs.
     */
    var ssoFeature by Delegates.notNull<SsoFeatureType>()
    /**
     * Holds the hasBackButton argument from onCreate.
     */
    val introPagesData = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val promoCodeEvents = MutableLiveData<Boolean>()
    val ssoStatusData = MutableLiveData<Boolean>()
    /**
     * Each fallback path of startSsoActivationFlow emits here, including a null or negative
     * capabilities response and any exception, wrapped so the event is consumed once.
     */
    val navigationEvents = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * Starts as an empty list and is exposed read-only as ssoTermsFlow below.
     */
    val mutableSsoTermsFlow = MutableStateFlow<List<DiffItem>>(emptyList())
    val ssoTermsFlow: StateFlow<List<DiffItem>> = mutableSsoTermsFlow
    val mutableButtonState = MutableLiveData<String?>()
    val buttonState: LiveData<String?> = mutableButtonState
    val mutableConnectionStatus = MutableLiveData<String?>()
    val connectionStatus: LiveData<String?> = mutableConnectionStatus
    /**
     * Holds the activateKontoManager argument, which startSsoActivationFlow reads as the "check
     * all consents" switch, treating null as false.
     */
    private val mutableIntroArguments = MutableLiveData<Boolean>()
    val introArguments: LiveData<Boolean> = mutableIntroArguments
    private val mutableContractTermsTitle = MutableLiveData<String>()
    val contractTermsTitle: LiveData<String> = mutableContractTermsTitle
    private val mutableTocLinkTitle = MutableLiveData<String>()
    val tocLinkTitle: LiveData<String> = mutableTocLinkTitle
    /**
     * Maps each feature type to one availability check, and a null repository result counts as
     * unavailable. GoldClub only needs cached club info to be present, while InvestmentOffering is
     * always available.
     */
    suspend fun isSsoAvailable(): Boolean = when (ssoFeature) {
        SsoFeatureType.Start ->
            kontoManagerRepository.getCapabilities()?.kontomanager ?: false
        SsoFeatureType.ExtendedContractRecognition ->
            ssoRepository.loadPrefillingData()?.data?.isC24PointsUser ?: false
        SsoFeatureType.Cashback, SsoFeatureType.ContractRecognition ->
            kontoManagerRepository.getCapabilities()?.contractIdentification ?: false
        SsoFeatureType.GoldClub ->
            goldClubRepository.goldClubInfo != null
        SsoFeatureType.InvestmentOffering ->
            true
    }

    /**
     * Returns false when the prefilling data is null and true only for the Connected status.
     */
    suspend fun isSsoConnected(): Boolean = ssoRepository.loadPrefillingData()?.status == SsoConnectionStatus.Connected
    /**
     * Sends the consent flags, then opens activation only if the response grants kontomanager, and
     * otherwise emits a navigation event.
     */
    suspend fun startSsoActivationFlow() {
        trackMatomoEvent(tracker, "ssoActivationFlowStart", "click", "buttonSsoActivationFlowStart")
        try {
            // For Cashback all three contract-term flags are sent as false, and for every other
            // feature they are sent as true.
            val hasContractTerms = ssoFeature != SsoFeatureType.Cashback

            val checkALlConsents = introArguments.value ?: false
            // Without the "check all consents" option the terms are always confirmed
            val checkTOC = if (checkALlConsents) consentRequired else true
            // True only when the argument is true and newContractTerms is true; when the argument
            // is null the value is false.
            val isSsoAutoActivation = introArguments.value?.let { checkALlConsents && newContractTerms }?: false

            val userRequiredData = kontoManagerRepository.postCapabilities(hasContractTerms, hasContractTerms, hasContractTerms, checkTOC, isSsoAutoActivation)
            // A null response and a response with kontomanager false lead to the same navigation
            // event.
            if (userRequiredData == null) {
                navigationEvents.value = ConsumableValue(Unit)
            } else {
                if (userRequiredData.kontomanager) {
                    CoroutineUtils.openSsoActivation(ssoNavigationDelegate, ssoFeature, entryFragmentId, fromSignup)
                } else {
                    navigationEvents.value = ConsumableValue(Unit)
                }
            }
        } catch (error: Exception) {
            navigationEvents.value = ConsumableValue(Unit)
        } finally {
            // Runs after success, fallback and exception alike, so the loading indicator is always
            // cleared.
            loadingState.value = false
        }
    }

    /**
     * Refreshes the user, then checks the email first and the phone number second for an existing
     * account, and falls back to account setup.
     */
    suspend fun routeToSsoLogin() {
        val userData = userRepository.refreshUser()?.userData
        // Phone numbers with at least 7 characters are shown as "xxx xxx x..."
        val phoneNumber = userData?.phoneNumber?.let {
            // Inserting at index 6 before index 3 keeps the second position from shifting. For
            // example, "1234567890" becomes "123456 7890" and then "123 456 7890", and "1234567"
            // becomes "123 456 7". Numbers shorter than 7 characters are returned unchanged.
            userDataValidationService.getSecurityLockRepository(it).normalisedNumber.let {
                if (it.length >= 7) {
                    StringBuilder(it).let { stringBuilder ->
                        stringBuilder.insert(6, " ")
                        stringBuilder.insert(3, " ")
                    }.toString()
                } else {
                    it
                }
            }
        }
        val email = userData?.email
        // The phone lookup runs only when the email is missing or its lookup gives no result or
        // accountExists is not true.
        if (email != null && ssoRepository.refreshSession(null, email)?.accountExists == true) {
            ssoNavigationDelegate.navigateToSsoLogin(SsoLoginType.Email, ssoFeature, entryFragmentId, fromSignup)
        } else if (phoneNumber != null && ssoRepository.refreshSession(phoneNumber)?.accountExists == true) {
            ssoNavigationDelegate.navigateToSsoLogin(SsoLoginType.PhoneNumber, ssoFeature, entryFragmentId, fromSignup)
        } else {
            // Reached when neither contact detail is linked to an existing account, including when
            // the refreshed user data is null.
            ssoNavigationDelegate.navigateToSsoSetupAccount(ssoFeature, entryFragmentId, fromSignup)
        }
    }

    /** Connect button: tracks the click, then routes to the SSO login or the activation flow. */
    suspend fun onConnectClicked() = IntroConnectCoroutine(this).invoke()

    /** Downloads the additional terms and conditions and opens them in the PDF viewer. */
    suspend fun fetchTermsAndConditionsPDF() = TermsPdfCoroutine(this)()

    /**
     * Assumes the passed bundle holds SsoIntroFragmentArgs, which fromBundle parses.
     */
    override fun onCreate(savedState: Bundle) {
        val c24appDeepLinkEnabled = get<AppConfigRepository>().let { appConfig ->
            !appConfig.isFeatureVisible(FeatureEnum.UINNewTC) && !appConfig.isFeatureBlocked(FeatureEnum.UINNewTC)
        }
        // Set before the arguments are read because both title choices below depend on it.
        newContractTerms = c24appDeepLinkEnabled
        // Argument fields are copied into properties with different names, and the this@ labels
        // are needed because the arguments have their own entryFragmentId and ssoFeature.
        SsoIntroFragmentArgs.fromBundle(savedState).apply {
            this@SsoIntroViewModel.entryFragmentId = entryFragmentId
            this@SsoIntroViewModel.ssoFeature = ssoFeature
            introPagesData.value = hasBackButton
            fromSignup = finishInclusive
            showIntro = cancelInclusive
            fromOnboarding = check24AppInstalledCheck
            mutableIntroArguments.value = activateKontoManager
            // InvestmentOffering gets its own title only with the new terms, so with old terms it
            // falls back to the generic title like every other feature.
            mutableContractTermsTitle.value = when {
                ssoFeature == SsoFeatureType.InvestmentOffering && newContractTerms ->
                    app.getString(R.string.sso_overview_investment_offering_contract_terms)
                newContractTerms -> app.getString(R.string.sso_overview_contract_terms_new)
                else -> app.getString(R.string.sso_overview_contract_terms)
            }
            // Follows the same three-way choice as the contract terms title.
            mutableTocLinkTitle.value = when {
                ssoFeature == SsoFeatureType.InvestmentOffering && newContractTerms ->
                    app.getString(R.string.sso_overview_contract_investment_offering_toc_link)
                newContractTerms -> app.getString(R.string.sso_overview_contract_toc_link_new)
                else -> app.getString(R.string.sso_overview_contract_toc_link)
            }
        }
        // Launched last, once every field and argument is set, so the coroutine sees the final
        // state, and it is cancelled with viewModelScope when the view model is cleared.
        CoroutineUtils.launchCoroutine(
            scope = viewModelScope,
            block = {
                IntroStateCoroutine(this@SsoIntroViewModel).invoke()
            },
        )
    }

}
