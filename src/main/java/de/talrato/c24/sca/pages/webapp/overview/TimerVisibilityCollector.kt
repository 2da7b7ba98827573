/*
 * Shows the timer and binds the given data to it when timer data is present. When the data is null
 * it only sets the timer to GONE and binds nothing.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import de.talrato.c24.commonui.views.TimerData
import de.talrato.c24.sca.databinding.ScaContentBinding

class TimerVisibilityCollector(private val binding: ScaContentBinding) {
    suspend fun collect(timerData: TimerData?) {
        binding.timer.visibility = if (timerData != null) View.VISIBLE else View.GONE
        timerData?.let {
            binding.timer.bindData(timerData)
        }
    }
}
