/*
 * Stores a shimmer and a changed mask, and on invoke calls ShimmerPlaceholder with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.transaction

import androidx.compose.runtime.Composer
import com.valentinilk.shimmer.Shimmer
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class ShimmerPlaceholderContent(
    val shimmer: Shimmer,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedValue: Int) {
        // The int passed to invoke is ignored. Only the stored mask is used, with its lowest bit
        // set.
        val updatedFlags = updateChangedFlags(changed or 1)
        ShimmerPlaceholder(shimmer, composer, updatedFlags)
    }
}
