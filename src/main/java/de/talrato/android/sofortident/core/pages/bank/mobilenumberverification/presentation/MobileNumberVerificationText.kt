/*
 * Renders a centred paragraph from backend text in which each ${n} marker is replaced by the n-th
 * entry of placeholders, using replacePlaceholders to split the text into flagged segments. Plain
 * segments get the dark grey 16 sp style. Substituted segments are coloured, wrapped in a
 * phoneNumberTag annotation and followed by an inline edit icon. Tapping inside an annotated
 * range, or tapping the icon itself, calls onEditPhoneClick.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import de.talrato.android.sofortident.core.theme.compose.SofortIdentClickableText
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCornflowerBlue
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.sdk.R

/**
 * Base span applied to every segment: dark grey colour at 16 sp.
 */
val textStyle = SpanStyle(SofortIdentDarkGrey, 16.sp)
/**
 * Sets only the colour, so when nested inside textStyle a placeholder keeps the 16 sp size but is
 * drawn in cornflower blue.
 */
val placeholderStyle = SpanStyle(SofortIdentCornflowerBlue)

@Composable
internal fun MobileNumberVerificationText(
    modifier: Modifier = Modifier,
    backEndText: String,
    placeholders: List<String>,
    onEditPhoneClick: () -> Unit = {},
) {
    // Splitting reruns only when the text or the placeholder list changes. For example, "A ${0} B"
    // with ["X"] gives (false,"A "), (true,"X"), (false," B"). An index with no matching entry
    // keeps the raw marker text but is still flagged as a placeholder, so it gets the icon too.
    val replacedText = remember(backEndText, placeholders) {
        replacePlaceholders(
            backendText = backEndText,
            placeholders = placeholders
        )
    }
    val annotatedText = buildAnnotatedString {
        replacedText.forEach { (isPlaceholder, text) ->
            if (isPlaceholder) {
                withStyle(style = textStyle) {
                    withStyle(style = placeholderStyle) {
                        // The annotation covers the value, the space and the icon's alternate text
                        // up to pop, so a tap anywhere in that span is found by the onClick
                        // lookup.
                        pushStringAnnotation(
                            tag = "phoneNumberTag",
                            annotation = text
                        )
                        append(text)
                        append(" ")
                        // The id must match the "icon" key in inlineContent. The alternate text
                        // takes up room in the string and is drawn as the 12 sp image.
                        appendInlineContent(
                            id = "icon",
                            alternateText = "edit phone icon"
                        )
                        // Closes only the string annotation; each enclosing withStyle block closes
                        // its own style span.
                        pop()
                    }
                }
            } else {
                withStyle(style = textStyle) {
                    append(text)
                }
            }
        }
    }

    // Reserves a 12×12 sp slot, vertically centred on the line, for every "icon" occurrence in the
    // text.
    val inlineContent = mapOf(
        "icon" to InlineTextContent(
            Placeholder(
                width = 12.sp,
                height = 12.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // The icon has its own click handler, in addition to the offset-based handler on the
            // text.
            Image(
                painter = painterResource(id = R.drawable.sofortident_ic_edit),
                contentDescription = "edit phone icon",
                modifier = Modifier.clickable(onClick = onEditPhoneClick)
            )
        }
    )
    SofortIdentClickableText(
        modifier = modifier.semantics {
            testTag = "mobile_number_verification_text"
            // Exposes the whole annotated string as the node's text, so UI tests can match it by
            // both tag and content.
            text = annotatedText
        },
        text = annotatedText,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = SofortIdentDarkGrey,
            textAlign = TextAlign.Center,
        ),
        inlineContent = inlineContent,
        onClick = { offset ->
            val tag = annotatedText.getStringAnnotations(
                tag = "phoneNumberTag",
                start = offset,
                end = offset
            ).firstOrNull()

            if (tag != null) {
                // Offsets outside every annotated range, that is inside plain segments, are
                // ignored.
                onEditPhoneClick()
            }
        }
    )
}

/**
 * Preview with one marker and an extra, unused placeholder value.
 */
@Preview
@Composable
internal fun MobileNumberVerificationTextPreview() {
    SofortIdentTheme {
        MobileNumberVerificationText(
            backEndText = "Um in das Online-Angebot mit \${0} einzuloggen, \n" +
                "ist das Eingeben einer TAN erforderlich. \n" +
                "Das Bestätigen dieser Anfrage über die SOFORT-App \n" +
                "funktioniert ohne Eingabe einer TAN.\n" +
                "Die TAN wurde an Ihr \n" +
                "iPhone◊ (+49***XX 44) \n" +
                "gesendet. \n" +
                "Alternativ können Sie sich auch mittels SMS TAN identifizieren.",
            placeholders = listOf("First param", "Second param")
        )
    }
}

/**
 * Preview where the placeholder list has exactly one entry for the single marker.
 */
@Preview
@Composable
internal fun MobileNumberVerificationTextPreview2() {
    SofortIdentTheme {
        MobileNumberVerificationText(
            backEndText =
            "Um das Online-Banking bei \${0} nutzen zu können,\n" +
                " müssen Sie Ihre Identität bestätigen.\n" +
                "Bitte bestätigen Sie diese Anfrage per TAN.\n" +
                "Die TAN wird an Ihre \n" +
                "iPhone ◊ (+49***XX 44) \n" +
                "gesendet.\n",
            placeholders = listOf("Sparkasse Saa")
        )
    }
}

/**
 * Same text as the previous preview with one more list entry, showing that surplus placeholders
 * are ignored.
 */
@Preview
@Composable
internal fun MobileNumberVerificationTextPreview3() {
    SofortIdentTheme {
        MobileNumberVerificationText(
            backEndText =
            "Um das Online-Banking bei \${0} nutzen zu können,\n" +
                " müssen Sie Ihre Identität bestätigen.\n" +
                "Bitte bestätigen Sie diese Anfrage per TAN.\n" +
                "Die TAN wird an Ihr\n" +
                "iPhone◊ (+49***XX 44) \n" +
                "gesendet.\n",
            placeholders = listOf("Sparkasse Saa", "Second param")
        )
    }
}
