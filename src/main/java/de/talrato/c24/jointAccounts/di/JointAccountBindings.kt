package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.base.JointAccountClosureRepository
import org.koin.core.definition.BeanDefinition

// Also resolvable through the repository interface
val JointAccountBindings: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + JointAccountClosureRepository::class
}
