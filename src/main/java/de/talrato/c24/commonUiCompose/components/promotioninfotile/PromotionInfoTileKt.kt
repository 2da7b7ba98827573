/*
 * Renders a promotion tile in Compose: a surface holding a square media box on the left and,
 * beside it, a column with a title, body text, an optional close icon and a row of action buttons.
 * PromotionInfoTile takes every input and hands each group to showIconImage, showInfoContent and
 * showActionButtons, which share no state beyond the flags and callbacks passed to them. In the
 * media box, each non-null source among a Lottie animation, a drawable resource and a URI is drawn
 * in that order, so later ones paint over earlier ones. The close icon appears only when closable
 * is true.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.promotioninfotile

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.base.navigation.FontAwesomeIcon
import androidx.compose.material3.IconButton
import de.talrato.c24.commonUiCompose.components.buttons.animatedButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

@Composable
fun showCloseButton(closable: Boolean, onClick: () -> Unit) {
    // When closable is false nothing is emitted, so the title row holds only the title text.
    if (closable) {
        val modifier = Modifier.padding(start = AppTheme.getDimensions().iconSpacing)
        // The interaction source is remembered so the ripple keeps its state across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val buttonModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(bounded = false, radius = 16.dp),
            onClick = onClick
        )

        FontAwesomeIcon(
            FontAwesomeIcon.XMARK.code,
            buttonModifier,
            AppTheme.getColors().iconColor,
            AppTheme.getDimensions().iconSize
        )
    }
}

@Composable
fun showLottieImage(lottieRes: Int) {
    // Remembered so the playing flag survives recomposition; it starts true, so the animation
    // begins once its composition has loaded.
    val playing = remember { mutableStateOf(true) }
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieRes))
    // With iterations = 1 the animation plays one pass, and restartOnPlay makes it start from the
    // beginning whenever playing turns true again.
    val progress = animateLottieCompositionAsState(
        composition.value,
        playing.value,
        restartOnPlay = true,
        iterations = 1
    )
    // Keyed on progress, so the effect relaunches on every progress change and writes true to
    // playing each time.
    LaunchedEffect(progress.value) { playing.value = true }

    LottieAnimation(
        composition = composition.value,
        progress = { progress.value },
    )
}

/**
 * The default button titles are read from string resources while the tile is composed, so they
 * follow the current locale.
 */
@Composable
fun PromotionInfoTile(
    titleText: String,
    infoText: String,
    modifier: Modifier = Modifier,
    @RawRes animationResId: Int? = null,
    iconUri: Uri? = null,
    @DrawableRes iconResId: Int? = null,
    onClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    showSecondaryButton: Boolean = true,
    buttonTitle: String = stringResource(R.string.lets_go),
    secondaryButtonTitle: String = stringResource(R.string.not_now),
    closable: Boolean = false,
    isLoading: Boolean = false,
    iconSize: Dp = 86.dp,
    verticalPadding: Dp = 16.dp,
    horizontalPadding: Dp = 16.dp
) {
    elevatedSurface(
        modifier = modifier
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding
            )
            .wrapContentHeight()
    ) {
        Row {
            // The media box is placed first at its fixed iconSize, and the column is laid out
            // beside it.
            showIconImage(iconSize, animationResId, iconResId, iconUri)
            Column {
                showInfoContent(titleText, infoText, closable, onCloseClick)
                showActionButtons(
                    showSecondaryButton,
                    onSecondaryClick,
                    secondaryButtonTitle,
                    onClick,
                    isLoading,
                    buttonTitle
                )
            }
        }
    }
}

@Composable
fun showActionButtons(
    showSecondaryButton: Boolean,
    onSecondaryClick: () -> Unit,
    secondaryButtonTitle: String,
    onClick: () -> Unit,
    isLoading: Boolean,
    buttonTitle: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        if (showSecondaryButton) {
            IconButton(
                modifier = Modifier.padding(end = 8.dp),
                onClick = onSecondaryClick,
                content = {
                    Text(text = secondaryButtonTitle)
                }
            )
        }
        animatedButton(
            onClick = onClick,
            outlined = isLoading,
            content = {
                Text(text = buttonTitle)
            }
        )
    }
}

@Composable
fun showIconImage(
    iconSize: Dp,
    animationResId: Int?,
    iconResId: Int?,
    iconUri: Uri?
) {
    Box(
        modifier = Modifier.size(iconSize)
    ) {
        if (animationResId != null) {
            showLottieImage(animationResId)
        }

        if (iconResId != null) {
            Image(
                painter = painterResource(iconResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }

        if (iconUri != null) {
            AsyncImage(
                model = iconUri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun showInfoContent(
    titleText: String,
    infoText: String,
    closable: Boolean,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = AppTheme.getDimensions().contentPadding,
            bottom = AppTheme.getDimensions().contentPadding
        )
    ) {
        Row {
            Text(
                text = titleText,
                modifier = Modifier.weight(1f, fill = true),
                style = AppTheme.getTypography().titleStyle
            )
            showCloseButton(closable, onCloseClick)
        }
        Text(
            text = infoText,
            modifier = Modifier.padding(top = AppTheme.getDimensions().textSpacing),
            style = AppTheme.getTypography().bodyStyle.copy(
                lineBreak = LineBreak.Paragraph,
                hyphens = Hyphens.Auto
            )
        )
    }
}
