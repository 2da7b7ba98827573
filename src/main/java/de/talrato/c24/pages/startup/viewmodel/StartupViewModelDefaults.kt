/*
 * Preference key and day threshold for the rooted-device dialog.
 */
package de.talrato.c24.pages.startup.viewmodel

object StartupViewModelDefaults {
    const val PREFS_LAST_ROOT_DIALOG_SHOWN_TS = "last_root_dialog_shown_timestamp"
    const val DIALOG_SHOW_THRESHOLD_DAYS = 30
}
