package de.talrato.c24.pages.profile.designSettings

import de.talrato.c24.base.data.DarkModeSetting

/**
 * The row id of a design setting in the design settings list: its place in [DarkModeSetting].
 */
val DarkModeSetting.position: Int
    get() = ordinal
