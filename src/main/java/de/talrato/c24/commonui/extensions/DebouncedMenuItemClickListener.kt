/*
 * A menu-item listener for both Toolbar and PopupMenu. It forwards a click to function unless the
 * last handled click, stored in the shared LongRef, was under 500 ms ago. A dropped click returns
 * false.
 */
package de.talrato.c24.commonui.extensions

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.PopupMenu
import kotlin.jvm.internal.Ref

class DebouncedMenuItemClickListener(
    private val lastTimeClicked: Ref.LongRef,
    private val function: (MenuItem) -> Boolean,
) : Toolbar.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return debounced { function(item!!) }
    }

    // Ignores clicks that come within 500 ms of the last handled click.
    private fun debounced(block: () -> Boolean): Boolean {
        if (System.currentTimeMillis() - lastTimeClicked.element < 500L) {
            return false
        }
        lastTimeClicked.element = System.currentTimeMillis()
        return block()
    }
}
