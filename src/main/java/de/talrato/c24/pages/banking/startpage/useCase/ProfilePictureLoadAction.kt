package de.talrato.c24.pages.banking.startpage.useCase

import kotlinx.coroutines.CoroutineScope

typealias ProfilePictureLoadAction = suspend CoroutineScope.() -> Unit

/**
 * Reads the profile picture before and after refreshing the user and hands both values on.
 */
internal fun profilePictureLoadAction(owner: StartPageUseCase): ProfilePictureLoadAction = {
    val previousPicture = owner.accountRepository.getUser()?.userData?.profileImageName
    owner.accountRepository.refreshUser()
    val currentPicture = owner.accountRepository.getUser()?.userData?.profileImageName
    owner.profilePictureRepository.pictureUrl(previousPicture, currentPicture)
}
