package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.usecases.profile.ProfileLoader
import de.talrato.c24.base.usecases.user.ObserveUserUseCase
import de.talrato.c24.base.util.NotificationHelper
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.payment.contact.message.data.ContactMessageContextHolder
import de.talrato.c24.payment.contact.message.usecase.ContactSearchUseCase
import de.talrato.c24.payment.contact.message.usecase.SendContactMessageUseCase
import de.talrato.c24.payment.contact.message.viewmodel.ContactMessageViewModel
import de.talrato.c24.payment.contact.usecases.ContactImageUseCase
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder2
import de.talrato.c24.payment.contact.usecases.ContactRepositoryHolder3
import de.talrato.c24.payment.contact.usecases.ContactRepositoryProvider
import de.talrato.c24.payment.contact.usecases.ContactRequestUseCase
import de.talrato.c24.payment.contact.usecases.ContactTransactionUseCase
import de.talrato.c24.payment.contact.usecases.ContactTransferRepositories
import de.talrato.c24.payment.contact.usecases.ContactUseCaseDependencies
import de.talrato.c24.payment.contact.usecases.RequestContactMoneySendUseCase
import de.talrato.c24.payment.contact.usecases.SearchTransactionUseCase
import de.talrato.c24.payment.contact.usecases.SendContactMoneyRequestUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * Contact Message
 */
val ContactMessageViewModelDefinition: Scope.(params: ParametersHolder) -> ContactMessageViewModel = {
    ContactMessageViewModel(
        app = get<Application>(),
        getContactBookItemUseCase = get<ContactImageUseCase>(),
        requestContactTransactionUseCase = get<ContactRequestUseCase>(),
        getContactTransactionUseCase = get<ContactTransactionUseCase>(),
        getContactSearchTxPaginatedUseCase = get<SearchTransactionUseCase>(),
        getContactRequestTxPaginatedUseCase = get<ContactRepositoryProvider>(),
        getContactMessageTxPaginatedUseCase = get<ContactRepositoryHolder3>(),
        requestContactMessagesUseCase = get<ContactUseCaseDependencies>(),
        updateMoneyRequestUseCase = get<SendContactMoneyRequestUseCase>(),
        resetContactMessageCounterUseCase = get<ContactRepositoryHolder2>(),
        resetContactMessagePaginationUseCase = get<ContactSearchUseCase>(),
        getMainAccountBalanceUseCase = get<ContactTransferRepositories>(),
        requestContactMoneySendUseCase = get<RequestContactMoneySendUseCase>(),
        getDiscreetModeEnabledUseCase = get<LocalSettingsHolder>(),
        contactSendMessageUseCase = get<SendContactMessageUseCase>(),
        navigationDelegate = get<AppNavigator>(),
        paymentNavigationDelegate = get<PaymentNavigator>(),
        getUserDataUseCase = get<ObserveUserUseCase>(),
        giphyHandler = get<ContactMessageContextHolder>(),
        notificationHelper = get<NotificationHelper>(),
        buildProvider = get<ProductInfo>(),
        getUserProfilePictureRequestUseCase = get<ProfileLoader>()
    )
}
