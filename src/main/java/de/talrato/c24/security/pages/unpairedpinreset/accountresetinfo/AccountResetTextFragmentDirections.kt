package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo

/**
 * Declares no actions; this page navigates through SecurityNavigator in its view model instead.
 */
internal class AccountResetTextFragmentDirections {
    companion object {

    }
}
