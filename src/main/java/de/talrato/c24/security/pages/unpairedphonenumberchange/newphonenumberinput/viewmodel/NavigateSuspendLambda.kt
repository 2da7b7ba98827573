package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo

/**
 * Pops the back stack through the navigation delegate, using all default arguments.
 */
internal suspend fun UnpairedPhoneNumberChangeNewNumberInputViewModel.NavigateSuspendLambda() {
    // Being a suspend extension, this can only run inside a coroutine or another suspend function.
    navigationDelegate.popBackStackTo()
}
