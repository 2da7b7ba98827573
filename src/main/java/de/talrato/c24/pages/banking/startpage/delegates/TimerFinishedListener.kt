/*
 * When a notification timer ends, reports its entity reference to FormListener.onNameChanged if
 * present and hides the timer view.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import androidx.core.view.isVisible
import de.talrato.c24.commonui.views.TimerFinishedListener as OnTimerFinishedListener
import de.talrato.c24.databinding.BankingNotificationEntryBinding

class TimerFinishedListener(
    private val state: NotificationEntryData,
    private val binding: BankingNotificationEntryBinding,
    private val callback: FormListener
) : OnTimerFinishedListener {
    override fun onTimerFinished() {
        // Without a reference the callback is skipped, but the timer is hidden either way.
        state.timerCallbackEntityReference?.let { callback.onNameChanged(it) }
        binding.timer.isVisible = false
    }
}
