/*
 * Creates a DoneAlternativeViewModel for Koin by pulling ten collaborators from the supplied scope
 * into named locals and then handing them to the constructor. It keeps no state between calls, so
 * each invocation returns a new view model built from whatever the scope currently binds. If any
 * type is unbound, Koin throws at that lookup and the later ones never run.
 */
package de.talrato.c24.security.di

import android.app.Application
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeViewModel

object DoneAlternativeViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeViewModel> {
    override operator fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): de.talrato.c24.security.pages.account.donealternative.viewmodel.DoneAlternativeViewModel {
        // dependencies are resolved in this order, then passed in constructor order
        val application: Application = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application::class.java), null, null)
        // Each lookup passes a null qualifier and null parameters, so the default binding for the
        // class is used and the incoming parameters holder plays no part.
        val accountRepository: AccountRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountRepository::class.java), null, null)
        val zendeskData: ZendeskData = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZendeskData::class.java), null, null)
        val supportInformationDataSource: SupportInformationDataSource = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SupportInformationDataSource::class.java), null, null)
        val pdfDataSource: PdfDataSource = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PdfDataSource::class.java), null, null)
        val promoCodeRepository: PromoCodeRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromoCodeRepository::class.java), null, null)
        val accountPlanRepository: AccountPlanRepository = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountPlanRepository::class.java), null, null)
        val contactBottomSheetNavigator: ContactBottomSheetNavigator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactBottomSheetNavigator::class.java), null, null)
        val appNavigator: AppNavigator = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppNavigator::class.java), null, null)
        val pluralStringResources: PluralStringResources = scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PluralStringResources::class.java), null, null)
        // Constructor positions differ from lookup positions. For example, accountPlanRepository
        // is fetched seventh but passed third, and pluralStringResources is fetched last but
        // passed seventh. A change to the constructor's parameter order has to be mirrored in this
        // argument list; the lookups above can stay as they are.
        return DoneAlternativeViewModel(application, accountRepository, accountPlanRepository, zendeskData, supportInformationDataSource, pdfDataSource, pluralStringResources, promoCodeRepository, contactBottomSheetNavigator, appNavigator)
    }
}
