package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.layout.M1
import androidx.compose.material.icons.filled.a_2
import androidx.compose.runtime.j
import androidx.compose.runtime.p
import androidx.compose.runtime.w

internal class ScaffoldContent(private val activity: DebugActivity) : (M1, w, Int) -> Unit {
    @j
    @p
    override fun invoke(
        contentPadding: M1,
        composer: w,
        changed: Int
    ) {
        var changed = changed
        // Example: changed 16 with composer.m(contentPadding) false gives 18, and 18 and 91 is 18,
        // which allows the skip. With m true it gives 20, which masks to 16, so the content is
        // drawn.
        if (changed and 0xe == 0) {
            changed =
                changed or
                if (composer.m(contentPadding)) 4 else 2
        }
        if (changed and
            91 == 18 && composer.b()
        ) {
            composer.j()
        } else {
            val state by a_2.E(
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
