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
        contactImageUseCase = get<ContactImageUseCase>(),
        contactRequestUseCase = get<ContactRequestUseCase>(),
        contactTransactionUseCase = get<ContactTransactionUseCase>(),
        searchTransactionUseCase = get<SearchTransactionUseCase>(),
        contactRepository = get<ContactRepositoryProvider>(),
        repositoryHolder2 = get<ContactRepositoryHolder3>(),
        contactUseCaseDependencies = get<ContactUseCaseDependencies>(),
        sendContactMoneyRequestUseCase = get<SendContactMoneyRequestUseCase>(),
        repositoryHolder3 = get<ContactRepositoryHolder2>(),
        contactSearchUseCase = get<ContactSearchUseCase>(),
        contactTransferRepositories = get<ContactTransferRepositories>(),
        requestContactMoneySendUseCase = get<RequestContactMoneySendUseCase>(),
        localSettingsHolder = get<LocalSettingsHolder>(),
        sendContactMessageUseCase = get<SendContactMessageUseCase>(),
        navigationDelegate = get<AppNavigator>(),
        paymentNavigator = get<PaymentNavigator>(),
        observeUserUseCase = get<ObserveUserUseCase>(),
        contactMessageContextHolder = get<ContactMessageContextHolder>(),
        notificationHelper = get<NotificationHelper>(),
        productInfo = get<ProductInfo>(),
        profileLoader = get<ProfileLoader>()
    )
}
