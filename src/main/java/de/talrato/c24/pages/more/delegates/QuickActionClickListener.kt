/*
 * Turns a click into the QuickActionType2 chosen by the index fixed at construction and hands it
 * to MoreTabDataConsumer.onDataUpdated.
 */
package de.talrato.c24.pages.more.delegates

import android.view.View
import de.talrato.c24.pages.more.data.QuickActionType2

class QuickActionClickListener(
        private val listener: MoreTabDataConsumer,
        private val index: Int
) : View.OnClickListener {
    /**
     * Any index outside 0 to 3, including negative ones, falls through to Telecommunications. So
     * index 4 and any unknown value report the same type.
     */
    override fun onClick(view: View) =
            when (index) {
                0 -> listener.onDataUpdated(QuickActionType2.Credit)
                1 -> listener.onDataUpdated(QuickActionType2.Depo)
                2 -> listener.onDataUpdated(QuickActionType2.Insurance)
                3 -> listener.onDataUpdated(QuickActionType2.Energy)
                else -> listener.onDataUpdated(QuickActionType2.Telecommunications)
            }
}
