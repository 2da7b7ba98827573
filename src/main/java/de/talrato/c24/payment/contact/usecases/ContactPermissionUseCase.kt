package de.talrato.c24.payment.contact.usecases

import android.Manifest
import android.app.Application
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.payment.contact.data.ContactAccessSettings
import de.talrato.c24.payment.contact.data.ContactRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 *  Use this use case to check specifically if the User gave or declined the contact book permission.
 *  Providing a "ContactAccessSettings" data class which holds the result if the permission changed compared
 *  what we last saved as a value and what was calculated basing on [Manifest.permission.READ_CONTACTS] right now.
 */
class ContactPermissionUseCase(
    private val application: Application,
    private val contactRepository: ContactRepository,
) : KoinComponent {

    fun checkPermissionState(): ContactAccessSettings {
        val isCurrentPermissionGranted =
            NavigationUtils.hasPermission(application, Manifest.permission.READ_CONTACTS)

        val featureVisibleOrBlocked = get<AppConfigRepository>().run {
            isFeatureVisible(FeatureEnum.ContactBook) || isFeatureBlocked(FeatureEnum.ContactBook)
        }

        val isContactAccessSettingsChanged = !featureVisibleOrBlocked &&
            (isCurrentPermissionGranted != contactRepository.isContactBookEnabled())

        return ContactAccessSettings(isContactAccessSettingsChanged, isCurrentPermissionGranted)
    }
}
