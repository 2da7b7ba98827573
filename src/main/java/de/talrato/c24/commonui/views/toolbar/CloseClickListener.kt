/*
 * Forwards a click to a ToolbarListener, chosen by type code: 2 calls onCloseClicked, while 1, 3
 * and any other value call onBackClicked.
 */
package de.talrato.c24.commonui.views.toolbar

import android.view.View

class CloseClickListener(
    private val closeListener: C24ToolbarView.ToolbarListener,
    val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> closeListener.onBackClicked()
            2 -> closeListener.onCloseClicked()
            3 -> closeListener.onBackClicked()
            else -> closeListener.onBackClicked()
        }
    }
}
