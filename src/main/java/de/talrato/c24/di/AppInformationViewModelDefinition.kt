/*
 * Builds an AppInformationViewModel by resolving its six collaborators from the Koin scope passed
 * to invoke, and ignores the ParametersHolder. Each lookup uses no qualifier and no parameters, so
 * only the unqualified binding of each type is used. If any type has no binding, Koin throws at
 * that lookup and the view model is never created.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.pages.profile.settings.appinformation.main.viewmodel.AppInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppInformationViewModelDefinition : Function2<Scope, ParametersHolder, AppInformationViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): AppInformationViewModel {
    val application = p1.get<Application>(clazz = Application::class, qualifier = null, parameters = null)
    val crashReporter = p1.get<CrashReporter>(clazz = CrashReporter::class, qualifier = null, parameters = null)
    val zendeskData = p1.get<ZendeskData>(clazz = ZendeskData::class, qualifier = null, parameters = null)
    val pdfDataSource = p1.get<PdfDataSource>(clazz = PdfDataSource::class, qualifier = null, parameters = null)
    val versionInfo = p1.get<VersionInfo2>(clazz = VersionInfo2::class, qualifier = null, parameters = null)
    val contactBottomSheetNavigator = p1.get<ContactBottomSheetNavigator>(clazz = ContactBottomSheetNavigator::class, qualifier = null, parameters = null)
    // The constructor order is not the fetch order: versionInfo goes second, ahead of
    // crashReporter. Any reordering here must follow the constructor signature, not the lines
    // above.
    return AppInformationViewModel(application, versionInfo, crashReporter,
        zendeskData, pdfDataSource, contactBottomSheetNavigator)
  }
}
