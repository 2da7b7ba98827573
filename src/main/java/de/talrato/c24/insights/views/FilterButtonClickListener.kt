/*
 * Routes a click to the time span or account filter callback of the section view's listener,
 * chosen by the integer action set at construction.
 */
package de.talrato.c24.insights.views

import android.view.View

class FilterButtonClickListener(
    private val sectionView: FilterButtonSectionView,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0: time span filter, anything else: account filter
        when (action) {

            0 -> sectionView.listener?.onTimeSpanFilterClick()

            else -> sectionView.listener?.onAccountFilterClick()
        }
    }
}
