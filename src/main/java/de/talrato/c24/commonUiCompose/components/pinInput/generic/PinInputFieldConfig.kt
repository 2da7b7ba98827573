package de.talrato.c24.commonUiCompose.components.pinInput.generic

import androidx.compose.ui.graphics.Color
import de.talrato.c24.commonUiCompose.utils.ComposeItem

/**
 * Configuration class for the PinInputField component
 */
data class PinInputFieldConfig(
    val pin: String,
    val hidden: Boolean = true,
    val enabled: Boolean = true,
    val hasError: Boolean = false,
    val circleColor: Color,
    val keyboardDisabled: Boolean = false,
    val circlesAnimationEnabled: Boolean = false,
    val forceAnimation: Boolean = false,
    val errorFilled: Boolean = false,
    val windowHeightSizeType: ComposeItem? = null,
    val isKeyBoardClosed: Boolean = false,
    val maxDigits: Int = 4
)
