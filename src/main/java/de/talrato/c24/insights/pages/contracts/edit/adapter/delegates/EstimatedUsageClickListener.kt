package de.talrato.c24.insights.pages.contracts.edit.adapter.delegates

import android.view.View

/**
 * Reports a tap on one of the consumption option chips to the same callback as the field's focus.
 */
class EstimatedUsageClickListener(private val onEstimatedUsageClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onEstimatedUsageClick()
    }
}
