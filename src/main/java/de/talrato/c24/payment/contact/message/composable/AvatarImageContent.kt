/*
 * Bundles what one contact message row needs (an item, a Coil image loader and request, a content
 * description, a text decoration, a clickability flag and two callbacks) into a private holder
 * that draws ContactMessageRow when invoked.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import coil.ImageLoader
import coil.request.ImageRequest
import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus
import de.talrato.c24.payment.contact.message.data.ContactTransactionData

private class AvatarImageContent(
    private val itemData: ContactTransactionData,
    private val imageLoader: ImageLoader,
    private val imageRequest: ImageRequest,
    private val contentDescription: String,
    private val formattedText: TextDecoration,
    private val isClickable: Boolean,
    private val onClick: (String, ContactMoneyRequestStatus) -> Unit,
    private val onLongClick: (String) -> Unit,
    private val modifier: Modifier,
) {
    /**
     * As a composable operator, an instance is drawn by calling it like a function. All nine
     * constructor arguments reach ContactMessageRow unchanged under the same parameter names, so a
     * rename on either side must be made on both.
     */
    @Composable
    operator fun invoke() = ContactMessageRow(
        itemData = itemData,
        imageLoader = imageLoader,
        imageRequest = imageRequest,
        contentDescription = contentDescription,
        formattedText = formattedText,
        isClickable = isClickable,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
    )
}
