/*
 * Creation function for VideoIdentStartViewModel that gathers fourteen collaborators from the
 * scope, covering support information, business-hour sync and query, time and date sources,
 * notifications, promo codes, PDFs, file sharing and product info. It reads no runtime parameters,
 * so all of the view model's inputs come from bindings already available in the scope.
 */
package de.talrato.c24.investmentoffering.di

import android.app.Application
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.supportinformation.SupportInformationReader
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.investmentoffering.pages.videoident.viewmodel.VideoIdentStartViewModel
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourQueryUseCase
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentDetailsViewModelDefinition : Function2<Scope, ParametersHolder, VideoIdentStartViewModel> {
    /**
     * All fourteen arguments are passed by position with explicit lookup classes, so this list
     * must follow the constructor's parameter order exactly. Adding, removing or reordering a
     * constructor parameter needs the same change here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        VideoIdentStartViewModel(
            scope.get(clazz = Application::class),
            scope.get(clazz = SupportInformationDataSource::class),
            scope.get(clazz = SupportInformationReader::class),
            scope.get(clazz = BusinessHourSyncUseCase::class),
            scope.get(clazz = BusinessHourQueryUseCase::class),
            scope.get(clazz = TimeProvider::class),
            scope.get(clazz = NotificationHelper::class),
            scope.get(clazz = DateProvider::class),
            scope.get(clazz = PluralStringResources::class),
            scope.get(clazz = PromoCodeRepository::class),
            scope.get(clazz = PdfDataSource::class),
            scope.get(clazz = NotificationManager3::class),
            scope.get(clazz = FileShareHelper::class),
            scope.get(clazz = ProductInfo::class)
        )
}
