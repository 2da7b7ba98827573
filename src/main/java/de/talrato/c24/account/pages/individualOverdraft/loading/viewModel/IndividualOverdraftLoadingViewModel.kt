/*
 * A view model for a loading screen that takes an overdraft entity from the navigation arguments,
 * loads the overdraft settings for that entity's account and then routes the user based on what it
 * finds. onCreate stores the entity and launches loadData in viewModelScope. loadData checks the
 * settings and either opens individual activation, overdraft rejection or the standard overdraft
 * request, or raises errorState. retryLoading clears the error and runs the same load again, and
 * onBackPressed only posts a dialog description for the screen to show.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading.viewModel

import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.individualOverdraft.loading.IndividualOverdraftScoringLoadingFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.account.AccountRepository as OverdraftRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import kotlinx.coroutines.launch

/**
 * This view model controls the loading screen for individual overdraft
 */
class IndividualOverdraftLoadingViewModel(
    app: Application,
    private val overdraftRepository: OverdraftRepository,
    val navigationDelegate: AppNavigator,
    private val timeSynchronizer: TimeProvider,
    private val userRepository: AccountRepository
) : BasePageViewModel(app) {

    override var trackingScreen: String = MATOMO_SCREEN_NAME

    /**
     * Set only in the eligible-individual branch, and it carries a string resource id rather than
     * text.
     */
    val statusMessage: MutableLiveData<ConsumableValue<Int>> = MutableLiveData()
    val backPressDialog: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()
    /**
     * Becomes true when the repository returns no settings; retryLoading sets it back to false
     * before reloading.
     */
    val errorState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled in by onCreate; loadData silently returns while this is null, so onCreate has to run
     * before any load.
     */
    private var overdraftEntity: OverdraftEntity? = null

    /**
     * This functions checks the overdraft data  and sets [errorState],
     * [statusMessage] and initiates the navigation to other screens as per requirement
     */
    @VisibleForTesting
    suspend fun loadData() {
        // LiveData values below are assigned directly, which needs the main thread; viewModelScope
        // dispatches on the main thread.
        val overdraftEntity = overdraftEntity ?: return
        val accountNumber = overdraftEntity.accountNumber

        val overdraftSettings = overdraftRepository.loadOverdraftData(accountNumber)

        // Only the first setting of each kind is looked at, and either variable is null when no
        // setting of that kind exists.
        val individualOverdraftSetting = overdraftSettings.firstOrNull { it.individual }
        val nonIndividualOverdraftSetting = overdraftSettings.firstOrNull { it.notIndividual }

        when {
            // Checked before the emptiness test, which is fine because a non-null individual
            // setting implies the list is not empty.
            individualOverdraftSetting?.eligible == true -> {
                // Individual overdraft setting is eligible

                logInfo(this, "IndividualOverdraftScoringLoadingViewModel: loadData with success")

                statusMessage.value = ConsumableValue(R.string.overdraft_individual_scoring_loading_success)

                // This always finds an element here, because the branch condition already found an
                // individual setting.
                val activeIndividualOverdraftSetting = overdraftSettings.first { it.individual }
                navigationDelegate.navigateToIndividualOverdraftActivation(
                    setting = activeIndividualOverdraftSetting,
                    withPopUpTo = false,
                    popupTo = R.id.nav_graph_individual_overdraft_hint
                )
            }

            // Reached only when no eligible individual setting exists.
            overdraftSettings.isEmpty() -> {
                // No overdraft settings available
                trackMatomoEvent(tracker, MATOMO_SCREEN_NAME, "shown", "error")
                errorState.value = true
            }

            // Leads to rejection when a non-individual overdraft is already active, or when it is
            // missing or not eligible. For example, one non-eligible individual setting and no
            // non-individual one gives null != true, which is true, so the user is rejected.
            individualOverdraftSetting?.eligible == true || // Individual setting eligible
                nonIndividualOverdraftSetting?.active == true || // Active Non-Individual Overdraft exists
                nonIndividualOverdraftSetting?.eligible != true -> { // Non-Individual Data missing or not eligible

                logInfo(
                    this,
                    "IndividualOverdraftScoringLoadingViewModel: loadData with else case and result ${overdraftSettings.joinToString { it.safeLog }}",
                )

                val hasActiveOverdraft = nonIndividualOverdraftSetting?.active == true
                // The countdown comes from the first setting in the list, whichever kind it is.
                val inactiveExpiryDate: String? =
                    overdraftSettings.firstOrNull()?.formatExpiryCountdown(app, timeSynchronizer)
                navigationDelegate.navigateToOverdraftRejection(
                    inactiveExpiryDate,
                    hasActiveOverdraft,
                    listOf(R.id.nav_graph_overdraft_settings, R.id.nav_graph_individual_overdraft_hint),
                )
            }

            else -> {
                // Eligible, inactive non-individual overdraft setting
                val standardOverdraftSetting = overdraftSettings.first { it.notIndividual }

                // Reached only for an existing, eligible, inactive non-individual setting. If
                // refreshUser yields null, the employment data passed on is null too.
                val updatedUserEmploymentData = userRepository.refreshUser()?.userData?.employment
                navigationDelegate.navigateToOverdraft(
                    accountNumber = standardOverdraftSetting.accountNumber,
                    settingsId = standardOverdraftSetting.offerId,
                    requestableMax = standardOverdraftSetting.contractualLimit,
                    interestRate = standardOverdraftSetting.contractualInterestRate,
                    employmentInformation = updatedUserEmploymentData,
                    showCloseButton = false,
                    popUpToId = R.id.nav_graph_individual_overdraft_hint,
                    consentNeeded = false,
                    isManualOverdraft = standardOverdraftSetting.individual
                )
            }
        }
    }

    /**
     * Tracks the click and hides the error before reloading, so the screen leaves the error state
     * while the new load runs.
     */
    internal suspend fun retryLoading() {
        trackMatomoEvent(tracker, MATOMO_SCREEN_NAME, "click", "retryButton")
        errorState.value = false
        loadData()
    }

    /**
     * Only builds the dialog from string resources, with title and message passed by position;
     * handling the buttons is up to the observer.
     */
    fun onBackPressed() {
        logInfo(this, "IndividualOverdraftScoringLoadingViewModel: onBackPressed")

        val dialogMessage = app.getString(R.string.backpress_cancel_message)
        val dialogTitle = app.getString(R.string.backpress_cancel_title)
        val negativeButton = app.getString(R.string.not_now)
        val positiveButton = app.getString(R.string.yes)

        backPressDialog.value = ConsumableValue(
            DialogData(
                dialogTitle,
                dialogMessage,
                positiveButton = positiveButton,
                negativeButton = negativeButton,
            )
        )
    }

    /** Set OverdraftEntity Data from [bundle] and start loading **/
    override fun onCreate(bundle: Bundle) {
        val loadingFragmentArgs = IndividualOverdraftScoringLoadingFragmentArgs.fromBundle(bundle)
        this.overdraftEntity = loadingFragmentArgs.overdraftSetting
        // Each call to onCreate starts another load coroutine.
        viewModelScope.launch { loadData() }
    }

    /**
     * The screen name is used both as trackingScreen and as the screen for every tracked event
     * here.
     */
    companion object {
        /** Screen tag for the matomo screen that displays Loading screen for Individual Overdraft Flow. */
        private const val MATOMO_SCREEN_NAME = "individualOverdraftLoading"
    }
}
