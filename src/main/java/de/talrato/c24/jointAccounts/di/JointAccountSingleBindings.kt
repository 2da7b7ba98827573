package de.talrato.c24.jointAccounts.di

import de.talrato.c24.base.notifications.data.NotificationDataSource
import de.talrato.c24.jointAccounts.base.JointAccountInvitationRepository
import org.koin.core.definition.BeanDefinition

// Also resolvable through these interface types
val JointAccountSingleBindings: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + JointAccountInvitationRepository::class
  secondaryTypes = secondaryTypes + NotificationDataSource::class
}
