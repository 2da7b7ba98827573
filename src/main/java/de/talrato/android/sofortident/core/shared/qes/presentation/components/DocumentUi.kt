/*
 * Renders a list of documents as one card of tappable rows, each row showing a PDF icon, the
 * document name and a trailing arrow. Tapping a row hands that Document back through the caller's
 * callback. DocumentsSection owns the card and the dividers between rows and draws each row with
 * DocumentButton. Test tags are exposed as resource ids, so UI automation can find the section and
 * each row. Two previews render both composables inside the app theme.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import de.talrato.android.sofortident.core.shared.qes.domain.model.Document
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.EidQesDocumentStyle
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGray97
import de.talrato.android.sofortident.core.theme.compose.SofortIdentSilverGray
import de.talrato.android.sofortident.sdk.R

/**
 * Lays out one row per document inside a rounded, slightly elevated card; an empty list yields an
 * empty card with no rows or dividers.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DocumentsSection(
    modifier: Modifier = Modifier,
    containerColor: Color = SofortIdentGray97,
    documents: List<Document>,
    onDocumentClick: (Document) -> Unit = {}
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Exposing the test tag as a resource id lets automation tools outside Compose
                // testing locate this node; mergeDescendants = false keeps each row's semantics
                // separate from the section's.
                testTagsAsResourceId = true
                testTag = "document_section"
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // Every row gets the same PDF icon whatever the document, and each click lambda captures
        // its own document.
        documents.forEachIndexed { index, document ->
            DocumentButton(
                text = document.name,
                icon = R.drawable.sofortident_ic_pdf,
                onClick = { onDocumentClick(document) }
            )
            // Draws dividers only between rows: with two documents, index 0 gets a divider below
            // it and index 1, the last index, does not.
            if (index != documents.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.sofortident_color_dcdcdc)
                )
            }
        }
    }
}

/**
 * Draws a single clickable row whose label, icon and click action come from the caller; the
 * trailing arrow is always the same drawable.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DocumentButton(
    text: String,
    @DrawableRes
    icon: Int,
    onClick: () -> Unit = {}
) {
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                testTagsAsResourceId = true
                testTag = "document_button"
                // Both icons have a null content description, so copying the label into the
                // button's semantics text lets tests and accessibility services read the name on
                // the button node itself.
                this.text = buildAnnotatedString { append(text) }
            },
        shape = RoundedCornerShape(8.dp),
    ) {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
        ) {
            // Three references, one each for the leading icon, the label and the trailing arrow,
            // are used to place the children relative to each other.
            val (typeIcon, textRef, arrow) = createRefs()
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(typeIcon) {
                        // Linking both top and bottom to the parent centres the icon vertically in
                        // the row.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .size(24.dp)
            )

            Text(
                text = text,
                modifier = Modifier
                    .constrainAs(textRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The label starts where the icon ends, and its horizontal padding leaves
                        // a 16 dp gap on each side.
                        start.linkTo(typeIcon.end)
                    }
                    .padding(horizontal = 16.dp),
                style = EidQesDocumentStyle
            )

            Icon(
                painter = painterResource(id = R.drawable.sofort_ident_ic_arrow_proceed),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(arrow) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The arrow is pinned to the row's end edge and vertically centred like
                        // the other children.
                        end.linkTo(parent.end)
                    },
                tint = SofortIdentSilverGray
            )
        }
    }
}

/**
 * With two sample documents, the preview shows exactly one divider.
 */
@Preview
@Composable
fun DocumentsSectionPreview() {
    SofortIdentTheme {
        DocumentsSection(
            documents = listOf(
                Document("test123", "Document Name"),
                Document("test456", "Second Document"),
            )
        )
    }
}

@Preview
@Composable
fun DocumentButtonPreview() {
    SofortIdentTheme {
        DocumentButton(
            text = "Document Name",
            icon = R.drawable.sofortident_ic_pdf
        )
    }
}
