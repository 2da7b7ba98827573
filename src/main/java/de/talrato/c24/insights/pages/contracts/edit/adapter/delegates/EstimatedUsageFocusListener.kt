package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import android.view.View

/**
 * Reports the consumption field gaining focus to the same callback as the option chips.
 */
class EstimatedUsageFocusListener(private val onEstimatedUsageClick: () -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            onEstimatedUsageClick()
        }
    }
}
