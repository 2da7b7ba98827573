package de.talrato.c24.payment.contact.message.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

/**
 * While the small Giphy dialog is shown and shouldHideKeyboard is set, the soft keyboard is hidden.
 * When the keyboard opens while the dialog is shown, onKeyboardVisibilityChanged is called.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KeyboardVisibilityEffect(
    isVisible: Boolean,
    shouldHideKeyboard: Boolean,
    onKeyboardVisibilityChanged: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val isImeVisible = WindowInsets.isImeVisible
    LaunchedEffect(isVisible, shouldHideKeyboard) {
        if (isVisible && shouldHideKeyboard) {
            keyboardController?.hide()
        }
    }
    LaunchedEffect(isImeVisible) {
        if (isVisible && isImeVisible) {
            onKeyboardVisibilityChanged()
        }
    }
}

/**
 * The small GIF panel below the input field; its search icon opens the full GIF search.
 */
@Composable
fun SmallGiphyDialog(
    isVisible: Boolean,
    onSearchIconClick: () -> Unit,
) {
    AnimatedVisibility(visible = isVisible) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onSearchIconClick) {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                }
            }
        }
    }
}

/**
 * One option of the contact book banner (send money or request money); the click handler tells
 * them apart.
 */
@Composable
fun SendMessageIconRow(
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClick) {
            Icon(imageVector = Icons.Filled.Send, contentDescription = null)
        }
    }
}
