package de.talrato.googlepay.data

/**
 * The state of a card token in the Google Pay wallet.
 */
enum class TokenStatus2 {
    UNTOKENIZED,
    PENDING,
    NEEDS_IDENTITY_VERIFICATION,
    SUSPENDED,
    ACTIVE,
    FELICA_PENDING_PROVISIONING;

    companion object {
        /**
         * Tap and Pay's token state codes; a code missing here is an unknown state.
         */
        val tokenStateMap: Map<Int, TokenStatus2> = mapOf(
            1 to UNTOKENIZED,
            2 to PENDING,
            3 to NEEDS_IDENTITY_VERIFICATION,
            4 to SUSPENDED,
            5 to ACTIVE,
            6 to FELICA_PENDING_PROVISIONING,
        )
    }
}
