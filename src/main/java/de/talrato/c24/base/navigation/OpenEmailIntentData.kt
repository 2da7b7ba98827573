/*
 * Email navigation command whose safe log leaves out the recipient, subject and body.
 */
package de.talrato.c24.base.navigation

data class OpenEmailIntentData(
    val mailTo: String,
    val subject: String,
    val body: String,
) : NavigationCommand() {
    override fun getSafeLog(): String = "OpenEmailIntentData()"
}
