package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin

/**
 * Holds no actions. The private constructor leaves nothing to instantiate.
 */
class SharedAccountsConfirmationPinFragmentDirections private constructor() {
    companion object
}
