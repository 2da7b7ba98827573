/*
 * Renders an IBAN row whose text is passed through formatIban, with a trailing icon that reports
 * the IBAN to the caller when tapped, or when the row is long-pressed. A single remembered
 * copiedState drives the feedback: the two click lambdas set it, the icon hides while it is true,
 * and a one-shot Lottie check animation plays in the icon's place. When the animation's progress
 * reaches 1f, composition clears the flag, so the icon returns. The callbacks only receive the raw
 * iban string; this component does no clipboard work itself.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.accountheader.iban

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIban
import de.talrato.c24.base.navigation.clickableSingleWithInteraction
import de.talrato.c24.commonUiCompose.theme.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IbanFieldContent(
    iban: String,
    modifier: Modifier = Modifier,
    painter: Painter? = painterResource(R.drawable.ic_copy),
    tint: Color = AppTheme.colors.icon,
    iconPadding: Dp = AppTheme.dimensions.iconPadding,
    onIbanClick: (String) -> Unit = {},
    onCopyClick: (String) -> Unit = {},
    enabled: Boolean = true,
    highlighted: Boolean = true,
    copied: Boolean = true
) {
    // Track whether the iban has been copied
    var copiedState = remember { mutableStateOf(false) }

    // Keyed on copied, onCopyClick and iban so the lambda is rebuilt with current values. It
    // always calls onCopyClick; it also starts the animation only when copied is true and none is
    // running. For example, a long press during a running animation fires the callback again
    // without restarting it.
    val copyOnce = remember(copied, onCopyClick, iban) {
        {
            if (copied && !copiedState.value) {
                copiedState.value = true
                onCopyClick(iban)
            } else {
                onCopyClick(iban)
            }
        }
    }

    // Same flow as copyOnce but reports through onIbanClick. With copied = false the flag is never
    // set, so no animation plays and the icon stays visible.
    val copyHandler = remember(copied, onIbanClick, iban) {
        {
            if (copied && !copiedState.value) {
                copiedState.value = true
                onIbanClick(iban)
            } else {
                onIbanClick(iban)
            }
        }
    }

    // The row reacts only to long presses, gated by highlighted rather than enabled. Its onClick
    // is empty, and indication = null gives no visual feedback on the row itself.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = highlighted,
                onLongClick = copyOnce,
                onClick = {}
            )
            .padding(horizontal = AppTheme.dimensions.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = formatIban(iban),
            style = AppTheme.typography.body,
        )

        // The icon box has its own ripple and click, gated by enabled, so it stays independent of
        // the row's long-press.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clickableSingleWithInteraction(
                    indication = rememberRipple(bounded = false),
                    interactionSource = remember { MutableInteractionSource() },
                    enabled = enabled,
                    onClick = copyHandler
                )
        ) {
            // With a null painter, neither the icon nor the animation is drawn. copiedState can
            // still flip to true, and because the reset code sits inside this branch, nothing
            // clears it afterward.
            if (painter != null) {
                // The copy icon is hidden while the success animation plays
                if (copied && !copiedState.value || !copied) {
                    Image(
                        painter = painter,
                        contentDescription = "End Icon",
                        modifier = Modifier.size(iconPadding),
                        colorFilter = ColorFilter.tint(tint)
                    )
                }
                if (copiedState.value) {
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_check))
                    // iterations = 1 lets progress end at 1f, which is the only condition that
                    // resets the flag.
                    val progress by animateLottieCompositionAsState(composition, iterations = 1)
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .size(iconPadding)
                            .align(Alignment.Center)
                            .background(Color.Transparent, RectangleShape)
                    )
                    // Reset once the animation has finished
                    if (progress == 1f) {
                        copiedState.value = false
                    }
                }
            }
        }
    }
}
