/*
 * Koin definition that constructs a HelpCenterTicketUseCase, filling its one constructor parameter
 * from the Koin scope.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.usecase.HelpCenterTicketUseCase
import org.koin.core.definition.Definition

internal val ArticleTagUseCaseFactory: Definition<HelpCenterTicketUseCase> = {
    HelpCenterTicketUseCase(get())
}
