/*
 * Exception whose message is required, overriding Exception's nullable message.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class LoginException(override val message: String) : Exception()
