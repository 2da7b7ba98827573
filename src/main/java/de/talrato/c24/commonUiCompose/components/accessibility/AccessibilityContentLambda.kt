package de.talrato.c24.commonUiCompose.components.accessibility

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Wraps accessibility content as a composable function value. The inner content is always called
 * with changed flags of 0.
 */
class AccessibilityContentLambda(
    @JvmField val content: Function2<Composer, Int, Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
