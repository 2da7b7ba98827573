/*
 * Renders centred QES text from the back end, with the given phone number spliced in where the
 * literal "${phoneNumber}" marker sits. The number and a trailing edit icon are styled and tagged
 * inside one annotated string. Tapping the number runs onEditPhoneClick through an annotation
 * lookup, and tapping the icon runs it through the icon's own click handler.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.talrato.android.sofortident.core.theme.compose.SofortIdentClickableText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.sdk.R

/**
 * When backEndText lacks the literal "${phoneNumber}" marker, the phone number is shown after
 * the whole text.
 */
@Composable
fun QesText(
    modifier: Modifier = Modifier,
    backEndText: String,
    phoneNumber: String,
    onEditPhoneClick: () -> Unit = {}
) {
    // Text before and after the phone number placeholder.
    val futureBeforeText = backEndText.substringBefore("\${phoneNumber}")
    // The "" fallback matters because substringAfter would otherwise return the whole text when
    // the marker is missing, printing it twice. Only the first marker splits the text; any later
    // markers stay in the after-text as typed.
    val futureAfterText =
        backEndText.substringAfter("\${phoneNumber}", "")
    // Build the annotated string with an inline content placeholder for the clickable icon.
    val annotatedText = buildAnnotatedString {
        // This span's 16.sp size and dark grey colour apply to the whole string and override those
        // parts of the bodyMedium style.
        withStyle(
            style = SpanStyle(color = SofortIdentDarkGrey, fontSize = 16.sp)
        ) {
            append(futureBeforeText)
            withStyle(style = SpanStyle(color = SofortIdentCornflowerBlue)) {
                // The annotation spans the number, the space and the icon placeholder, so a tap at
                // any of these offsets matches it.
                pushStringAnnotation(tag = "phoneNumberTag", annotation = phoneNumber)
                append(phoneNumber)
                append(" ")
                // Append a tag for the inline icon.
                appendInlineContent(id = "icon", alternateText = "edit phone icon")
                // This must run inside the withStyle block so it closes the annotation rather than
                // the blue colour span.
                pop()
            }
            append(futureAfterText)
        }
    }

    val inlineContentMap = mapOf(
        "icon" to
            InlineTextContent(
                placeholder =
                    Placeholder(
                        width = 12.sp,
                        height = 12.sp,
                        placeholderVerticalAlign =
                            PlaceholderVerticalAlign.TextCenter
                    )
            ) {
                // A tap that lands on the image is handled by this clickable, not by the text's
                // offset lookup.
                Image(
                    painter =
                        painterResource(
                            id = R.drawable.sofortident_ic_edit
                        ),
                    contentDescription = "edit phone icon",
                    // Make the whole image clickable
                    modifier = Modifier.clickable { onEditPhoneClick() }
                )
            }
    )

    // Example: with 10 characters of before-text and number "0123", offsets 10 to 15 carry the
    // tag, so a tap at 12 calls onEditPhoneClick and a tap at 3 does nothing.
    SofortIdentClickableText(
        inlineContent = inlineContentMap,
        text = annotatedText,
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = SofortIdentDarkGrey,
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedText
                .getStringAnnotations(tag = "phoneNumberTag", start = offset, end = offset)
                .firstOrNull()
                ?.let { onEditPhoneClick() }
        }
    )
}

@Preview
@Composable
fun QesTextPreview() {
    SofortIdentTheme {
        Column(modifier = Modifier.padding(all = 16.dp)) {
            // The text repeated 20 times tests wrapping; only its first marker is replaced.
            QesText(
                backEndText =
                "Geben Sie den Code ein, welchen wir an folgende Telefonnummer \${phoneNumber} geschickt haben."
                    .repeat(20),
                phoneNumber = "0123 / 456 78 91",
                modifier = Modifier.padding(bottom = 12.dp)
            )
        }
    }
}
