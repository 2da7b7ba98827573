/*
 * Drives the employment step of account signup and its edit variant, where the user picks a job
 * type, a self-employed branch and, for high-risk branches, a craftsmen answer. onCreate loads the
 * stored user into three shared selection fields, snapshots them and fills uiState with row data;
 * a second coroutine picks at most one banner, promo or joint account. Each bottom-sheet builder
 * returns options whose click callbacks rewrite one selection field, rebuild the rows, recompute
 * the button flag through hasUnsavedChanges and close the sheet. loadUserData then persists the
 * selection, saves it and navigates back.
 */
package de.talrato.c24.signup.pages.account.employmentinformation.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isHighRiskEmployment
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.data.AccountSelfEmployment
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.employmentinformation.EmploymentInformationFragmentArgs
import de.talrato.c24.signup.pages.account.employmentinformation.composables.CraftsmanBottomSheetData
import de.talrato.c24.signup.pages.account.employmentinformation.composables.EmploymentBottomSheetData
import de.talrato.c24.signup.pages.account.employmentinformation.composables.OptionData
import de.talrato.c24.signup.pages.account.employmentinformation.composables.OptionsList
import de.talrato.c24.signup.pages.account.employmentinformation.composables.TypeOfWorkBottomSheetData
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.PersistAccountItemUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.component.get

/**
 * Serves both the screen actions and the joint account sheet listener; employment,
 * selectedSelfEmployedId and craftsmen are read by every hint builder and by the validity check,
 * so any new writer of them must also refresh uiState.
 */
class EmploymentInformationViewModel(
    val getUserDataUseCase: ObserveUserUseCase,
    val textProvider: PluralStringResources,
    val navigationDelegate: AppNavigator,
    val pdfNavigationHandler: PdfDocumentLoader,
    private val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    private val promoCodeRepository: PromoCodeRepository,
    private val getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    private val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    val persistAccountItemUseCase: PersistAccountItemUseCase,
    val leadNavigationHelper: SignUpNavigator,
    app: Application
) : BasePageViewModel(app), EmploymentInformationActions,
    JointAccountBottomSheetListener {

    /**
     * Copied from uiState.bannerType at the end of onCreate's banner coroutine; it stays null when
     * neither a promo text nor a joint account banner applies.
     */
    var banner: Banner? = null

    /** The promo code sheet's model, shown for a promotion banner. */
    val promoCodeBottomSheetModel: PromoCodeBottomSheetViewModel get() = promoCodeBottomSheetComponentModel

    /** Dismissing the banner sheet closes it. */
    fun clearBanner() {
        // Only showBottomSheet is reset, so bannerType and banner keep their values and the banner
        // stays visible.
        dismissPromoCodeBottomSheet()
    }
    /**
     * Set from the fragment's isAdjustment argument in onCreate; it picks the tracking screen
     * name, the validity rule and the back navigation after saving.
     */
    var isEditing = false
    /**
     * Null until onCreate's coroutine loads the user; while null the selection is invalid and the
     * type row falls back to the Employed label.
     */
    var employment: AccountEmployment? = null
    /**
     * Null means the craftsmen question is still unanswered, which blocks a high-risk
     * self-employed selection.
     */
    var craftsmen: Boolean? = null
    /**
     * Starts at null; onCreate only overwrites it when stored self-employment data exists.
     */
    var selectedSelfEmployedId: Int? = null

    // Snapshot of the loaded values, used to detect unsaved changes while editing.
    var savedEmployment: AccountEmployment? = null
    /**
     * Written once in onCreate, right after loading, and compared field by field in
     * hasUnsavedChanges.
     */
    var initialSelectedId: Int? = null
    var initialCraftsmen: Boolean? = null

    /**
     * Every change goes through update with copy, so the two coroutines in onCreate and the sheet
     * callbacks each touch only their own fields.
     */
    val uiState = MutableStateFlow(EditEmploymentInformationScreenState())
    val uiStateFlow: StateFlow<EditEmploymentInformationScreenState> = uiState.asStateFlow()

    /**
     * Only its showBottomSheet flag is set here, from the joint account banner's click.
     */
    val jointAccountState: MutableStateFlow<JointAccountBottomSheetUiState> =
        MutableStateFlow(JointAccountBottomSheetUiState())
    val jointAccountStateFlow: StateFlow<JointAccountBottomSheetUiState> =
        jointAccountState.asStateFlow()

    /**
     * Keys are enum ordinals, but the click callback in buildEmploymentTypeOptions maps the
     * literal keys 0 and 1 to Employed and SelfEmployed, so it relies on those ordinals. mapOf
     * keeps insertion order, so the sheet lists the options in this order, and Unemployed is not
     * offered.
     */
    private val employmentOptions: Map<Int, Int> = mapOf(
        AccountEmployment.Employed.ordinal to R.string.tax_type_of_job_employed,
        AccountEmployment.SelfEmployed.ordinal to R.string.tax_type_of_job_self_employed,
        AccountEmployment.NotEmployed.ordinal to R.string.tax_type_of_job_none
    )

    /**
     * Key 1 stands for yes and 0 for no; the callback turns a selection back into the Boolean
     * through selection == 1.
     */
    private val selfEmployedCraftsmenOptions: Map<Int, Int> = mapOf(
        1 to R.string.self_employed_craftsmen_true,
        0 to R.string.self_employed_craftsmen_false
    )

    /**
     * Saves the choice rather than loading it: nothing happens while employment is null, the
     * branch id is written for SelfEmployed alone, and editing pops back whereas signup returns
     * through the lead navigator.
     */
    override fun loadUserData() {
        launchSingleJob(viewModelScope) {
            val employment = employment ?: return@launchSingleJob
            persistAccountItemUseCase.setEmployment(employment)
            if (employment == AccountEmployment.SelfEmployed) {
                selectedSelfEmployedId?.let { persistAccountItemUseCase.setEmployerDetail(it) }
            }
            persistAccountItemUseCase.saveAccountData()

            if (isEditing) {
                navigationDelegate.popBackStackTo()
            } else {
                leadNavigationHelper.backToTalkWithLead()
            }
            trackMatomoEvent(tracker, "userOnboarding2", "click", "next2")
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    /** The employer row is the type-of-work row, so a change there reopens the employment types. */
    override fun onEmployerNameChanged() = showEmploymentTypes()

    override fun onCreate(args: Bundle) {
        // The tracking screen name is set before any data loads, and it differs between editing
        // and signup.
        isEditing = EmploymentInformationFragmentArgs.fromBundle(args).isAdjustment
        setTrackingScreen(
            if (isEditing) "accountCreationEmploymentEdit2" else "accountCreationEmployment2"
        )
        // This coroutine and the banner coroutine below run independently, so neither may rely on
        // the other's uiState changes being done.
        viewModelScope.launch {
            // The screen's title, texts, rows and button from the stored user.
            loadUserEmploymentCoroutine(this@EmploymentInformationViewModel)
            // Without stored user data the coroutine stops here, leaving the selection fields null
            // and uiState as the helper above left it.
            val accountData = getUserDataUseCase.userRepository.userDataFlow().first()?.userData ?: return@launch
            employment = accountData.employment
            // A null stored branch id leaves selectedSelfEmployedId unchanged, which is null on a
            // fresh view model.
            accountData.employmentBranchId?.let { selfEmployment ->
                selectedSelfEmployedId = selfEmployment
            }
            craftsmen = accountData.employmentCraftsman

            // Taken after loading, so an untouched edit screen reports no change; for example
            // loaded Employed with no branch gives isChanged false, hasUnsavedChanges false and
            // isButtonLoading true.
            savedEmployment = employment
            initialSelectedId = selectedSelfEmployedId
            initialCraftsmen = craftsmen

            uiState.update {
                it.copy(
                    typeOfWorkRowData = buildTaxTypeHint(),
                    selfEmploymentRowData = buildBranchHint(),
                    craftsmanRowData = buildCraftsmenHint(),
                    isButtonLoading = !hasUnsavedChanges(),
                )
            }
        }
        // Holds the promo response found below, so a promo code suppresses the joint account
        // banner.
        var response: PromoCodeResponse? = null
        viewModelScope.launch {
            val appConfigRepository = get<AppConfigRepository>()
            val isFeaturePromoCodeVisible =
                appConfigRepository.isFeatureVisible(FeatureEnum.AccountPromoCode)

            // The promo lookup runs when the promo code feature is neither visible nor blocked.
            if (!isFeaturePromoCodeVisible &&
                !appConfigRepository.isFeatureBlocked(FeatureEnum.AccountPromoCode)
            ) {
                // The current promo code wins; the stored accepted code is tried only when there
                // is no current one.
                val promoCodeResponse = promoCodeRepository.getCurrentPromoCode()
                if (promoCodeResponse != null) {
                    showPromoCodeBanner(promoCodeResponse)
                    // Set even when the response has no bar text and showPromoCodeBanner shows
                    // nothing, which still blocks the joint account banner.
                    response = promoCodeResponse
                } else {
                    val acceptedPromoCode =
                        getAcceptedPromoCodeFlagUseCase.promoCodeRepository.getStoredPromoCode()
                    if (acceptedPromoCode != null) {
                        showPromoCodeBanner(acceptedPromoCode)
                        response = acceptedPromoCode
                    }
                }
            }

            val hasJointAccount = shouldShowJointAccountBannerUseCase.hasJointAccount()
            // Example: a joint account with no promo response gives true and the joint banner; any
            // promo response gives false.
            val jointAccountCondition = hasJointAccount && response == null

            if (jointAccountCondition) {
                uiState.update {
                    it.copy(
                        bannerType = JointAccountBannerData(
                            textProvider.getString(R.string.joint_account_banner_text)
                        ) {
                            // The banner's click opens the joint account sheet through its own
                            // state flow, apart from uiState.
                            jointAccountState.update { state -> state.copy(showBottomSheet = true) }
                        }
                    )
                }
            }

            banner = uiState.value.bannerType
        }
        // Called straight away, without waiting for either coroutine.
        promoCodeBottomSheetComponentModel.loadConditions()
    }

    /**
     * A response whose bar text is null leaves bannerType untouched.
     */
    private fun showPromoCodeBanner(promoCodeResponse: PromoCodeResponse) {
        val promoCodeBarText = promoCodeResponse.promoCodeBarText
        if (promoCodeBarText != null) {
            uiState.update {
                it.copy(bannerType = PromotionBannerData(promoCodeBarText, ::onBannerClicked))
            }
        }
    }

    /**
     * True only for a complete selection: a job type, a branch when self-employed, and the
     * craftsmen answer when the selected branch is high-risk.
     */
    private fun isSelfEmployedSelectionValid(): Boolean {
        // A missing job type counts as incomplete, which keeps the button in its loading state.
        val currentEmployment = employment ?: return false
        val selectedId = selectedSelfEmployedId
        // Example: Employed with a branch id left over from an earlier SelfEmployed choice reaches
        // the else branch and is valid whatever that branch's risk.
        val isValid =
            when {
                // Self-employed is still incomplete
                currentEmployment == AccountEmployment.SelfEmployed &&
                selectedId == null -> false

                // Without a selected branch there is no risk category to check
                selectedId == null -> true

                // With a selected branch we need to check risk category and craftsmen selection
                else -> {
                    // Switching job type leaves selectedSelfEmployedId in place, so the craftsmen
                    // answer is only required while self-employed.
                    val isHighRisk = (
                        AccountSelfEmployment.findByCode(selectedId)
                    ).isHighRiskEmployment()

                    when {
                        // Not a high risk job, no need for craftsmen hint
                        !isHighRisk || currentEmployment != AccountEmployment.SelfEmployed -> true

                        // High risk job, but craftsmen hint is unknown (not selecting anything)
                        craftsmen == null -> false

                        // High Risk job, with craftsmen hint selected
                        else -> true
                    }
                }
            }

        return isValid
    }

    /**
     * While editing, true only for a real change from the loaded values AND a valid selection;
     * otherwise true for a valid selection.
     */
    fun hasUnsavedChanges(): Boolean =
        if (isEditing) {
            // All three fields are compared with their snapshots, so switching Employed to
            // SelfEmployed and back to Employed with nothing else touched counts as no change.
            val isChanged = employment != savedEmployment ||
                    selectedSelfEmployedId != initialSelectedId ||
                    craftsmen != initialCraftsmen
            isChanged && isSelfEmployedSelectionValid()
        } else {
            isSelfEmployedSelectionValid()
        }

    /**
     * A null employment is shown as Employed; Unemployed and NotEmployed share one label.
     */
    fun buildTaxTypeHint(): OptionRowData {
        val text = when (employment ?: AccountEmployment.Employed) {
            AccountEmployment.Employed -> textProvider.getString(
                R.string.tax_type_of_job_employed
            )

            AccountEmployment.SelfEmployed -> textProvider.getString(
                R.string.tax_type_of_job_self_employed
            )

            AccountEmployment.Unemployed, AccountEmployment.NotEmployed -> textProvider.getString(
                R.string.tax_type_of_job_none
            )
        }
        return OptionRowData(textProvider.getString(R.string.tax_type_of_job), text)
    }

    /**
     * A fresh list is built each time the sheet opens, so selected reflects the current
     * employment, and a null employment marks no option.
     */
    fun buildEmploymentTypeOptions(): TypeOfWorkBottomSheetData =
        mutableListOf<OptionData>().apply {
            employmentOptions.forEach {
                this.add(
                    OptionData(
                        key = it.key,
                        label = textProvider.getString(it.value),
                        selected = it.key == employment?.ordinal,
                        onCLick = { employmentId ->
                            employment = when (employmentId) {
                                0 -> AccountEmployment.Employed
                                1 -> AccountEmployment.SelfEmployed
                                else -> AccountEmployment.NotEmployed
                            }
                            uiState.update { state ->
                                state.copy(
                                    typeOfWorkRowData = buildTaxTypeHint(),
                                    selfEmploymentRowData = buildBranchHint(),
                                    craftsmanRowData = buildCraftsmenHint(),
                                    isButtonLoading = !hasUnsavedChanges(),
                                    editEmploymentInformationBottomSheetType = null,
                                )
                            }
                        }
                    )
                )
            }
        }.run { TypeOfWorkBottomSheetData(options = OptionsList(this)) }

    /**
     * Lists every AccountSelfEmployment entry in declaration order, keyed by its code; choosing a
     * branch leaves the craftsmen answer as it is.
     */
    fun buildSelfEmployedBranchOptions(): EmploymentBottomSheetData =
        mutableListOf<OptionData>().apply {
            AccountSelfEmployment.entries.forEach {
                this.add(
                    OptionData(
                        key = it.code,
                        label = textProvider.getString(it.labelRes),
                        selected = selectedSelfEmployedId == it.code,
                        onCLick = { selection ->
                            selectedSelfEmployedId = selection
                            uiState.update { state ->
                                state.copy(
                                    selfEmploymentRowData = buildBranchHint(),
                                    craftsmanRowData = buildCraftsmenHint(),
                                    isButtonLoading = !hasUnsavedChanges(),
                                    editEmploymentInformationBottomSheetType = null,
                                )
                            }
                        }
                    )
                )
            }
        }.run { EmploymentBottomSheetData(options = OptionsList(this)) }

    /**
     * Hint row for the craftsmen bottom sheet, derived from current state.
     *
     * - a selected branch that is not high-risk, or no self-employment → no row.
     * - craftsmen answered → prefilled with yes/no.
     * - craftsmen not yet answered, high-risk branch → prompt hint.
     * - otherwise → no row.
     */
    fun buildCraftsmenHint(): OptionRowData? {
        // Example: a chosen low-risk branch, or any chosen branch while not self-employed, returns
        // null here before the craftsmen answer is looked at.
        val selectedId = selectedSelfEmployedId
        if (selectedId != null &&
            (!AccountSelfEmployment.findByCode(selectedId).isHighRiskEmployment() ||
                    employment != AccountEmployment.SelfEmployed)
        ) return null

        // With no branch chosen the check above is skipped, so a stored craftsmen answer still
        // yields a prefilled row, whatever the employment.
        val craftsmen = craftsmen
        if (craftsmen != null) {
            val subTitle = if (craftsmen) {
                textProvider.getString(R.string.self_employed_craftsmen_true)
            } else {
                textProvider.getString(R.string.self_employed_craftsmen_false)
            }
            return OptionRowData(
                textProvider.getString(R.string.self_employed_craftsmen_hint),
                subTitle
            )
        }

        // Reached with craftsmen unanswered: a null id gives false and no row, and a non-null id
        // only got past the first check when high-risk and self-employed.
        val isHighRisk = selectedSelfEmployedId?.let { id ->
            AccountSelfEmployment.findByCode(id).isHighRiskEmployment()
        } == true

        return if (isHighRisk) {
            OptionRowData(
                textProvider.getString(R.string.self_employed_craftsmen_hint),
                textProvider.getString(R.string.self_employed_craftsmen_content)
            )
        } else {
            null
        }
    }

    /**
     * An option is marked only when craftsmen is answered and its key matches, 1 for true and 0
     * for false.
     */
    fun buildCraftsmenOptions(): CraftsmanBottomSheetData =
        mutableListOf<OptionData>().apply {
            selfEmployedCraftsmenOptions.forEach { map ->
                val selected = craftsmen?.let {
                    map.key == if (it) 1 else 0
                } ?: false

                this.add(
                    OptionData(
                        key = map.key,
                        label = textProvider.getString(map.value),
                        selected = selected,
                        onCLick = { selection ->
                            craftsmen = selection == 1
                            uiState.update { state ->
                                state.copy(
                                    craftsmanRowData = buildCraftsmenHint(),
                                    isButtonLoading = !hasUnsavedChanges(),
                                    editEmploymentInformationBottomSheetType = null,
                                )
                            }
                        }
                    )
                )
            }
        }.run { CraftsmanBottomSheetData(options = OptionsList(this)) }

    /**
     * Hint row for the branch bottom sheet, derived from current state so it is always
     * prefilled while self-employed.
     *
     * - no branch chosen → generic prompt (e.g. onboarding).
     * - a branch chosen → its label.
     */
    fun buildBranchHint(): OptionRowData? {
        // Returning null removes the branch row for every other job type.
        if (employment != AccountEmployment.SelfEmployed) return null

        // No id, or an id that matches no entry, falls back to the generic prompt.
        val selectedOption = AccountSelfEmployment.entries.find { it.code == selectedSelfEmployedId }

        return selectedOption?.let {
            OptionRowData(
                title = textProvider.getString(R.string.self_employed_branch_hint),
                subTitle = textProvider.getString(it.labelRes)
            )
        } ?: OptionRowData(
            textProvider.getString(R.string.self_employed_branch_hint),
            textProvider.getString(R.string.self_employed_branch_content)
        )
    }

    /**
     * Closes the employment sheets only; the promo sheet uses the separate showBottomSheet flag.
     */
    override fun clearBottomSheet() {
        uiState.update { it.copy(editEmploymentInformationBottomSheetType = null) }
    }

    fun dismissPromoCodeBottomSheet() {
        uiState.update { it.copy(showBottomSheet = false) }
    }

    /**
     * Each show method rebuilds its options from the current fields, so the selected marks match
     * the latest choices.
     */
    override fun showEmploymentTypes() {
        uiState.update {
            it.copy(
                editEmploymentInformationBottomSheetType = buildEmploymentTypeOptions()
            )
        }
    }

    override fun showBranchOptions() {
        uiState.update {
            it.copy(
                editEmploymentInformationBottomSheetType = buildSelfEmployedBranchOptions(),
            )
        }
    }

    override fun showCraftsmenOptions() {
        uiState.update {
            it.copy(
                editEmploymentInformationBottomSheetType = buildCraftsmenOptions()
            )
        }
    }

    /**
     * Passed as the promotion banner's click handler; dismissPromoCodeBottomSheet undoes it.
     */
    fun onBannerClicked() {
        uiState.update { it.copy(showBottomSheet = true) }
    }

    /**
     * The icon's meaning is read from the current uiState value at the time of the click.
     */
    override fun onActionClicked() {
        // The close icon leaves the screen; the info icon opens the contact sheet.
        if (uiState.value.showCloseIcon) {
            onBackPressed()
        } else {
            onContactSupportClicked()
        }
    }

    override fun onContactSupportClicked() {
        // The tracking event is sent before the contact sheet navigation.
        trackMatomoEvent(tracker, "userOnboarding2", "click", "contactSupport2")
        navigationDelegate.navigateToContactBottomSheet(
            ContactBottomSheetEntryPoint.AccountCreation
        )
    }

    /**
     * Runs in viewModelScope, so the terms download is cancelled if the view model is cleared
     * first.
     */
    override fun onDismiss() {
        viewModelScope.launch {
            // Opens the joint account terms, with the sheet's download flag set meanwhile.
            downloadJointAccountTermsCoroutine(this@EmploymentInformationViewModel)
        }
    }
}
