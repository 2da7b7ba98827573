/*
 * Drives the shared-account participants page. onCreate reads the navigation arguments from the
 * bundle and starts LoadParticipantsAction. Each user callback from ParticipantsViewModelListener
 * either navigates directly or hands an action object built around this view model to
 * launchSingleJob. Those actions share state through the internal fields here, above all
 * mutableState, whose read-only view the UI collects through state.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.viewModel

import de.talrato.c24.base.navigation.popBackStackTo
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryHolder
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.sharedAccounts.participants.SharedAccountParticipantsFragmentArgs
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.AccountFlowUseCase
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class ParticipantsViewModel(
  app: Application,
  internal val getAccountAsFlowUseCase: AccountFlowUseCase,
  internal val getSharedAccountInvitationUseCase: SharedAccountRepositoryHolder,
  internal val getCurrentAccountPlanUseCase: AccountPlanUseCase,
  internal val textProvider: PluralStringResources,
  internal val navigationDelegate: AppNavigator,
  internal val zendeskData: ZendeskData,
  internal val accountNavigationDelegate: AccountNavigator,
  internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app), ParticipantsViewModelListener {
  /**
   * Both start null and are not assigned in this class; internal visibility lets the action
   * objects, which receive this view model, reach them.
   */
  internal var account: Account? = null
  internal var accountPlan: AccountPlanEnum? = null
  /**
   * Assigned only in onCreate; any read before that throws UninitializedPropertyAccessException.
   */
  internal lateinit var participantsArgs: SharedAccountParticipantsFragmentArgs
  @JvmField internal val mutableState = MutableStateFlow(SharedAccountParticipantsUiState())
  /**
   * Read-only view of the same flow, so collectors see every change made to mutableState but
   * cannot write to it.
   */
  val state: StateFlow<SharedAccountParticipantsUiState> = mutableState.asStateFlow()

  override fun onBack() {
    navigationDelegate.popBackStackTo()
  }

  override fun onInvite() {
    launchSingleJob(viewModelScope) {
      // Without the sharing feature the help center is shown instead
      if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(navigationDelegate, FeatureEnum.SharedAccountsSharing, true, false, false, false)) {
        helpCenterNavigationHelper.showContactBottomSheet(sectionId = zendeskData.sharedAccountsFaqSectionId)
      }
    }
  }

  override fun onRefresh() {
    launchSingleJob(viewModelScope, AddParticipantsAlertAction(this))
  }

  override fun onEditParticipant(participantId: String, identifier: String) {
    // RemoveParticipantAction takes the identifier before the participant id, the reverse of this
    // method's parameter order.
    launchSingleJob(viewModelScope, RemoveParticipantAction(this, identifier, participantId))
  }

  override fun onAlertDismissed() {
    // Runs synchronously on the caller's thread with no coroutine, so the alert is cleared from
    // the state before this returns.
    ResetParticipantsStateAction(this)()
  }

  override fun onCreate(bundle: Bundle) {
    // The arguments are parsed before the load starts, so participantsArgs is already set when
    // LoadParticipantsAction runs.
    participantsArgs = SharedAccountParticipantsFragmentArgs.fromBundle(bundle)
    viewModelScope.launch(block = LoadParticipantsAction(this))
  }
}
