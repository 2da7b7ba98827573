/*
 * Exposes an injected NameChangeAutoIdentRepository as a public property, with no logic of its
 * own.
 */
package de.talrato.c24.usecase

import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeAutoIdentRepository
import javax.inject.Inject

class NameChangeUseCase @Inject constructor(
    val nameChangeRepository: NameChangeAutoIdentRepository
)
