/*
 * Renders the chosen receiver account into the receiver row once per ConsumableValue, then writes
 * it back to the transfer view model if it differs from the stored receiver. Besides pockets and
 * real accounts, it handles placeholder entries, which show a font icon instead of a loaded logo.
 * The subtitle needs a non-empty IBAN and no shared owner name. Because of that, a placeholder
 * without an IBAN shows only its title.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.core.content.ContextCompat
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.regroupByFourChars
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.databinding.MoneyTransferOwnAccountBinding
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferReceiverAccountData
import kotlin.jvm.internal.Lambda

internal class TargetAccountItemBinder(
    private val binding: MoneyTransferOwnAccountBinding,
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(1),
    (ConsumableValue<MoneyTransferReceiverAccountData>) -> Unit {

    override fun invoke(consumableValue: ConsumableValue<MoneyTransferReceiverAccountData>) {
        consumableValue.run {
            if (!consumed) {
                consumed = true
                val receiverAccount = binding.receiverAccountLayout
                val iban = this.value.iban
                val sharedAccountOwnerName = this.value.sharedAccountOwnerName

                // Example: an IBAN with an empty owner name shows the subtitle and hides the name.
                // A null IBAN with an empty owner name hides both. A non-empty owner name always
                // hides the subtitle and shows the name.
                receiverAccount.setActionSubTitleVisibility(isVisible = !iban.isNullOrEmpty() && sharedAccountOwnerName.isNullOrEmpty())
                receiverAccount.setActionSharedAccountOwnerNameVisibility(isVisible = !sharedAccountOwnerName.isNullOrEmpty())

                receiverAccount.setActionTitle(this.value.accountName)

                val subtitle = this.value.iban?.regroupByFourChars()
                receiverAccount.setActionSubTitle(subtitle)

                // A null owner name becomes an empty string, which clears any name left from an
                // earlier binding.
                receiverAccount.setActionSharedAccountOwnerName(sharedAccountOwnerName.orEmpty())

                // There are three image states, and exactly one is visible. A pocket shows the
                // pocket image. A non-pocket placeholder shows the placeholder image. Any other
                // account shows the loaded logo.
                this.value.pocket.run {
                    receiverAccount.setPocketImageVisibility(this)
                    receiverAccount.setAccountImageVisibility(!this && !consumableValue.value.isPlaceHolder)
                    receiverAccount.setPlaceHolderImageVisibility(!this && consumableValue.value.isPlaceHolder)
                    if (this) {
                        // A pocket without pocketIconData keeps whatever pocket icon the row
                        // already had.
                        consumableValue.value.pocketIconData?.let { pocketIcon ->
                            receiverAccount.setPocketIconData(pocketIconData = pocketIcon)
                        }
                    } else {
                        val icon = consumableValue.value.icon
                        if (consumableValue.value.isPlaceHolder) {
                            // The placeholder uses the entry's icon as font text, or the
                            // UNIVERSITY code when icon is null. It is tinted primaryBlue, with
                            // its size read from a resource integer.
                            receiverAccount.binding.placeHolderImage.setIcon(
                                text = icon ?: FontAwesomeIcon.UNIVERSITY.code,
                                color = ContextCompat.getColor(receiverAccount.context, R.color.primaryBlue),
                                fontSize = receiverAccount.resources.getInteger(R.integer.new_action_item_icon_size),
                            )
                        } else {
                            // For real accounts, icon is passed as the logo URL and isInternal as
                            // isJoint.
                            AccountLogoLoader.loadLogoSingle(
                                imageLoader = fragment.imageLoader,
                                imageView = receiverAccount.accountImage,
                                url = icon,
                                isJoint = consumableValue.value.isInternal,
                            )
                        }
                    }
                }

                // Only a receiver that is not equal to the stored one is written back, so
                // rebinding the same account causes no extra update.
                if (fragment.transferViewModel?.transferData?.receiverAccountData != this.value) {
                    fragment.transferViewModel?.setTransferData(receiverAccountData = this.value)
                }
            }
        }
    }
}
