/*
 * Holds the state for a success screen: two boolean flows seeded from the navigation view model's
 * caret and phone-menu LiveData, and three string flows, each also exposed read-only. A back press
 * is routed to onDone.
 */
package de.talrato.c24.security.pages.generic.confirmationsuccess.viewmodel

import android.app.Application
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks
import de.talrato.c24.signup.composables.promocodeBottomSheet.asReadOnly
import kotlinx.coroutines.flow.MutableStateFlow

abstract class ConfirmationSuccessViewModel(app: Application) : NavigationViewModel(app), SuccessScreenCallbacks {

    /**
     * The value is read once, at construction, and null becomes false; nothing here copies later
     * caretVisible changes into this flow.
     */
    val confirmedFlow = MutableStateFlow(caretVisible.value ?: false)
    val verifiedFlow = MutableStateFlow(phoneMenuVisible.value ?: false)

    val codeFlow = MutableStateFlow("")
    val codeState = codeFlow.asReadOnly()

    val phoneFlow = MutableStateFlow("")
    val phoneState = phoneFlow.asReadOnly()

    val pinFlow = MutableStateFlow("")
    val pinState = pinFlow.asReadOnly()

    override fun onBackPressed() {
        onDone()
    }
}
