package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

internal class ScaffoldContent(private val activity: DebugActivity) : (PaddingValues, Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        contentPadding: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Example: changed 16 with composer.changed(contentPadding) false gives 18, and 18 and 91 is 18,
        // which allows the skip. With m true it gives 20, which masks to 16, so the content is
        // drawn.
        if (changed and 0xe == 0) {
            changed =
                changed or
                if (composer.changed(contentPadding)) 4 else 2
        }
        if (changed and
            91 == 18 && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val state by collectAsState(
                activity.viewModel.state,
                composer
            )
            // Changed 18 shifted left by 3 and masked with 112 adds 16 to 4104.
            activity.Content(
                state, contentPadding, ItemClickedHandler(activity),
                composer,
                4104 or (changed shl 3 and 112)
            )
        }
    }
}
