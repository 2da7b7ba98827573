package de.talrato.c24.commonui.extensions

import android.view.MenuItem
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import kotlin.jvm.internal.Ref

/**
 * Handles a MenuItem click
 *
 * @param function The callback function
 */
fun C24ToolbarView.setDebouncedMenuItemClickListener(function: (MenuItem) -> Boolean) {
    // Each call gets its own timestamp starting at 0, so the first click always passes and
    // separate listeners debounce independently.
    setOnMenuItemClickListener(DebouncedMenuItemClickListener(Ref.LongRef(), function))
}
