/*
 * Holds a VideoIdentRepository in one public property and is a KoinComponent.
 */
package de.talrato.c24.signup.usecase

import de.talrato.c24.security.data.videoident.VideoIdentRepository
import org.koin.core.component.KoinComponent

class VideoIdentRepositoryHolder(val accountIdentRepository: VideoIdentRepository) : KoinComponent
