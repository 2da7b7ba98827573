/*
 * Renders a bank header row through a view-binding adapter delegate. The delegate inflates
 * ExternalBankHeaderDelegateBinding without attaching it to the parent. On bind, it copies the
 * item's title into the approval label, and its logo, name and subtitle parts into the bank header
 * view. The logo is loaded through the supplied image loader, with a fallback drawable.
 */
package de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.multibanking.databinding.ExternalBankHeaderDelegateBinding

object BankHeaderDelegate {

    fun create(imageLoader: ImageLoader) =
        adapterDelegateViewBinding<BankHeaderData, DiffItem, ExternalBankHeaderDelegateBinding>(
            { layoutInflater, viewGroup ->
                ExternalBankHeaderDelegateBinding.inflate(layoutInflater, viewGroup, false)
            }
        ) {
            bind {
                binding.loginApproval.text = item.title

                binding.bankHeader.run {
                    setBankLogo(item.bankIcon, R.drawable.ic_bank_logo_fallback, imageLoader)
                    setBankName(item.bankName)
                    setSubtitle(item.accountType, item.additionalText)
                }
            }
        }

    data class BankHeaderData(
        val title: String?,
        val bankIcon: GraphicUrl?,
        val bankName: String?,
        val accountType: String?,
        val additionalText: String?
    ) : DiffItem {

        /**
         * The check only tests the type, so any two BankHeaderData items count as the same item
         * regardless of their fields.
         */
        override fun isItemTheSame(data: Any): Boolean = data is BankHeaderData && true
    }
}
