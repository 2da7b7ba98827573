/*
 * Declares a view model that adds no members of its own and only forwards its nine constructor
 * dependencies to AccountDoneSuccessViewModel.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import android.app.Application
import de.talrato.c24.base.data.banking.card.CardRepository
import de.talrato.c24.base.data.hints.HintsStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.notificationcenter.usecases.NotificationCounterReader
import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.base.usecases.contracts.RefreshKontoManagerCapabilitiesUseCase
import de.talrato.c24.base.usecases.promo.PromoSetter
import de.talrato.c24.base.usecases.user.OverdraftUseCase

/**
 * The superclass receives app first, ahead of hintsRepository, while here app is the third
 * parameter. Arguments are passed by position, so adding or moving a dependency must follow the
 * superclass's order, because a swap between two parameters of the same type would still compile.
 */
class AccountDoneStartupViewModel(
        hintsRepository: HintsStore,
        cardRepository: CardRepository,
        app: Application,
        requestUserProfileUseCase: OverdraftUseCase,
        requestJointAccountInvitationsUseCase: JointAccountRefresher,
        setShowAnalysisPromotionTileFlagUseCase: PromoSetter,
        requestUnopenedNotificationsCountUseCase: NotificationCounterReader,
        refreshKontoManagerCapabilitiesUseCase: RefreshKontoManagerCapabilitiesUseCase,
        navigationDelegate: AppNavigator,
) : AccountDoneSuccessViewModel(
        app,
        hintsRepository,
        cardRepository,
        requestUserProfileUseCase,
        requestJointAccountInvitationsUseCase,
        setShowAnalysisPromotionTileFlagUseCase,
        requestUnopenedNotificationsCountUseCase,
        refreshKontoManagerCapabilitiesUseCase,
        navigationDelegate,
)
