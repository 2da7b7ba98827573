/*
 * Builds a VideoIdentViewModel from five collaborators resolved from the Koin scope, without
 * qualifiers or parameters. The ParametersHolder is ignored, so every instance gets the scope's
 * current bindings.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.security.legitimation.videoident.viewmodel.VideoIdentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoIdentViewModelDefinition3 : Function2<Scope, ParametersHolder, VideoIdentViewModel> {
  override fun invoke(p1: Scope, p2: ParametersHolder): VideoIdentViewModel {
    val crashReporter = p1.get<CrashReporter>(clazz = CrashReporter::class, qualifier = null, parameters = null)
    val application = p1.get<Application>(clazz = Application::class, qualifier = null, parameters = null)
    val securityLockDataSource = p1.get<SecurityLockDataSource>(clazz = SecurityLockDataSource::class, qualifier = null, parameters = null)
    // This PromoCodeRepository comes from the signup data package, not the util promocode type
    // registered as a single in AppModule2. The import decides which binding is resolved here.
    val signupRepository = p1.get<PromoCodeRepository>(clazz = PromoCodeRepository::class, qualifier = null, parameters = null)
    val pdfDataSource = p1.get<PdfDataSource>(clazz = PdfDataSource::class, qualifier = null, parameters = null)
    // The constructor order is security lock source, crash reporter, application, repository, PDF
    // source, which differs from the fetch order above.
    return VideoIdentViewModel(securityLockDataSource, crashReporter, application,
        signupRepository, pdfDataSource)
  }
}
