package de.talrato.c24.commonUiCompose.components.contactrow

import androidx.compose.runtime.Composer
import coil.m
import de.talrato.c24.commonUiCompose.components.UserImageData
import androidx.compose.ui.r

/**
 * Restart lambda that calls ContactRow again with the arguments captured on the previous run,
 * including the resolved modifier.
 */
class ContactRowContentLambda(
    val title: String,
    val subtitle: String?,
    val userImageData: UserImageData,
    val imageLoader: m,
    val modifier: r?,
    val changedFlags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of changedFlags is always set before re-entry.
        val updatedFlags = androidx.compose.material.icons.filled.b.M(changedFlags or 1)
        ContactRow(
            title = title,
            subtitle = subtitle,
            userImageData = userImageData,
            imageLoader = imageLoader,
            modifier = modifier,
            composer = composer,
            changedFlags = updatedFlags,
            extraFlags = extraFlags
        )
    }
}
