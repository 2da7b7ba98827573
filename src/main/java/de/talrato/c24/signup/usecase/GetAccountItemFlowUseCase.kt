package de.talrato.c24.signup.usecase

import de.talrato.c24.signup.data.SignUpRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The sign-up account item as it is stored ([SignUpRepository.getSignUpState]), re-emitted on
 * every change.
 */
class GetAccountItemFlowUseCase(val repository: SignUpRepository) {

    /** The stored item when it is a [T], else null. */
    inline fun <reified T : Any> ofType(): Flow<T?> = repository.signUpState.map { it as? T }
}
