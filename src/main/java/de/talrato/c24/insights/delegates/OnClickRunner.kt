/*
 * A click handler that ignores the clicked view and calls the retry listener.
 */
package de.talrato.c24.insights.delegates

import android.view.View

class OnClickRunner(
  private val callback: RetryListener,
) : (View) -> Unit by {
  callback.onRetry()
}
