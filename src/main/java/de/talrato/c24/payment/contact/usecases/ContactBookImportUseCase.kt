/*
 * Decides whether the contact book may be imported and, if so, runs a contact search through a
 * FilteredContactFlow keyed by the stored phone-number hash. The result is false when ineligible,
 * true when no hash is stored, and otherwise the first value the flow emits.
 */
package de.talrato.c24.payment.contact.usecases

import android.app.Application
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.util.contact.ContactSearcher
import de.talrato.c24.payment.contact.data.ContactRepository
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlinx.coroutines.flow.first

class ContactBookImportUseCase(
    private val application: Application,
    private val contactRepository: ContactRepository,
    private val contactContentResolverHelper: ContactSearcher
) : KoinComponent {

    suspend fun importContactsIfEligible(): Boolean {
        val hasSdkVersion = contactRepository.hasContactAccess()
        // Eligible only when app config reports ContactBook as neither visible nor blocked,
        // hasContactAccess is true, and READ_CONTACTS is granted; if any check fails, the method
        // returns false before the hash is read.
        val isFeatureVisible = !get<AppConfigRepository>().run {
            isFeatureVisible(FeatureEnum.ContactBook) ||
                isFeatureBlocked(FeatureEnum.ContactBook)
        } && hasSdkVersion && NavigationUtils.hasPermission(application, "android.permission.READ_CONTACTS")

        if (!isFeatureVisible) return false

        val contactsHashedPhoneNumber = contactRepository.getPhoneNumberHash()

        return if (!contactsHashedPhoneNumber.isNullOrBlank()) {
            val cursor = contactContentResolverHelper.searchContacts("")
            FilteredContactFlow(cursor, contactsHashedPhoneNumber).first()
        } else true
    }
}
