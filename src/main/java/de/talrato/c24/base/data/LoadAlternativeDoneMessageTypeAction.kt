/*
 * Fetches the alternative done-message type from the user service using the current token, logs it
 * and returns it. Hard is the fallback when the response has no body or no page key.
 */
package de.talrato.c24.base.data

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo

class LoadAlternativeDoneMessageTypeAction(private val repository:UserDataRepository) {
    suspend operator fun invoke(): AlternativeDoneMessageTypeEnum {
        val response =repository.userService.getAlternativeDoneMessageType(repository.tokenHolder.getToken())
        repository.logInfo("[UserRepositoryImpl] alternative thank you type ${response.body()?.pageKey ?: AlternativeDoneMessageTypeEnum.Hard}")
        return response.body()?.pageKey ?: AlternativeDoneMessageTypeEnum.Hard
    }
}
