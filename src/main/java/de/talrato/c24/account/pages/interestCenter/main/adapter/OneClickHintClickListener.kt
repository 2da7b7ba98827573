/*
 * Turns a click on the hint link into onActionClicked on the handler, with no item data.
 */
package de.talrato.c24.account.pages.interestCenter.main.adapter

import android.view.View

class OneClickHintClickListener(private val handler: InterestCenterAdapterListener) :
    (View) -> Unit {

    override fun invoke(it: View) {
        handler.onActionClicked()
    }
}
