/*
 * Renders one transaction row: a round provider logo on the left, a title and subtitle column in
 * the middle, the amount on the right and, when unseen, a small dot in the top-right corner.
 * TransactionItem unpacks a TransactionComposableData into TransactionAmountCard, which places
 * ProviderLogo, TransactionDetails and the amount text in a ConstraintLayout through four refs.
 * TransactionDetails extends ConstraintLayoutScope, so it can only run inside that layout and
 * needs the logo and amount refs to size itself between them. A tap on the card reports the
 * identifier through onTextChanged, while onClick reaches only the editable title row shown for
 * transfers.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.asDrawable
import de.talrato.c24.base.data.transaction.TransactionType
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.ShimmerBlock
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.textdrawable.TextDrawable

@Composable
internal fun EditableTitleRow(text: String, onClick: () -> Unit) {
    // The whole row is one tap target. The weights with fill = false cap the text at four fifths
    // and the icon at one fifth of the width without stretching them, so a short title keeps the
    // edit icon right beside it.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(4f, fill = false),
            color = AppTheme.colors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.caption,
        )
        FontAwesomeIcon(
            FontAwesomeIcon.EDIT.code,
            Modifier.padding(start = 4.dp).weight(1f, fill = false),
            size = 16.dp,
        )
    }
}

@Composable
internal fun TransactionItem(
    transactionComposableData: TransactionComposableData,
    isUnseen: Boolean,
    modifier: Modifier = Modifier,
    onTextChanged: (transactionId: String) -> Unit = {},
    onClick: () -> Unit = {},
    isPending: Boolean = true,
    isHighlighted: Boolean = true,
) {
    // isTransfer and isClientZero are not forwarded, so rows built here always use their false
    // defaults: they never show the editable title row or the shimmer.
    transactionComposableData.apply {
        TransactionAmountCard(
            amount = amountText,
            transactionTitle = title,
            transactionSubTitle = subTitle,
            providerLogoUrl = icon,
            identifier = identifier,
            isUnseen = isUnseen,
            modifier = modifier,
            transactionType = transactionType,
            onTextChanged = onTextChanged,
            onClick = onClick,
            isPending = isPending,
            isHighlighted = isHighlighted,
        )
    }
}

@Suppress("LongMethod")
@Composable
fun TransactionAmountCard(
    amount: String,
    transactionTitle: CharSequence?,
    transactionSubTitle: CharSequence?,
    providerLogoUrl: String?,
    identifier: String,
    isUnseen: Boolean,
    modifier: Modifier = Modifier,
    transactionType: TransactionType = TransactionType.Transaction,
    onTextChanged: (String) -> Unit = {},
    onClick: () -> Unit = {},
    isTransfer: Boolean = false,
    isPending: Boolean = true,
    isHighlighted: Boolean = true,
    isClientZero: Boolean = false,
) {
    // Tapping calls onTextChanged with the identifier, not onClick. Because enabled follows
    // isPending, a row with isPending = false ignores taps. The default is true.
    Surface(
        onClick = {
            onTextChanged(identifier)
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        enabled = isPending,
        color = Color.White,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All four refs are created on every pass, but unseenRef is attached to a child only
            // when isUnseen is true.
            val (logoRef, detailsRef, amountRef, unseenRef) = createRefs()

            ProviderLogo(
                providerLogoUrl = providerLogoUrl,
                modifier = Modifier.constrainAs(logoRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
                isClientZero = isClientZero,
            )

            // The refs are passed down so the details column is bounded by the logo's end and the
            // amount's start.
            TransactionDetails(
                detailsRef = detailsRef,
                logoRef = logoRef,
                amountRef = amountRef,
                transactionTitle = transactionTitle,
                transactionSubTitle = transactionSubTitle,
                transactionType = transactionType,
                isTransfer = isTransfer,
                onClick = onClick,
            )

            Text(
                text = amount,
                modifier = Modifier.constrainAs(amountRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal,
                style = AppTheme.typography.body,
            )

            // The dot is pinned to the top-end of the card while the amount is centred vertically
            // at the same end, so the two share the right edge without overlapping.
            if (isUnseen) {
                Box(
                    modifier = Modifier
                        .constrainAs(unseenRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                        .size(8.dp)
                        .background(color = AppTheme.colors.primary, shape = CircleShape)
                )
            }
        }
    }
}

@Composable
internal fun ProviderLogo(
    providerLogoUrl: String?,
    modifier: Modifier = Modifier,
    tintColor: Int? = null,
    isClientZero: Boolean = false
) {
    // tintColor is a colour resource id, not a colour value, because it is resolved through
    // ContextCompat.getColor. It falls back to R.color.primaryBlue.
    val iconColor = tintColor ?: R.color.primaryBlue
    // The shimmer is emitted as a sibling before the Box and does not get the caller's modifier,
    // so any constraints passed in position only the logo Box.
    if (isClientZero) {
        ShimmerBlock(modifier = Modifier.zIndex(1f))
    }
    Box(modifier = modifier) {
        if (providerLogoUrl != null && URLUtil.isValidUrl(providerLogoUrl)) {
            val uri = Uri.parse(providerLogoUrl)
                .buildUpon()
                ?.scheme("https")
                ?.build()

            val context = LocalContext.current
            val defaultImage = TextDrawable(context).apply {
                setFontAwesomeIcon(
                    20f,
                    ContextCompat.getColor(context, iconColor),
                    FontAwesomeStyle.LIGHT,
                    FontAwesomeIcon.EXCHANGE.code,
                )
            }.asDrawable()

            Box(
                modifier = Modifier
                    .size(AppTheme.dimensions.logoSize)
                    .clip(CircleShape)
                    .background(color = Color.White),
            ) {
                // Placeholder and error each get their own Drawable from constantState, so the two
                // painters do not share one drawable. Size.ORIGINAL loads the source at full size,
                // and ContentScale.None draws it unscaled and centred, so anything larger than
                // logoSize is cropped by the circular clip.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(uri)
                        .size(Size.ORIGINAL)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    placeholder = rememberDrawablePainter(defaultImage.constantState?.newDrawable()),
                    error = rememberDrawablePainter(defaultImage.constantState?.newDrawable()),
                    contentScale = ContentScale.None,
                )
            }
        } else {
            // Without a valid URL the value is drawn as an icon glyph
            val drawable = TextDrawable(LocalContext.current).apply {
                // A non-null but invalid string is used as the glyph code itself, and only a null
                // value falls back to the exchange icon.
                setFontAwesomeIcon(
                    20f,
                    ContextCompat.getColor(LocalContext.current, iconColor),
                    FontAwesomeStyle.LIGHT,
                    providerLogoUrl ?: FontAwesomeIcon.EXCHANGE.code,
                )
            }
            Box(
                modifier = Modifier
                    .size(AppTheme.dimensions.logoSize)
                    .clip(CircleShape)
                    .background(color = Color.White),
            ) {
                // mutate() gives this drawable its own state, so the tint set here is not shared
                // with other drawables created from the same state.
                Image(
                    painter = rememberDrawablePainter(drawable.mutate()),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}

@Composable
internal fun ConstraintLayoutScope.TransactionDetails(
    detailsRef: ConstrainedLayoutReference,
    logoRef: ConstrainedLayoutReference,
    amountRef: ConstrainedLayoutReference,
    transactionTitle: CharSequence?,
    transactionSubTitle: CharSequence?,
    transactionType: TransactionType,
    isTransfer: Boolean,
    onClick: () -> Unit,
) {
    // fillToConstraints makes the column exactly as wide as the gap between logo and amount, so
    // long titles wrap or are cut off there instead of running under the amount.
    Column(
        modifier = Modifier.constrainAs(detailsRef) {
            start.linkTo(logoRef.end)
            end.linkTo(amountRef.start)
            width = Dimension.fillToConstraints
        }
    ) {
        // A null title shows as empty text. A long title is cut with an ellipsis after three
        // lines.
        Text(
            text = transactionTitle?.toString().orEmpty(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.body
        )
        // Removes generic "Sonstig…" category words from the subtitle
        val tag = transactionSubTitle?.let { Regex("Sonstig\\w+\\s+").replace(it, "") }
        // Any type other than Transaction ignores the subtitle and shows the vorgemerkt_text
        // string resource instead.
        if (transactionType == TransactionType.Transaction) {
            // A null or blank tag shows no caption. For transfers the tag moves into the editable
            // row instead.
            if (tag != null && !tag.isBlank() && !isTransfer) {
                Text(
                    text = tag,
                    style = AppTheme.typography.caption
                )
            }
            // For transfers the row is shown even when the tag is null or blank, and then it shows
            // empty text next to the edit icon.
            if (isTransfer) {
                EditableTitleRow(
                    text = tag.orEmpty(),
                    onClick = onClick,
                )
            }
        } else {
            Text(
                text = stringResource(R.string.vorgemerkt_text),
                style = AppTheme.typography.caption
            )
        }
    }
}
