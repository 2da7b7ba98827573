package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.externalIbanConfirmation.usecases.ConfirmExternalIbanUseCase
import de.talrato.c24.loan.pages.personalize.customize.usecases.LoanCustomizationUseCase
import de.talrato.c24.loan.usecases.LoanRepositoryClientC
import de.talrato.c24.loan.usecases.LoanRepositoryClientD
import de.talrato.c24.loan.usecases.LoanRepositoryClientE
import de.talrato.c24.loan.usecases.LoanRepositoryClientF
import de.talrato.c24.loan.usecases.LoanRepositoryClientG
import de.talrato.c24.loan.usecases.LoanRepositoryClientH
import de.talrato.c24.loan.usecases.LoanRepositoryClientI
import de.talrato.c24.loan.usecases.LoanRepositoryClientJ
import de.talrato.c24.loan.usecases.LoanUseCase
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import org.koin.core.module.Module

/**
 * Every entry is a factory, so each injection gets a new instance and no state is shared between
 * consumers. LoanUseCaseDDefinition is invoked because it returns the definition, while the rest
 * are passed as values.
 */
val LoanModuleDefinition: Module.() -> Unit = {
  factory<LoanRepositoryClientH>(
    definition = LoanUseCaseHDefinition
  )

  factory<LoanRepositoryClientC>(
    definition = LoanUseCaseCDefinition
  )

  factory<ObserveLoanUseCase>(
    definition = LoanUseCaseBDefinition
  )

  factory<LoanRepositoryClientF>(
    definition = LoanUseCaseFDefinition
  )

  factory<LoanUseCase>(
    definition = LoanUseCaseA2Definition
  )

  factory<LoanCustomizationUseCase>(
    definition = CustomizeUseCaseDefinition.instance
  )

  factory<LoanRepositoryClientJ>(
    definition = LoanUseCaseJDefinition
  )

  factory<LoanRepositoryClientD>(
    definition = LoanUseCaseDDefinition()
  )

  factory<LoanRepositoryClientI>(
    definition = LoanUseCaseIDefinition
  )

  factory<LoanRepositoryClientG>(
    definition = LoanUseCaseGDefinition
  )

  factory<ConfirmExternalIbanUseCase>(
    definition = ExternalIbanConfirmationUseCaseDefinition.instance
  )

  factory<LoanRepositoryClientE>(
    definition = LoanUseCaseFactory
  )
}
