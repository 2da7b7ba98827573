/*
 * Holds the arguments of one ContactRow call and replays them on a given Composer, so the row can
 * be composed again from the same values. The suppression lets it reach non-public members such as
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.contactrow

import androidx.compose.runtime.Composer
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.components.UserImageData
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

class ContactRowContentLambda(
    val title: String,
    val subtitle: String?,
    val userImageData: UserImageData,
    val imageLoader: ImageLoader,
    val modifier: Modifier?,
    val changedFlags: Int,
    val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused. The stored flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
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
