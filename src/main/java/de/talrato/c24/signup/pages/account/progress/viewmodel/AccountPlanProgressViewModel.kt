/*
 * Drives the account-plan step of the sign-up progress screen, reusing the shared progress
 * behaviour of AccountProgressViewModel2 and overriding only onCreate and onNextButtonClicked.
 * onCreate marks the UI state as stage 3 and sets the design flag from app config.
 * onNextButtonClicked refreshes the plan list and picks a plan, then opens one of two navigation
 * targets, or falls back to a pending or retry state when no usable list arrives. Of the
 * constructor arguments, only userRepository and accountPlanRepository are kept as properties
 * here; the rest go straight to the base class.
 */
package de.talrato.c24.signup.pages.account.progress.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.unpairing.UnpairingHandler
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.encryption.KeyStorageProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.update
import org.koin.core.component.get

class AccountPlanProgressViewModel(
    app: Application,
    pdfRepository: PdfDataSource,
    notificationRepository: NotificationManager3,
    unpairingRepository: UnpairingHandler,
    keyInvalidatedHandler: KeyStorageProvider,
    promoCodeRepository: PromoCodeRepository,
    navigationDelegate: AppNavigator,
    private val userRepository: AccountRepository,
    private val accountPlanRepository: AccountPlanRepository,
    adjustTrackingParameterRepository: AdjustTrackingStore,
    pdfNavigationHandler: PdfDocumentLoader,
    getCheckJointAccountInvitationResponseUseCase: JointAccountsProvider,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    linkInvitationJointAccountUseCase: JointAccountSyncer,
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase
) : AccountProgressViewModel2(
    app = app,
    pdfRepository =pdfRepository,
    userRepository =userRepository,
    adjustTrackingParameterRepository =adjustTrackingParameterRepository,
    notificationRepository =notificationRepository,
    unpairingRepository =unpairingRepository,
    keyInvalidatedHandler =keyInvalidatedHandler,
    promoCodeRepository =promoCodeRepository,
    getCheckJointAccountInvitationResponseUseCase=getCheckJointAccountInvitationResponseUseCase,
    linkInvitationJointAccountUseCase=linkInvitationJointAccountUseCase,
    navigationDelegate =navigationDelegate,
    getAcceptedPromoCodeFlagUseCase=getAcceptedPromoCodeFlagUseCase,
    pdfNavigationHandler=pdfNavigationHandler,
    shouldShowJointAccountBannerUseCase=shouldShowJointAccountBannerUseCase,
    promoCodeBottomSheetComponentModel=promoCodeBottomSheetComponentModel
) {

    override var trackingScreen = "accountProgressInCreationAccountPlan2"

    override fun onCreate(savedInstanceState: Bundle) {

        super.onCreate(savedInstanceState)
        // The copy keeps every other field of the current state and changes only the stage and
        // isNewDesign. isNewDesign is true only when AppConfigRepository, fetched from Koin at
        // this point, reports NewMaxCardDesign as neither visible nor blocked.
        uiState.update {
            val appConfig = get<AppConfigRepository>()
            it.copy(
                currentProgressStage = AccountProgressStage.STAGE_3,
                isNewDesign = !appConfig.isFeatureVisible(FeatureEnum.NewMaxCardDesign) && !appConfig.isFeatureBlocked(
                    FeatureEnum.NewMaxCardDesign
                )
            )
        }
    }

    override fun onNextButtonClicked() {
        launchSingleJob(viewModelScope) {
            // Loading is switched on before any repository call, and the finally block switches it
            // off. The flag is cleared whether the refresh succeeds, yields no list or throws.
            setLoading(true)
            try {
                // The stored current plan is only a fallback: a non-null key in the refreshed
                // externallyChosenPlan replaces it.
                var chosenPlan = accountPlanRepository.getCurrentPlan()
                val plans = accountPlanRepository.refreshPlans()
                val availablePlansList = plans?.accountPlans
                val externallyChosenPlan = plans?.externallyChosenPlan

                externallyChosenPlan?.key?.let {
                    chosenPlan = it
                }

                // There are three outcomes. A null list, from a null response or a null
                // accountPlans, falls through to the retry check below. An empty list sets
                // pendingState, and a non-empty list leads to navigation.
                if (availablePlansList != null) {
                    if (availablePlansList.isEmpty())
                        pendingState.setValueOnMainThread(true)
                    else {
                        // Whether a C24Basis entry exists decides the route, and only that single
                        // plan, not the whole list, is passed to the basis screen.
                        val basisPlan =
                            availablePlansList.firstOrNull { plan -> plan.key == AccountPlanEnum.C24Basis }

                        // Without a basis plan, the full list goes to the plan screen, with
                        // selectedIndex taken from externallyChosenCardDesign or 0. For example,
                        // an externally chosen plan with card design 2 in a list without C24Basis
                        // opens the plan screen at index 2, preselecting that plan's key.
                        if (basisPlan != null)
                            navigationDelegate.navigateToAccountPlanBasisFragment(
                                basisPlan,
                                chosenPlan
                            )
                        else
                            navigationDelegate.navigateToAccountPlanFragment(
                                accountPlans = availablePlansList,
                                accountPlanEnum = chosenPlan,
                                selectedIndex = externallyChosenPlan?.externallyChosenCardDesign ?: 0
                            )
                    }

                }

                // This is a separate check rather than an else branch, and it covers both a null
                // response and a response whose accountPlans is null.
                if (availablePlansList == null) {
                    showRetryState()
                }
            } catch (e: Exception) {
                // An exception from either repository call or from navigation also shows the retry
                // state instead of propagating out of the job.
                showRetryState()
            } finally {
                setLoading(false)
            }

        }
    }
}
