/*
 * Holds the release notes passed in through the navigation bundle as LiveData, and tells the
 * hosting sheet to close through actionChannel. onCreate must run first: it fills state, clears
 * the repository cache and starts watching logoutConsumer.stateFlow. Each new emission of that
 * flow sends a close signal. navigateToUpdate logs a tracking event, passes the URL to the
 * deep-link handler and then sends the same signal.
 */
package de.talrato.c24.platform.releasenotes.pages.bottomsheet.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FlowProvider
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.platform.releasenotes.data.ReleaseNotesDataSource
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.ReleaseNotesBottomSheetFragmentArgs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import de.talrato.c24.base.data.releasenotes.ReleaseNote

class ReleaseNotesBottomSheetViewModel(
  app: Application,
  private val releaseNotesRepository: ReleaseNotesDataSource,
  private val deepLinkHandler: DeepLinkHandler,
  private val logoutConsumer: FlowProvider,
) : BasePageViewModel(app) {

  private val mutableState = MutableLiveData<List<ReleaseNote>>()
  val state: LiveData<List<ReleaseNote>> = mutableState

  override var trackingScreen = "AppUpdateInfoSheet"

  /**
   * The default capacity is rendezvous, so each send suspends until a collector of actionFlow
   * takes the Unit. receiveAsFlow hands each value to only one collector.
   */
  val actionChannel = Channel<Unit>()
  val actionFlow = actionChannel.receiveAsFlow()

  override fun onCreate(bundle: Bundle) {
    val notes = ReleaseNotesBottomSheetFragmentArgs.fromBundle(bundle).notes

    mutableState.value = notes.notes
    releaseNotesRepository.clearCache()

    viewModelScope.launchSingleCancellableJob {
      // Dropping as many values as the replay cache holds skips the value already present, so only
      // emissions after onCreate close the sheet. collectLatest cancels a pending delay or send
      // when a newer value arrives.
      logoutConsumer.stateFlow
        .drop(logoutConsumer.stateFlow.replayCache.size)
        .collectLatest {
          // brief delay before signalling that the sheet should close
          delay(1L)
          actionChannel.send(Unit)
        }
    }
  }

  fun navigateToUpdate(url: String) {
    viewModelScope.launch {
      tracker.trackMatomoEvent(
        category = "AppUpdateInfoSheet",
        action = url,
        name = "ButtonClick"
      )

      val uri = Uri.parse(url)
      deepLinkHandler.handleDeepLink(app, uri, true)

      actionChannel.send(Unit)
    }
  }
}
