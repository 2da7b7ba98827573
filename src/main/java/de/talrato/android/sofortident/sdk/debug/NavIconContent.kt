/*
 * Draws the top bar's back-arrow icon inside a padded box that finishes the debug activity when
 * clicked and carries the close_debug_menu semantics.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import de.talrato.android.sofortident.sdk.R
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.semantics

internal class NavIconContent(private val activity: DebugActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padded, clickable box that closes the activity, tagged for semantics
        val modifier = (androidx.compose.ui.Modifier.padding(horizontal = 16.dp).clickable(
                onClick = FinishActivityLambda(activity)
            )).semantics(
            false,
            CloseMenuSemanticsLambda
        )
        // Padding is applied before clickable, so the 16 dp on each side lies outside the touch
        // target.
        Box(modifier) {
            // The empty description leaves the icon without its own spoken label.
            Icon(painterResource(R.drawable.sofortident_back_arrow), "")
        }
    }
}
