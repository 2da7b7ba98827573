package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.UserImageData

/**
 * Screen state for the paired login; only isPinPadEnabled lacks a default, so every construction
 * must decide input visibility.
 */
data class PairedLoginState(
    val isPinPadEnabled: Boolean,
    val sentryDialogData: DialogData? = null,
    val biometricsDialogData: DialogData? = null,
    val isBiometricsButtonVisible: Boolean = false,
    val pin: String = "",
    val welcomeText: String? = null,
    val isLoginError: Boolean = false,
    val isPinErrorAnimated: Boolean = false,
    val isLoading: Boolean = false,
    val isForgotPinLoading: Boolean = false,
    val isBiometricsLoading: Boolean = false,
    val userImageData: UserImageData? = null
)
