/*
 * Renders the chosen sender account into the sender row once per ConsumableValue, then writes it
 * back to the transfer view model if it differs from the stored sender. The subtitle shows the
 * IBAN unless a non-empty shared account owner name is present, which then takes its place. Pocket
 * accounts get a pocket icon; other accounts get a logo loaded through the fragment's image
 * loader.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.core.view.isVisible
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import kotlin.jvm.internal.Lambda

internal class SourceAccountItemBinder(
    private val binding: MoneyTransferOwnAccountBinding,
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(1),
    (ConsumableValue<MoneyTransferSenderAccountData>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<MoneyTransferSenderAccountData>) {
        consumableValue.run {
            if (!consumed) {
                consumed = true
                val account = binding.senderAccountLayout
                val sharedAccountOwnerName = this.value.sharedAccountOwnerName

                // These two visibility calls always disagree: a non-empty owner name hides the
                // IBAN subtitle and shows the name, while a null or empty name does the reverse.
                account.setActionSubTitleVisibility(isVisible = sharedAccountOwnerName.isNullOrEmpty())
                account.setActionSharedAccountOwnerNameVisibility(isVisible = !sharedAccountOwnerName.isNullOrEmpty())

                account.setActionTitle(this.value.accountName)

                // A null IBAN skips regroupByFourChars and passes null on as the subtitle.
                val subtitle = this.value.iban?.regroupByFourChars()
                account.setActionSubTitle(subtitle)

                // orEmpty turns a null owner name into an empty string, so the name view is
                // cleared rather than keeping an earlier account's name.
                account.setActionSharedAccountOwnerName(sharedAccountOwnerName.orEmpty())

                // Inside run, this is the pocket Boolean, so the pocket image and the account logo
                // are never visible together.
                this.value.pocket.run {
                    account.setPocketImageVisibility(this)
                    account.accountImage.isVisible = !this
                    if (this) {
                        // A pocket without pocketIconData leaves the row's earlier pocket icon
                        // data in place.
                        consumableValue.value.pocketIconData?.let { account.setPocketIconData(pocketIconData = it) }
                    } else {
                        AccountLogoLoader.loadLogoSingle(
                            imageLoader = fragment.imageLoader,
                            imageView = account.accountImage,
                            url = consumableValue.value.icon,
                            isJoint = consumableValue.value.isInternal,
                        )
                    }
                }

                // Only a sender that is not equal to the stored one is written back; rebinding an
                // equal account leaves the transfer data untouched.
                if (fragment.transferViewModel?.transferData?.senderAccountData != this.value) {
                    fragment.transferViewModel?.setTransferData(senderAccountData = this.value)
                }
            }
        }
    }
}
