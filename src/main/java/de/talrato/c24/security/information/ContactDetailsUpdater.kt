/*
 * Observer that fills the contact-details text from support information and makes the phone number
 * inside it tappable. The fragment supplies the string resource and, through PhoneIntentAction,
 * the navigation used on click.
 */
package de.talrato.c24.security.information

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.normalizeTimeString
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity
import de.talrato.c24.security.databinding.SecurityContactBinding

class ContactDetailsUpdater(private val binding: SecurityContactBinding, private val fragment: DeviceLockInformationFragment) : (SupportInformationEntity) -> Unit {
    override fun invoke(supportInfo: SupportInformationEntity) {
        // The phone number is formatted and the weekday from and until times are normalized before
        // they fill the hint template, in that argument order.
        binding.contactDetails.text = fragment.getString(
            R.string.security_customer_service_hint_details,
            supportInfo.phoneNumber.formatLegacyAccountNumber(),
            supportInfo.supportWeekdayFrom.normalizeTimeString(),
            supportInfo.supportWeekdayUntil.normalizeTimeString()
        )

        // This is formatted the same way as the number placed in the text above, so the two
        // strings are equal.
        val phoneNumber = supportInfo.phoneNumber.formatLegacyAccountNumber()
        // A click on the number runs PhoneIntentAction for this support information.
        binding.contactDetails.setClickableLinksPrimary(
            phoneNumber to PhoneIntentAction(fragment, supportInfo)
        )
    }
}
