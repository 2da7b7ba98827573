package de.talrato.c24.pages.login.paired.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Captures the arguments of one PairedLoginStatusText call so it can run later.
 */
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class TitledContentBlock(
    private val title: String,
    private val style: ComposeItem,
    private val changedFlags: Int,
) {
    /**
     * Composes the content again with the captured arguments; the captured flags are not passed on.
     */
    @Composable
    public operator fun invoke() {
        // Recomposes with the stored arguments (the welcome line of the paired login).
        ProfilePictureScreen(
            this.title,
            this.style,
        )
    }
}
