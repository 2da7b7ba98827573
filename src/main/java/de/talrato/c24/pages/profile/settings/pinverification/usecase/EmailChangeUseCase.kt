/*
 * Holds an email repository as its only state and declares no operations.
 */
package de.talrato.c24.pages.profile.settings.pinverification.usecase

import de.talrato.c24.base.data.EmailRepository

class EmailChangeUseCase(
    private val emailChangeRepository: EmailRepository,
) {}
