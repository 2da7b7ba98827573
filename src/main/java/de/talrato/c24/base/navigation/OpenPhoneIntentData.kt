/*
 * Phone-call navigation command whose safe log leaves out the phone number.
 */
package de.talrato.c24.base.navigation

data class OpenPhoneIntentData(
    val phoneNumber: String,
) : NavigationCommand() {
    override fun getSafeLog(): String = "OpenPhoneIntentData()"
}
