/*
 * Displays a one-shot selected sender account in the sender account row: name as title, regrouped
 * IBAN as subtitle, and either the account image or pocket artwork. The account is then pushed
 * into the transfer view model only when it differs from the current sender.
 */
package de.talrato.c24.payment.moneytransfer.start

import android.view.View
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.ReceiverDetailsBinding
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import kotlin.jvm.internal.Lambda

class SenderAccountBinder(val fragment: MoneyTransferStartFragment, val binding: ReceiverDetailsBinding) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(senderSelected: Any?) {
            (senderSelected as ConsumableValue<MoneyTransferSenderAccountData>).let {
                if (!it.consumed) {
                it.consumed = true
                it.value.let { selected ->

                binding.senderAccountLayout.apply {
                    actionTitle = selected.accountName
                    // A null IBAN leaves the subtitle null.
                    actionSubTitle = selected.iban?.regroupByFourChars()
                    pocketImageVisibility = selected.pocket
                    // Pocket accounts hide the regular account image and show the pocket image
                    // instead; the pocket icon is set only when pocket icon data is present.
                    accountImage.visibility = if (selected.pocket) View.GONE else View.VISIBLE

                    if (selected.pocket) {
                        selected.pocketIconData?.let { setPocketIconData(it) }
                    }
                }

                // The comparison uses the account type's equality against the sender already held
                // in the transfer data; if the transfer view model is missing, the result is
                // false.
                val alreadySelected = fragment.transferViewModel?.transferData?.senderAccountData == selected

                // Skipping the write when the account is equal keeps the same selection from being
                // pushed into the transfer data again.
                if (!alreadySelected) fragment.transferViewModel?.setTransferData(
                senderAccountData = selected
                )
                }
            }
        }
    }

    }
