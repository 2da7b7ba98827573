/*
 * Assembles the invitation-reply info view model by resolving nine dependencies from the given
 * Koin scope and passing them to its constructor as named arguments. Each lookup goes by the local
 * variable's declared type, so the order of the get() calls does not matter. If any one of these
 * types has no definition, the whole construction fails.
 */
package de.talrato.c24.jointAccounts.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.usecase.DocumentPdfPathUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.jointAccounts.navigation.JointAccountNavigator
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.viewModel.JointAccountInvitationReplyInfoViewModel
import de.talrato.c24.jointAccounts.useCases.InvitationReplyInfoUseCase
import de.talrato.c24.jointAccounts.useCases.InvitationReplyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvitationReplyViewModelFactory2 : Function2<Scope, ParametersHolder, JointAccountInvitationReplyInfoViewModel> {
  override fun invoke(scope: Scope, params: ParametersHolder): JointAccountInvitationReplyInfoViewModel {
    val application: Application = scope.get()
    // The InvitationReplyUseCase binding is what the view model receives as its decline use case.
    val repositoryHolder: InvitationReplyUseCase = scope.get()
    val navigator: AppNavigator = scope.get()
    // The PDF path use case is the one the view model uses to download documents.
    val documentPdfPathUseCase: DocumentPdfPathUseCase = scope.get()
    val pluralStringResources: PluralStringResources = scope.get()
    val contactPageNavigator: ContactBottomSheetNavigator = scope.get()
    val zendeskData: ZendeskData = scope.get()
    // InvitationReplyInfoUseCase is supplied as the view model's invitation-check use case.
    val invitationReplyInfoUseCase: InvitationReplyInfoUseCase = scope.get()
    val jointAccountNavigator: JointAccountNavigator = scope.get()
    return JointAccountInvitationReplyInfoViewModel(
      app = application,
      declineJointAccountInvitationUseCase = repositoryHolder,
      navigationDelegate = navigator,
      downloadDocumentUseCase = documentPdfPathUseCase,
      textProvider = pluralStringResources,
      helpCenterNavigationHelper = contactPageNavigator,
      zendeskData = zendeskData,
      checkJointAccountInvitationUseCase = invitationReplyInfoUseCase,
      jointAccountsNavigationDelegate = jointAccountNavigator
    )
  }
}
