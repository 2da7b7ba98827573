/*
 * Registers the joint-account use cases and helpers with Koin so they can be injected by concrete
 * type or by interface. Every entry is a factory, so each lookup builds a fresh instance and no
 * state is shared between consumers. The factoryOf entries have their constructor arguments
 * resolved from the same container. The four use cases on the later lines are built by definition
 * values passed as definition. Koin resolves definitions only when they are requested, so the
 * order of the entries does not matter.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.base.usecases.accounts.joint.JointAccountCallback
import de.talrato.c24.base.usecases.accounts.joint.JointAccountFlowFactory
import de.talrato.c24.base.usecases.accounts.joint.JointAccountIdProvider
import de.talrato.c24.base.usecases.accounts.joint.JointAccountRefresher
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsSource
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSelector
import de.talrato.c24.base.usecases.accounts.joint.JointAccountsProvider
import de.talrato.c24.base.usecases.accounts.joint.JointAccountSyncer
import de.talrato.c24.jointAccounts.useCases.CardAssignmentObserver
import de.talrato.c24.jointAccounts.useCases.ConfirmCloseJointAccountUseCase
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolder
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderB
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderC
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderF
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderG
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderH
import de.talrato.c24.jointAccounts.useCases.CreationRepositoryHolderJ
import de.talrato.c24.jointAccounts.useCases.InternalBankingAccountsHolder
import de.talrato.c24.jointAccounts.useCases.JointAccountAwaiter
import de.talrato.c24.jointAccounts.useCases.JointAccountClosureDependencies
import de.talrato.c24.jointAccounts.useCases.JointAccountCreationDependencies
import de.talrato.c24.jointAccounts.useCases.JointAccountLoader
import de.talrato.c24.jointAccounts.useCases.JointAccountResetter
import de.talrato.c24.jointAccounts.useCases.JointAccountUuidProvider
import de.talrato.c24.jointAccounts.useCases.JointAccountsFlowProvider
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * This is a getter rather than a stored value, so each read builds a new Module object with the
 * same definitions.
 */
val JointAccountModule
	get() = module {
		factoryOf(::CreationRepositoryHolderF)
		factoryOf(::CreationRepositoryHolderC)
		factoryOf(::CreationRepositoryHolderH)
		factoryOf(::CreationRepositoryHolderB)
		factoryOf(::CreationRepositoryHolder)
		factoryOf(::CreationRepositoryHolderG)
		factoryOf(::CreationRepositoryHolderJ)
		factoryOf(::JointAccountAwaiter)
		factoryOf(::InternalBankingAccountsHolder)
		// bind adds a second type key: asking for JointAccountFlowFactory yields a new
		// CardAssignmentObserver, and the class can still be requested by its own type.
		factoryOf(::CardAssignmentObserver) bind JointAccountFlowFactory::class
		factoryOf(::JointAccountResetter) bind JointAccountCallback::class
		factoryOf(::JointAccountCreationDependencies)
		factoryOf(::JointAccountLoader) bind JointAccountRefresher::class
		factoryOf(::JointAccountsFlowProvider) bind JointAccountsSource::class
		factoryOf(::JointAccountUuidProvider) bind JointAccountIdProvider::class
		// There is no secondary binding here, so this use case can be reached only by the type its
		// definition returns.
		factory(definition = JointAccountCreationUseCaseFactory)
		factory(definition = JointAccountReplyUseCaseFactory) bind JointAccountSelector::class
		factory(definition = JointAccountClosureUseCaseFactory) bind JointAccountSyncer::class
		factory(definition = JointAccountCreationCheckUseCaseFactory) bind JointAccountsProvider::class
		factoryOf(::JointAccountClosureDependencies)
		factoryOf(::ConfirmCloseJointAccountUseCase)
	}
