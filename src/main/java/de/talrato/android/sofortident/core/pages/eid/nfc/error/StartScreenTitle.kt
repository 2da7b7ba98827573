/*
 * Renders a centred headline text with padding on the sides and top, and gives it a fixed tag so
 * UI tests can find it.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.error

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Headline of the screen, tagged "title" (also as resource id) so UI tests can find it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun StartScreenTitle(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier comes first, so the semantics and padding added here are applied after
    // whatever the caller set. There is no bottom padding, so the caller decides the spacing below
    // the title.
    Text(
        text = text,
        modifier = modifier
            .semantics {
                testTagsAsResourceId = true
                testTag = "title"
            }
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        style = MaterialTheme.typography.headlineMedium,
        textAlign = TextAlign.Center,
    )
}
