/*
 * Any registered broadcast shows the automatic logout message through the global logout handler.
 * It then resets the handler's last activity time to the current elapsed realtime, so the
 * inactivity timer restarts from this moment.
 */
package de.talrato.c24.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.navigation.showAutomaticMessage

class ScreenOffReceiver(
  private val handler: AutomaticLogoutHandler
) : BroadcastReceiver() {
  override fun onReceive(
    context: Context,
    intent: Intent
  ) {
    logWithDefaults(
      handler.crashUtils,
      "AutomaticLogoutHandlerImpl: logout triggered by ScreenOff action=${intent.action}"
    )

    // Trigger the automatic logout
    handler.globalLogoutHandler.showAutomaticMessage()
    // Reset last activity time
    handler.lastActivityTime = handler.currentTimeProvider.elapsedRealtime()
  }
}
