/*
 * Exposes a VideoIdentRepository as a public property of a Koin component.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.security.data.videoident.VideoIdentRepository
import org.koin.core.component.KoinComponent

class AccountIdentComponent(
    val accountIdentRepository: VideoIdentRepository
) : KoinComponent
