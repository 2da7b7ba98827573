/*
 * Holds one PlainText call's arguments so the runtime can run that call again with a fresh
 * composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Recomposition scope that re-runs PlainText with the captured arguments.
class ErrorTileText(
    private val text: String,
    private val style: TextStyle,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Each run passes the same stored text, style, modifier and defaults.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest bit of the changed flags marks the call as forced, so it is not
        // skipped.
        TextComposables.PlainText(
            text,
            style,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
