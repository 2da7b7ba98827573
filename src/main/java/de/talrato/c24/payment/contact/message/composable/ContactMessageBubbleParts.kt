package de.talrato.c24.payment.contact.message.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.base.data.transaction.TransactionType2
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.base.navigation.UserImageContent
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.message.data.ContactMessageBody
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

/* The chat bubble's view of a ContactTransactionData, under the names the bubbles read. */

/** The name stored with the transaction. */
val ContactTransactionData.contactName: String? get() = name

/** The message text: the transaction's purpose. */
val ContactTransactionData.message: String? get() = purpose

/** Accept can be tapped while no accept is in progress. */
val ContactTransactionData.isAcceptEnabled: Boolean get() = !isAcceptButtonLoading

/** Decline can be tapped while no decline is in progress. */
val ContactTransactionData.isDeclineEnabled: Boolean get() = !isDeclineButtonLoading

/** The own request's cancel button can be tapped while no cancel is in progress. */
val ContactTransactionData.isActionEnabled: Boolean get() = !isCancelButtonLoading

/** The line under the amount: the amount validation error, if any. */
val ContactTransactionData.label: String? get() = amountValidationError

/** The text size class of the message. */
val ContactTransactionData.messageFontSize: ContactMessageBody get() = purposeTextSize

/** Which side and kind of bubble the transaction is. */
val ContactTransactionData.transactionType: TransactionType2 get() = position

/**
 * The avatar data of a chat bubble; an image that has not finished loading counts as pending.
 */
fun UserImageData(initials: String, finishedLoading: Boolean, imageRequest: ImageRequest?): UserImageData =
    UserImageData(userInitials = initials, editable = false, imageRequest = imageRequest, pending = !finishedLoading)

/**
 * A round avatar of size on backgroundColor: the picture, or the initials in initialsColor.
 */
@Composable
fun UserImage(
    imageData: UserImageData,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    size: Dp,
    backgroundColor: Color,
    initialsColor: Color,
    showBorder: Boolean,
) {
    val circle = modifier
        .size(size)
        .clip(CircleShape)
        .background(backgroundColor)
    Box(
        modifier = if (showBorder) circle.border(1.1.dp, AppTheme.colors.primary, CircleShape) else circle,
        contentAlignment = Alignment.Center,
    ) {
        UserImageContent(
            initials = imageData.userInitials,
            imageLoader = imageLoader,
            imageRequest = imageData.imageRequest,
            imageBytes = imageData.byteArray,
            size = size,
            fontSize = size * 0.4f,
            textColor = initialsColor,
        )
    }
}

/**
 * Shows fullText in textStyle with amountAppearance (e.g. struck through), the coloredWords in the
 * primary colour and the rest in tintColor; blurred while hideAmount (discreet mode) is on.
 */
@Composable
fun NavigationUtils2.Companion.renderText(
    fullText: String,
    coloredWords: Array<String>,
    textStyle: TextStyle,
    hideAmount: Boolean,
    amountAppearance: TextDecoration,
    tintColor: Color = Color.Unspecified,
) {
    val primary = AppTheme.colors.primary
    val text = buildAnnotatedString {
        append(fullText)
        coloredWords.filter { it.isNotEmpty() }.forEach { word ->
            var start = fullText.indexOf(word)
            while (start >= 0) {
                addStyle(SpanStyle(color = primary), start, start + word.length)
                start = fullText.indexOf(word, start + word.length)
            }
        }
    }
    Text(
        text = text,
        modifier = if (hideAmount) Modifier.blur(8.dp) else Modifier,
        color = tintColor,
        style = textStyle.copy(textDecoration = amountAppearance),
    )
}
