package de.talrato.c24.pages.login.paired.viewmodel

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.commonUiCompose.components.UserImageData

/**
 * Screen state for the paired login; only isInputVisible lacks a default, so every construction
 * must decide input visibility.
 */
data class PairedLoginState(
    val isInputVisible: Boolean,
    val sentryDialogData: DialogData? = null,
    val biometricsDialogData: DialogData? = null,
    val isBiometricsButtonVisible: Boolean = false,
    val pin: String = "",
    val welcomeText: String? = null,
    val isLoginError: Boolean = false,
    val isLoginErrorAnimated: Boolean = false,
    val isLoginAnimated: Boolean = false,
    val isPinForgottenAnimated: Boolean = false,
    val isBiometricsLoginAnimated: Boolean = false,
    val userImageData: UserImageData? = null
)
