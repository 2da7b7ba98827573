package de.talrato.c24.base.adapter.delegates.importbank

/**
 * Passes the SSO ids and the IBAN of a selected account to the holder's listener
 */
class SsoUserIbanCallback(private val holder: SsoUserBankAccountViewHolder) : (List<String>, String) -> Unit {
    /**
     * The argument order flips here: invoke takes ids first, while onResultsLoaded takes the iban
     * first.
     */
    override fun invoke(ids: List<String>, iban: String) {
        holder.ssoUserUserBankAccountDelegateListener.onResultsLoaded(iban, ids)
    }
}
