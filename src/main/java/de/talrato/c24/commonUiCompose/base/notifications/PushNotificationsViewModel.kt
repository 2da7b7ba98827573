/*
 * Tracks push-notification permission state for a page and hands permission requests and status
 * loading to helper objects. uiState holds the mutable state, and uiStateFlow exposes it
 * read-only. onRetry stores the permissionIsChecked flag first, then runs PushPermissionRequester
 * through launchSingleJob. loadNotificationStatus runs NotificationStatusLoader in viewModelScope.
 * Both helpers receive this view model itself, along with its public flows and
 * notificationSettings.
 */
package de.talrato.c24.commonUiCompose.base.notifications

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.notifications.data.NotificationStatus
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.notifications.NotificationsUseCase
import de.talrato.c24.base.usecases.notifications.UpdateNotificationSettingsUseCase
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class PushNotificationsViewModel(
  app: Application,
  open val updatePushNotificationsSettingsUseCase: UpdateNotificationSettingsUseCase,
  open val getPushNotificationStatusUseCase: NotificationsUseCase,
  open val intentUtil: FileShareHelper,
  open val buildProvider: ProductInfo,
  open val textProvider: PluralStringResources,
) : BasePageViewModel(app) {

  var notificationSettings: NotificationStatus? = null

  /**
   * With replay = 1, the most recent event is replayed to a collector that subscribes after it was
   * emitted.
   */
  val events = MutableSharedFlow<Unit>(replay = 1)
  val uiState = MutableStateFlow(NotificationHandlerUiState())
  val uiStateFlow: StateFlow<NotificationHandlerUiState> = uiState.asStateFlow()

  fun onRetry(
    context: Context,
    permissionIsChecked: Boolean,
  ) {
    // The flag is written to uiState before the request job is launched, so the state already
    // holds the new value when the job starts.
    uiState.update {
      it.copy(
        permissionIsChecked = permissionIsChecked,
      )
    }
    launchSingleJob {
      PushPermissionRequester(this@PushNotificationsViewModel, permissionIsChecked, context).request()
    }
  }

  fun loadNotificationStatus() {
    viewModelScope.launch {
      NotificationStatusLoader(this@PushNotificationsViewModel).load()
    }
  }
}
