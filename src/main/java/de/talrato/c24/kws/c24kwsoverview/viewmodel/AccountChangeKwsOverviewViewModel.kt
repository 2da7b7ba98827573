/*
 * Holds the state of a bottom sheet: a visibility flag, the document to show, and a flag read from
 * the navigation arguments when the screen is created. onCreate logs the opening, sets
 * showPrivacyPolicy from the bundle's isNavigateBack, then starts
 * LoadPrivacyPolicyDocumentCoroutine in viewModelScope and passes this view model to it. Events go
 * through one shared flow. Collectors see it as the read-only eventFlow, and code in the module
 * can emit to it through eventChannel.
 */
package de.talrato.c24.kws.c24kwsoverview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.DocumentInfo
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.kws.c24kwsoverview.AccountChangeC24KWSSheetFragmentArgs
import de.talrato.c24.kws.domain.AccountChangeServiceInteractor
import de.talrato.c24.kws.navigation.KwsNavigator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for the account change KWS overview.
 */
class AccountChangeKwsOverviewViewModel(
  app: Application,
  val textProvider: PluralStringResources,
  internal val zendeskData: ZendeskData,
  val navigationDelegate: AppNavigator,
  internal val kwsNavigationDelegate: KwsNavigator,
  private val accountChangeServiceC24KWSUseCase: AccountChangeServiceInteractor,
  internal val intentUtil: FileShareHelper,
  internal val downloadDocumentUseCase: DocumentPdfPathUseCase,
  internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {
  val visibilityFlow = MutableStateFlow(false)

  /**
   * Being lateinit, this must be assigned before it is read, or the read throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var document: DocumentInfo
  internal var showPrivacyPolicy: Boolean = false

  /**
   * There is no replay and no buffer, so an event emitted while nothing collects is lost. While a
   * collector is present, emit suspends until the collector takes the event.
   */
  private val mutableEventFlow = MutableSharedFlow<Any>()
  val eventFlow: SharedFlow<Any> = mutableEventFlow
  internal val eventChannel: MutableSharedFlow<Any> get() = mutableEventFlow

  /** The interactor under the name the coroutines of this screen use. */
  internal val accountChangeUseCase: AccountChangeServiceInteractor get() = accountChangeServiceC24KWSUseCase

  override fun onCreate(savedInstanceState: Bundle) {
    AccountScreenUtils.logInfo(this, "[AccountChangeCheck24KWSSheetViewModel] Check24 KWS Privacy Policy bottom sheet is opened")
    // This must run before the launch below, so the coroutine started there already sees the flag.
    showPrivacyPolicy = AccountChangeC24KWSSheetFragmentArgs.fromBundle(savedInstanceState).isNavigateBack
    // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch {
      LoadPrivacyPolicyDocumentCoroutine(this@AccountChangeKwsOverviewViewModel)()
    }
  }

}
