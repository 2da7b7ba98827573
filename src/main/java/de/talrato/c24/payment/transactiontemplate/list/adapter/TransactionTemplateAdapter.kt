/*
 * Sets up the template list adapter by registering two delegates with the base adapter's delegate
 * manager: one that inflates and binds a row for each TransactionTemplateDelegateData, and the
 * empty-list delegate. Row clicks go to the supplied listener with the template uuid, so the
 * screen decides what happens next.
 */
package de.talrato.c24.payment.transactiontemplate.list.adapter

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.listEmpty.ListEmptyDelegates
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.payment.databinding.TransactionTemplateDelegateBinding
import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateDelegateData

class TransactionTemplateAdapter(
    listener: TemplateAdapterListener
) : BaseDelegateAdapter() {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<TransactionTemplateDelegateData, DiffItem, TransactionTemplateDelegateBinding>(
                viewBinding = { layoutInflater, parent ->
                    TransactionTemplateDelegateBinding.inflate(layoutInflater, parent, false)
                },
                on = { item, _, _ ->
                    item is TransactionTemplateDelegateData
                },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            ) {
                // Set once per created holder, but item is read at click time, so the click
                // reports whichever item is currently bound.
                binding.root.setOnClickListener {
                    listener.onTemplateSelected(item.uuid)
                }
                bind {
                    binding.apply {
                        userImage.bind(item.iconText, item.imageRequest)
                        titleText.setText(item.recipient)
                        bankNameText.setText(item.bankName)
                        ibanText.setText(item.iban)
                        amountAndPurposeText.setText(item.amountAndPurpose)
                        // Optional lines are hidden when null or empty, e.g. an amountAndPurpose
                        // of "" hides that line instead of leaving a blank gap.
                        amountAndPurposeText.isVisible = !item.amountAndPurpose.isNullOrEmpty()
                        bankNameText.isVisible = !item.bankName.isNullOrEmpty()
                        root.setCornerType(item.cornerType)
                    }
                }
            }
        )

        // Added second, so template items are matched by the template delegate before this one.
        delegatesManager.addDelegate(
            ListEmptyDelegates.createDelegate()
        )
    }
}
