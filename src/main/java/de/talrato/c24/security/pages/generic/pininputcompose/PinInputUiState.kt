/*
 * Holds one immutable snapshot of the PIN input screen. Only bannerType and showBottomSheet have
 * defaults; every other field must be given when it is built.
 */
package de.talrato.c24.security.pages.generic.pininputcompose

import de.talrato.c24.commonUiCompose.generic.banners.Banner

data class PinInputUiState(
    val hasBackButton: Boolean,
    val hasCloseButton: Boolean,
    val hasContactButton: Boolean,
    val toolbarTitle: String,
    val title: String,
    val explanation: String,
    val pin: String,
    val hidden: Boolean,
    val errorText: String,
    val loading: Boolean,
    val bannerType: Banner? = null,
    val showBackPressAlertDialog: Boolean,
    val showBottomSheet: Boolean = false,
    val isButtonEnabled: Boolean
)
