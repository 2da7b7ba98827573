/*
 * Click action that asks the fragment's navigation delegate to open a phone intent. It uses the
 * support number, formatted the same way as the displayed contact text.
 */
package de.talrato.c24.security.information

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatLegacyAccountNumber
import de.talrato.c24.base.data.supportinformation.SupportInformationEntity

class PhoneIntentAction(private val fragment: DeviceLockInformationFragment, private val supportInfo: SupportInformationEntity) : () -> Unit {
    override fun invoke() {
        fragment.navigationDelegate.openPhoneIntent(supportInfo.phoneNumber.formatLegacyAccountNumber())
    }
}
