package de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.VersionInfo2

/**
 * View model containing all the required data to be displayed on page
 *
 * @property buildConfigProvider information about app version name and build code
 * @property zendeskData common data (like article ID) needed to display content from Zendesk
 * @property pdfRepository used to download PDF documents (Privacy Policy)
 */
class AppInformationViewModel(
    app: Application,
    val buildConfigProvider: VersionInfo2,
    private val crashUtils: CrashReporter,
    val zendeskData: ZendeskData,
    val pdfRepository: PdfDataSource,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {

    /**
     * Built on each creation. For example, name "1.2.3" and code 45 give "1.2.3 (45)".
     */
    override fun onCreate(savedInstanceState: Bundle) {
        versionText.value = buildConfigProvider.getVersionName() + " (" +
            buildConfigProvider.getVersionCode() + ")"
        // Despite its name, this holds the crash reporter's session ID, not a flag.
        crashReportingEnabled.value = crashUtils.getSessionId()
    }

    // Live data of version name + version code
    val versionText = MutableLiveData<String>()

    // Live data of the crash reporting session ID
    val crashReportingEnabled = MutableLiveData<String>()
    /**
     * Same LiveData instance under a second name, so both always hold one value.
     */
    val crashReportingEnabledState = crashReportingEnabled

    //  Live data of privacy policy download state
    val privacyPolicyLoading = MutableLiveData<Boolean>()

    /**
     * Matches the event category used by this screen's click actions.
     */
    override var trackingScreen: String = "profileSettingsAboutC24"
}
