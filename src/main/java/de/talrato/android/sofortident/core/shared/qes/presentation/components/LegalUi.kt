/*
 * Shows a Legals value as a grey intro paragraph followed by one bullet row per detail string,
 * with every line in bodyMedium and SofortIdentMiddleGrey.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.shared.qes.domain.model.Legals
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentMiddleGrey

@Preview
@Composable
fun LegalsPreview() {
    SofortIdentTheme {
    }
}

@Composable
fun QesLegals(
    modifier: Modifier = Modifier,
    legals: Legals
) {
    // The caller's modifier is extended, not replaced, so any padding it brings is kept while the
    // column still fills the width and carries the qes_legals test tag for UI tests.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTag = "qes_legals" }
    ) {
        Text(
            text = legals.text,
            style = MaterialTheme.typography.bodyMedium.copy(color = SofortIdentMiddleGrey, lineHeight = 18.sp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // With an empty details list only the intro text and its 8 dp spacer are drawn; otherwise
        // each entry becomes its own Row, in list order.
        legals.details.forEach {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "·",
                    style = MaterialTheme.typography.bodyMedium.copy(color = SofortIdentMiddleGrey, lineHeight = 18.sp),
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Detail text uses a 15 sp line height, tighter than the 18 sp of the intro and
                // the dot, so wrapped detail lines sit closer together.
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium.copy(color = SofortIdentMiddleGrey, lineHeight = 15.sp),
                )
            }
        }
    }
}
