/*
 * Reports the TransferLimits quick action to the listener on each click, whichever view triggered
 * it.
 */
package de.talrato.c24.pages.more.delegates

import android.view.View
import de.talrato.c24.pages.more.data.QuickActionType2

class TransferLimitsClickHandler(
    private val listener: MoreTabDelegateListener
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onDataUpdated(QuickActionType2.TransferLimits)
    }
}
