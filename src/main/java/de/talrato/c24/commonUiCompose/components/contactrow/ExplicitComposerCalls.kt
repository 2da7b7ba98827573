/*
 * Rebuilds the ContactRow call from the arguments its restart lambda passes, and hands it to
 * replayComposable with the composer and change flags.
 */
package de.talrato.c24.commonUiCompose.components.contactrow

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.base.replayComposable
import de.talrato.c24.commonUiCompose.components.UserImageData

// Explicit-composer form of ContactRow, as its restart lambda calls it again.

fun ContactRow(
    title: String,
    subtitle: String?,
    userImageData: UserImageData,
    imageLoader: ImageLoader,
    modifier: Modifier?,
    composer: Composer,
    changedFlags: Int,
    extraFlags: Int,
) = replayComposable(composer, changedFlags) {
    // A null modifier falls back to the empty Modifier.
    ContactRow(title, subtitle, userImageData, imageLoader, modifier ?: Modifier)
}
