/*
 * Ties the handler's appStateListener to a lifecycle. onStart registers it on the application
 * context for screen-off, dreaming-started and user-present broadcasts, and onStop unregisters the
 * same instance. Start and stop must therefore alternate, or unregisterReceiver fails for a
 * receiver that is not registered.
 */
package de.talrato.c24.util

import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.crashreporting.logWithDefaults

class AutomaticLogoutLifecycleObserver(
  private val handler: AutomaticLogoutHandler
) : DefaultLifecycleObserver {

  override fun onStart(owner: LifecycleOwner) {
    logWithDefaults(
      handler.crashUtils,
      "AutomaticLogoutHandlerImpl: registered ScreenOff broadcast receiver"
    )
    val filter = IntentFilter()
    filter.addAction(Intent.ACTION_SCREEN_OFF)
    filter.addAction(Intent.ACTION_DREAMING_STARTED)
    filter.addAction(Intent.ACTION_USER_PRESENT)
    val receiver = handler.appStateListener
    val application = handler.application
    // API 33 and above need the dedicated registration helper
    if (handler.buildProvider.priority >= 33) {
      // RECEIVER_NOT_EXPORTED restricts delivery to system broadcasts and the app's own. Below the
      // threshold the overload without flags is used.
      application.registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED)
    } else {
      application.registerReceiver(receiver, filter)
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    logWithDefaults(
      handler.crashUtils,
      "AutomaticLogoutHandlerImpl: Unregistered ScreenOff broadcast receiver"
    )

    handler.application.unregisterReceiver(handler.appStateListener)
  }
}
