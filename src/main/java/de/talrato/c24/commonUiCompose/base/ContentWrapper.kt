/*
 * Forwards a modifier, an enabled switch and content to BottomSheetContainer together with two
 * flag words; the suppression lets this file reference declarations Kotlin visibility would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.BottomSheetContainer
class ContentWrapper(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The lowest bit of changedFlags is set before remapping; defaultFlags pass through
        // unchanged.
        BottomSheetContainer(
            modifier = modifier,
            bottomSheetEnabled = enabled,
            content = content,
            changedFlags = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
