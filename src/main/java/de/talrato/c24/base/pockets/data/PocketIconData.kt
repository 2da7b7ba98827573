/*
 * Describes how one pocket icon is drawn: its type, glyph code, color, disabled and selected flags
 * and optional progress.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.parcelize.Parcelize

/**
 * The defaults give a plain, enabled, unselected dark blue piggy bank pocket with no progress.
 */
@Parcelize
data class PocketIconData(
    val type: PocketType = PocketType.Pocket,
    val icon: String = FontAwesomeIcon.PIGGY_BANK.code,
    val color: PocketColor = PocketColor.DarkBlue,
    val isPocketDisabled: Boolean = false,
    val progress: Int? = null,
    val isSelected: Boolean = false,
) : Parcelable
