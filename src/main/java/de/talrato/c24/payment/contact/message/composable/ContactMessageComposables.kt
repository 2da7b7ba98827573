/*
 * Renders the bottom of a contact chat: a money banner that can fold away, above a message input
 * row. Nothing is shown unless the chat feature flag in the UI state is on. MessageScreen keeps
 * the only local state, a remembered flag. MessageInputField's plus button flips this flag through
 * onFocusChange, and AnimatedBanner reads it together with keyboard (IME) visibility to decide
 * whether to expand. Message text, loading and feature flags all come from
 * ContactMessageScreenUiState, and every user action is passed straight to the caller's callbacks.
 */
package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.LoadingOverlayBox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageScreenUiState
import de.talrato.c24.payment.contact.message.composable.KeyboardVisibilityEffect
import kotlinx.coroutines.launch

@Composable
fun MessageScreen(
    state: ContactMessageScreenUiState,
    onMessageValueChange: (String) -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onSendMoneyClicked: () -> Unit,
    onRequestMoneyClicked: () -> Unit,
    onGifIconClick: () -> Unit,
    onSearchIconClick: () -> Unit,
    onKeyboardVisibilityChanged: () -> Unit,
) {
    // When the feature is off nothing is composed, so the remembered flag below is forgotten and
    // starts again at true once the feature returns.
    if(state.isContactBookChatFeatureActive) {
        // Starts true, which hides the banner while the keyboard is open until the plus button
        // flips it; with the keyboard closed the flag has no effect.
        val showBanner = remember { mutableStateOf(true) }

        Column(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 8.dp,
                end = 0.dp,
                bottom = 12.dp
            )
        ) {
            //Contact book banner (send money, request money options)
            AnimatedBanner(
                showBanner = showBanner.value,
                showSendMoney = state.isMoneySendFeatureActive,
                showRequestMoney = state.isMoneyRequestFeatureActive,
                onSendMoneyClicked = onSendMoneyClicked,
                onRequestMoneyClicked = onRequestMoneyClicked,
                modifier = Modifier.padding(start = AppTheme.dimensions.spacingMedium)
            )
            //Message input field which handles the message text entry and submit action
            MessageInputField(
                text = state.message,
                isSubmitButtonLoading = state.isSubmitButtonLoading,
                isBannerVisible = showBanner.value,
                isGifEnabled = state.isContactBookChatGifFeatureActive,
                onMessageValueChange = onMessageValueChange,
                onSubmitButtonClicked = onSubmitButtonClicked,
                onGifIconClick = onGifIconClick,
                onFocusChange = { hasFocus ->
                    showBanner.value = hasFocus
                },
                modifier = Modifier.padding(start = AppTheme.dimensions.spacingMedium)
            )

            // Shown or hidden by the state flag alone; the search icon action goes straight to the
            // caller.
            SmallGiphyDialog(state.showSmallGiphyDialog, onSearchIconClick)

            // Reads the same dialog flag as the dialog above, so both follow one state value.
            KeyboardVisibilityEffect(
                isVisible = state.showSmallGiphyDialog,
                shouldHideKeyboard = state.shouldHideKeyboard,
                onKeyboardVisibilityChanged = onKeyboardVisibilityChanged
            )
        }
    }
}

/**
 * Expands the banner when at least one money option is active and the flag does not block it. For
 * example, with the flag true and the keyboard open, the banner is hidden. With the flag false it
 * shows. With both options off it stays hidden whatever the flag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AnimatedBanner(
    showBanner: Boolean,
    showSendMoney: Boolean,
    showRequestMoney: Boolean,
    onSendMoneyClicked: () -> Unit,
    onRequestMoneyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Hidden while the flag is set and the keyboard is open
    val isVisible = !(showBanner && WindowInsets.isImeVisible) && (showSendMoney || showRequestMoney)
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both rows use the same SendMessageIconRow and differ only in the callback they get.
            if (showSendMoney) {
                SendMessageIconRow(onClick = onSendMoneyClicked)
            }
            if (showRequestMoney) {
                SendMessageIconRow(onClick = onRequestMoneyClicked)
            }
        }
    }
}

/**
 * Lays out a plus button, the text card and the submit button in one row. isBannerVisible is the
 * raw flag from MessageScreen, not the banner's computed visibility.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageInputField(
    text: String,
    isSubmitButtonLoading: Boolean,
    isBannerVisible: Boolean,
    isGifEnabled: Boolean,
    onMessageValueChange: (String) -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onGifIconClick: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the angle survives recomposition; animateTo suspends, so it runs in the scope
    // below.
    val iconRotation = remember { Animatable(0f) }
    // This scope is bound to the composition, so a running rotation is cancelled if the row leaves
    // it.
    val coroutineScope = rememberCoroutineScope()
    // Submit button is dimmed while there is no text
    val submitButtonAlpha by animateFloatAsState(
        targetValue = if (text.isEmpty()) 0.3f else 1.0f,
        label = ""
    )

    Row(
        modifier = modifier.padding(top = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The plus button exists only while the keyboard is open, the only time the flag changes
        // the banner.
        AnimatedVisibility(visible = WindowInsets.isImeVisible) {
            IconButton(
                onClick = {
                    coroutineScope.launch {
                        // The target is read before the flag flips. If the flag is true, the icon
                        // turns to 45° and the flag becomes false, so the banner expands. If the
                        // flag is false, the icon turns to 0° and the banner hides.
                        iconRotation.animateTo(if (isBannerVisible) 45f else 0f)
                    }
                    onFocusChange(!isBannerVisible)
                },
                modifier = Modifier.rotate(iconRotation.value)
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }

        // The unweighted plus button is measured first, then the rest is split 8 to 1.5. For
        // example, 380dp left gives the card 320dp and the submit box 60dp.
        Card(
            modifier = Modifier.weight(8f),
            shape = RoundedCornerShape(32),
            border = BorderStroke(1.dp, AppTheme.colors.border)
        ) {
            TextField(
                value = text,
                onValueChange = onMessageValueChange,
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = if (isGifEnabled) {
                    {
                        TextButton(onClick = onGifIconClick) {
                            Text(text = "GIF")
                        }
                    }
                } else {
                    null
                }
            )
        }

        // The loading flag goes to this wrapper, not to the button, whose enabled state depends on
        // text alone.
        LoadingOverlayBox(
            Modifier
                .weight(1.5f)
                .padding(start = 8.dp, end = 8.dp),
            isSubmitButtonLoading,
            0f,
            Alignment.CenterStart
        ) {
            // isNotEmpty counts whitespace, so a message of one space enables sending.
            IconButton(
                onClick = onSubmitButtonClicked,
                enabled = text.isNotEmpty(),
                modifier = Modifier.alpha(submitButtonAlpha)
            ) {
                Icon(imageVector = Icons.Filled.Send, contentDescription = null)
            }
        }
    }
}
