/*
 * Holds the bank details binding for an SSO account row, plus the image loader used for its logo
 * and the listener that receives the selected IBAN and bank ids.
 */
package de.talrato.c24.base.adapter.delegates.importbank

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.base.adapter.delegates.listeners.SearchResultsListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.databinding.BankDetailsBinding

/**
 * ViewHolder for bank accounts of the SSO user
 */
class SsoUserBankAccountViewHolder(
    containerView: View,
    val imageLoader: ImageLoader,
    val ssoUserUserBankAccountDelegateListener: SearchResultsListener
) : RecyclerView.ViewHolder(containerView) {
    val binding: BankDetailsBinding = BankDetailsBinding.bind(containerView)
}
