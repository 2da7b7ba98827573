/*
 * Shows terms-and-conditions text with each ${...} placeholder replaced by a tappable link. The
 * text is split at placeholders, and each link's text is appended with a string annotation tagged
 * by its placeholder. A tap reads the annotation at the tapped offset, finds the link with that
 * placeholder and hands it to onLinkClick.
 */
package de.talrato.android.sofortident.core.shared.presentation.ui.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.domain.model.TermsAndConditions
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentMiddleGrey

import kotlinx.collections.immutable.persistentListOf

@Composable
fun TermsAndConditions(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    onLinkClick: (Link) -> Unit = {},
) {
    val linkList = termsAndConditions.links
    val text = termsAndConditions.fullText
    val annotatedText = buildAnnotatedString {
        // Text pieces between the placeholders; each piece is followed by the link at the same index
        val values = Regex("\\$\\{.*?\\}").split(text)
        // Only this list's size is read, so links pair with pieces by position, not by matching
        // placeholder text.
        val valueList = linkList.map { it.placeholder }
        values.forEachIndexed { index, value ->
            withStyle(termsAndConditionsStyle) {
                append(value)
                // In the preview, two placeholders split the text into three pieces. Pieces 0 and
                // 1 get "First link" and "Second link", and piece 2 (" helo") gets none, since 2
                // is not below 2.
                if (index < valueList.size) {
                    val link = linkList[index]
                    // The click handler matches on this tag. The annotation value falls back to
                    // the placeholder when url is null.
                    pushStringAnnotation(
                        tag = link.placeholder,
                        annotation = link.url ?: link.placeholder,
                    )
                    withStyle(linksStyle) {
                        append(link.text)
                    }
                    // Closes the annotation after withStyle has popped its own style, so the
                    // annotation spans just the link text.
                    pop()
                }
            }
        }
    }
    // Taps on plain text find no annotation and do nothing. If two links share a placeholder, find
    // returns the first.
    ClickableText(
        modifier = modifier.semantics(mergeDescendants = false) {
            testTag = "legal"
        },
        style = MaterialTheme.typography.bodyLarge.copy(
            color = SofortIdentDarkGrey,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp,
        ),
        text = annotatedText,
        onClick = {
            annotatedText.getStringAnnotations(it, it).firstOrNull()?.let { range ->
                termsAndConditions.links.find { link -> link.placeholder == range.tag }?.let(onLinkClick)
            }
        },
    )
}

@Preview
@Composable
fun TermsAndConditionsPreview(){
    SofortIdentTheme {
        TermsAndConditions(
            termsAndConditions = TermsAndConditions(
                fullText = "Some important text. \${First link} and some other important text. \${Second one} helo",
                links = persistentListOf(
                    Link(
                        text = "First link",
                        placeholder = "\${First link}",
                        url = "url",
                    ),
                    Link(
                        text = "Second link",
                        placeholder = "\${Second one}",
                        url = "url",
                    ),
                ),
                state = TermsAndConditions.State.FETCHED,
            ),
        )
    }
}

/**
 * Wraps every piece and link, so this grey and 12 sp override the bodyLarge colour and size, while
 * linksStyle changes only the colour.
 */
private val termsAndConditionsStyle: SpanStyle = SpanStyle(SofortIdentMiddleGrey, 12.sp)

private val linksStyle: SpanStyle = SpanStyle(color = SofortIdentCornflowerBlue)
