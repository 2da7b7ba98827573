package de.talrato.c24.security.pages.generic.newpassword.viewmodel

/**
 * The new-password view model base under the name its subclasses use: [NewPasswordViewModel]
 * (the navigator type argument is not used by the base).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseNewPasswordViewModel<N> = NewPasswordViewModel
