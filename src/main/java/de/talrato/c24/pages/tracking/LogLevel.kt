package de.talrato.c24.pages.tracking

import androidx.annotation.ColorRes

/**
 * Priority of a logcat line in the debug log screen, with the label shown in the list and the
 * colour of its level badge. WARNING and ERROR also colour the message text.
 */
enum class LogLevel(val label: String, @ColorRes val colorRes: Int) {
    VERBOSE("Verbose", android.R.color.darker_gray),
    DEBUG("Debug", android.R.color.holo_blue_dark),
    INFO("Info", android.R.color.holo_green_dark),
    WARNING("Warning", android.R.color.holo_orange_dark),
    ERROR("Error", android.R.color.holo_red_dark),
    ASSERT("Assert", android.R.color.holo_purple),
    DEFAULT("Default", android.R.color.black),
}
