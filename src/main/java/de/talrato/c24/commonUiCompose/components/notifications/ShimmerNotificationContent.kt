/*
 * Wraps a shimmerPlaceholder call as a (Composer, Int) function holding the Shimmer, modifier and
 * flags, so the placeholder can be drawn again with the same inputs; the suppression lets the file
 * use declarations hidden by Kotlin's visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.commonUiCompose.components.buttons.shimmerPlaceholder
import kotlin.jvm.internal.Lambda

// Calls shimmerPlaceholder again with the captured arguments when it recomposes.
internal class ShimmerNotificationContent(
    private val shimmer: Shimmer,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(contentComposer: Composer, contentChanged: Int) {
        // shimmerPlaceholder takes its arguments in its own order, flags first and shimmer last,
        // so they differ from notificationItem's; the held changed flags get their lowest bit set
        // before updateChangedFlags.
        shimmerPlaceholder(
            updateChangedFlags(changed or 1),
            flags,
            contentComposer,
            modifier,
            shimmer
        )
    }
}
