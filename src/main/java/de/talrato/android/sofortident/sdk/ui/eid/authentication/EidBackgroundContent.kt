/*
 * Composes the fragment's eID navigation host inside the themed background, constructing a new
 * content wrapper each time it runs.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal class EidBackgroundContent(private val fragment: ExternalEidAuthenticationFragment) {
    @Composable
    operator fun invoke() {
        SofortIdentBackground {
            EidNavHostContent(fragment)()
        }
    }
}
