package de.talrato.android.sofortident.core.shared.utils

/**
 * Interface to control the toolbar
 */
interface ToolbarController {
    /**
     * homeIcon defaults to null, so callers may pass only enabled.
     */
    fun setHomeAsUpEnabled(enabled: Boolean, homeIcon: Int? = null)
}
