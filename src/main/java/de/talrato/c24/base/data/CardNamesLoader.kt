/*
 * Reads the string list stored in preferences under "card_names", which may be null.
 */
package de.talrato.c24.base.data

internal class CardNamesLoader(private val repository: UserRepositoryImpl) : suspend () -> List<String>? {

    override suspend fun invoke(): List<String>? {
        return repository.prefsUtil.getList("card_names")
    }
}
