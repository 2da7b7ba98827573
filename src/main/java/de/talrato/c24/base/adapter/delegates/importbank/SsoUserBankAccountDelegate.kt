/*
 * Renders one bank account of the SSO user as a row in the bank search item layout and reports
 * taps on it. The delegate claims SsoUserBankAccountData items and builds an
 * SsoUserBankAccountViewHolder that carries the image loader and the SearchResultsListener. On
 * bind it loads the logo, shows the IBAN spaced in groups and the bank name, and applies the
 * corner style. A click passes the IBAN and the account's bank ids through SsoUserIbanCallback to
 * that listener.
 */
package de.talrato.c24.base.adapter.delegates.importbank

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.delegates.listeners.SearchResultsListener
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonui.extensions.inflateView
import de.talrato.c24.commonui.extensions.setCornerType

class SsoUserBankAccountDelegate(
    private val imageLoader: ImageLoader,
    private val ssoUserUserBankAccountDelegateListener: SearchResultsListener
) : AbsListItemAdapterDelegate<SsoUserBankAccountData, DiffItem, SsoUserBankAccountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SsoUserBankAccountViewHolder =
        SsoUserBankAccountViewHolder(
            inflateView(parent, R.layout.bank_search_item),
            imageLoader,
            ssoUserUserBankAccountDelegateListener
        )

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is SsoUserBankAccountData

    override fun onBindViewHolder(
        item: SsoUserBankAccountData,
        holder: SsoUserBankAccountViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.binding.apply {
            val ssoUserBankAccount = item.c24UserBankAccount
            rootCard.setOnClickListener {
                // A click does nothing when the IBAN is null. Null bank ids become an empty list
                // and null entries are dropped, so [a, null] gives [a].
                ssoUserBankAccount.iban?.let { iban ->
                    SsoUserIbanCallback(holder).invoke(ssoUserBankAccount.bankIds.orEmpty().filterNotNull(), iban)
                }
            }
            // logo
            holder.imageLoader.loadGraphic(
                rootBindingContext = rootCard.context,
                imageView = bankLogo,
                graphicUrl = ssoUserBankAccount.graphicUrlDTO,
                placeholder = R.drawable.ic_bank_logo_fallback
            )
            // data
            blzAndBicText.text = ssoUserBankAccount.iban?.let {
                it.spaceIbanInGroups()
            }
            bankNameText.text = ssoUserBankAccount.bankName
            setCornerType(rootCard, item.cornerType)
        }
    }
}
