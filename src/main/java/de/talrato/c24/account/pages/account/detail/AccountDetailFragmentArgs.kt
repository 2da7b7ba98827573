package de.talrato.c24.account.pages.account.detail

import android.os.Bundle

/**
 * The arguments the account detail view model reads: the navigation arguments of
 * InternalAccountDetailFragmentArgs plus the optional IBAN and account-kind flags.
 */
data class AccountDetailFragmentArgs(
    val accountNumber: String,
    val accountIban: String?,
    val isPocketAccount: Boolean,
    val isSharedAccount: Boolean,
    val savingTargetReachedShown: Boolean
) {
    companion object {
        /**
         * accountNumber is required (as in InternalAccountDetailFragmentArgs); the other values
         * fall back to null or false when the bundle does not carry them.
         */
        @JvmStatic
        fun parse(bundle: Bundle): AccountDetailFragmentArgs {
            val args = InternalAccountDetailFragmentArgs.fromBundle(bundle)
            return AccountDetailFragmentArgs(
                accountNumber = args.accountNumber,
                accountIban = bundle.getString("accountIban"),
                isPocketAccount = bundle.getBoolean("isPocketAccount", false),
                isSharedAccount = bundle.getBoolean("isSharedAccount", false),
                savingTargetReachedShown = args.savingsTargetReached
            )
        }
    }
}
