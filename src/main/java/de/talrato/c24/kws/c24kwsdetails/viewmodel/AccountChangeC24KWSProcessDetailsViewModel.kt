/*
 * Drives the detail screen for one account change process by holding its display state in a set of
 * MutableStateFlows. onCreate reads the screen arguments from the Bundle, stores the process id,
 * picks the title, and then collects the use case's flow for that id in viewModelScope. Each
 * emission is handed to a ProcessStatusCollector built from this view model and the parsed
 * arguments. Each public xxxFlow property refers to the same MutableStateFlow instance as its
 * state field. onCloseClicked returns to the process list.
 */
package de.talrato.c24.kws.c24kwsdetails.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.kws.c24kwsdetails.AccountChangeC24KWSDetailsArgs
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.kws.c24kwsdetails.usecase.AccountChangeC24KWSUseCase
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessStatus
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountChangeC24KWSProcessDetailsViewModel(
  app: Application,
  val textProvider: PluralStringResources,
  private val accountChangeC24KWSGetProcessForId: AccountChangeC24KWSUseCase,
  val navigationDelegate: AppNavigator,
  internal val kwsNavigationDelegate: KwsNavigator,
) : BasePageViewModel(app) {
  override var trackingScreen = "accountChangeServiceCheck24WebviewDetail"

  /**
   * Null until onCreate copies it from the parsed arguments.
   */
  internal var processId: String? = null

  internal var processStatus: AccountChangeC24KWSProcessStatus? = null

  /**
   * Keeps the running collection so that a repeated onCreate cancels it before starting a new one,
   * leaving only one collector feeding the states.
   */
  private var collectJob: Job? = null

  /**
   * Fixed step-style presets that differ only in icon, icon tint and text colour, all with null
   * text. warningStyle is the initial value of the status, detail and footer style states.
   */
  internal val warningStyle = ProcessStepSate(
    iconRes = R.drawable.ic_exclamation_circle,
    iconTint = R.color.stateWarning,
    textColorRes = R.color.gray70,
    text = null,
  )

  internal val pendingStyle = ProcessStepSate(
    iconRes = R.drawable.ic_clock,
    iconTint = R.color.primaryBlue,
    textColorRes = R.color.fontPrimary,
    text = null,
  )

  internal val successStyle = ProcessStepSate(
    iconRes = R.drawable.ic_check_circle,
    iconTint = R.color.stateSuccess,
    textColorRes = R.color.fontPrimary,
    text = null,
  )

  /**
   * Private, but titleFlow exposes this same instance, so callers holding titleFlow can read and
   * write it.
   */
  private val titleState = MutableStateFlow<String?>(null)
  val titleFlow = titleState

  internal val subtitleState = MutableStateFlow<String?>(null)
  val subtitleFlow = subtitleState

  internal val headerState = MutableStateFlow<String?>(null)
  val headerFlow = headerState

  internal val bodyState = MutableStateFlow<String?>(null)
  val bodyFlow = bodyState

  internal val primaryButtonState = MutableStateFlow<String?>(null)
  val primaryButtonFlow = primaryButtonState

  internal val secondaryButtonState = MutableStateFlow<String?>(null)
  val secondaryButtonFlow = secondaryButtonState

  internal val iconState = MutableStateFlow<String?>(null)
  val iconFlow = iconState

  /**
   * The colour states hold colour resource ids, not resolved colours, starting at primaryBlue and
   * white.
   */
  internal val accentColorState = MutableStateFlow(R.color.primaryBlue)
  val accentColorFlow = accentColorState

  internal val backgroundColorState = MutableStateFlow(R.color.white)
  val backgroundColorFlow = backgroundColorState

  internal val statusStyleState = MutableStateFlow(warningStyle)
  val statusStyleFlow = statusStyleState

  internal val visibleState = MutableStateFlow(true)
  val visibleFlow = visibleState

  internal val detailStyleState = MutableStateFlow(warningStyle)
  val detailStyleFlow = detailStyleState

  internal val enabledState = MutableStateFlow(true)
  val enabledFlow = enabledState

  internal val footerStyleState = MutableStateFlow(warningStyle)
  val footerStyleFlow = footerStyleState

  /**
   * Exposed as errorFlow and starts true, so the view sees true before any emission arrives.
   */
  internal val visible2State = MutableStateFlow(true)
  val errorFlow = visible2State

  /**
   * Starts true, so the screen begins in its loading state.
   */
  internal val loadingState = MutableStateFlow(true)
  val loadingFlow = loadingState

  internal val extraState = MutableStateFlow<String?>(null)
  val extraFlow = extraState

  /**
   * Exposed under the name noteFlow.
   */
  internal val actionState = MutableStateFlow<String?>(null)
  val noteFlow = actionState

  override fun onCreate(savedInstanceState: Bundle) {
    val parsed = AccountChangeC24KWSDetailsArgs.fromBundle(savedInstanceState)

    processId = parsed.processId
    // For example, with hasMultipleProcesses true the title is the multiple_processes string; with
    // false it is the single_process string.
    titleState.value = when {
      parsed.hasMultipleProcesses ->
        textProvider.getString(R.string.account_change_c24kws_details_title_multiple_processes)
      else -> textProvider.getString(R.string.account_change_c24kws_details_title_single_process)
    }

    collectJob?.cancel()
    // launchIn(viewModelScope) ties the collection to this view model, so it is cancelled when the
    // view model is cleared.
    collectJob = accountChangeC24KWSGetProcessForId.flowForProcess(parsed.processId)
      .onEach(ProcessStatusCollector(this, parsed))
      .launchIn(viewModelScope)
  }

  fun onCloseClicked() {
    // inclusive = false keeps the list fragment itself on the back stack; a
    // NavigateToAccountChangeServiceAction built from this view model is passed as the orElse
    // alternative.
    navigationDelegate.popBackStackTo(
      destinationId = R.id.accountChangeC24KWSListFragment,
      inclusive = false,
      orElse = NavigateToAccountChangeServiceAction(this),
    )
  }
}
