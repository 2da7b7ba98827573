/*
 * Renders one identity detail as a flat white card, with the field title in grey above its value
 * in darker grey and then a 16 dp gap. Semantics expose test tags as resource ids, so UI tests can
 * find the card by a fixed tag and the value text by a tag built from the title.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.model.IdDetail
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDustyGray
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DetailsCard(modifier: Modifier = Modifier, idDetail: IdDetail) {
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics {
                    // This flag exposes testTag as a view resource id to UI automation tools
                    // outside the Compose test APIs.
                    testTagsAsResourceId = true
                    testTag = "detailsCard"
                },
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // There is no padding on the card or column, so the title and value sit flush against the
        // card edges.
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = idDetail.title,
                style = MaterialTheme.typography.bodyLarge.copy(color = SofortIdentDustyGray, lineHeight = 20.sp),
            )
            Text(
                text = idDetail.value,
                modifier =
                    Modifier
                        .semantics {
                            // The flag is set on the value text as well, so its title-based tag is
                            // published as a resource id.
                            testTagsAsResourceId = true
                            // Tag derived from the title, spaces replaced for use as a resource id
                            testTag = "label${idDetail.title.replace(" ", "_")}"
                            // This sets the node's semantic text explicitly to the raw value, so
                            // tests reading this node get the value string.
                            text = buildAnnotatedString { append(idDetail.value) }
                        },
                style = MaterialTheme.typography.bodyLarge.copy(color = SofortIdentDarkGrey, lineHeight = 20.sp),
            )
            // The trailing spacer supplies the only vertical gap, at the bottom of each card.
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
fun DetailsCardPreview() {
    SofortIdentTheme(
        darkTheme = false,
    ) {
        SofortIdentBackground {
            // With this sample title, the value text's tag becomes "labelVorname(n)", since the
            // title has no spaces to replace.
            DetailsCard(idDetail = IdDetail("Vorname(n)", "Max"))
        }
    }
}
