/*
 * Adapts a Kotlin callback to View.OnClickListener, tagged with one of four action ids that the
 * toolbar assigns to each icon.
 */
package de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar

import android.view.View

class ToolbarClickListener(
    private val listener: ((View?) -> Unit),
    private val actionId: Int,
) : View.OnClickListener {
    companion object {
        const val CHECK24_CLICK = 0
        const val BELL_CLICK = 1
        const val SEARCH_CLICK = 2
        const val MESSAGE_CLICK = 3
    }

    override fun onClick(view: View?) {
        // Every branch, including else, invokes the listener with the clicked view, so the action
        // id does not change what runs.
        when (actionId) {
            BELL_CLICK -> {
                listener.invoke(view)
            }

            CHECK24_CLICK -> {
                listener.invoke(view)
            }

            MESSAGE_CLICK -> {
                listener.invoke(view)
            }

            SEARCH_CLICK -> {
                listener.invoke(view)
            }

            else -> {
                listener.invoke(view)
            }
        }
    }
}
