/*
 * Invoking it removes the stored register_data entry from the repository's preferences.
 */
package de.talrato.c24.base.data

class RegisterDataCoroutine(private val store: LoginRepository) {
    suspend operator fun invoke() {
        store.preferences.remove("register_data")
    }
}
