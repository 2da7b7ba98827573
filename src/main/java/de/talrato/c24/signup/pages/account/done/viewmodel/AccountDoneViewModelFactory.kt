/*
 * Defines a subclass of DoneAlternativeViewModel that adds nothing and only hands its ten
 * constructor arguments to the superclass.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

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

/**
 * Arguments are passed by position. textProvider is last in this list but goes seventh, before
 * promoCodeRepository, so any edit must follow the superclass's parameter order, not this one.
 */
class AccountDoneViewModelFactory(
        app: Application,
        userRepository: AccountRepository,
        accountPlanRepository: AccountPlanRepository,
        zendeskData: ZendeskData,
        supportInformationRepository: SupportInformationDataSource,
        pdfRepository: PdfDataSource,
        promoCodeRepository: PromoCodeRepository,
        helpCenterNavigationHelper: ContactBottomSheetNavigator,
        navigationDelegate: AppNavigator,
        textProvider: PluralStringResources,
) : DoneAlternativeViewModel(
        app,
        userRepository,
        accountPlanRepository,
        zendeskData,
        supportInformationRepository,
        pdfRepository,
        textProvider,
        promoCodeRepository,
        helpCenterNavigationHelper,
        navigationDelegate,
)
