/*
 * Holds a content function and its changed flags as a Compose function value that takes two
 * arguments; calling it with a composer renders that content again through
 * NavigationUtils2.AccessibilityContent.
 */
package de.talrato.c24.commonUiCompose.components.accessibility

import androidx.compose.runtime.Composer
import de.talrato.c24.base.navigation.NavigationUtils2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class AccessibilityContentRecomposeLambda(
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; only the stored flags, with bit 0 set, reach the
     * call.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Re-invokes the accessibility content with the stored changed flags.
        NavigationUtils2.AccessibilityContent(
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
