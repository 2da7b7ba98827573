/*
 * Exception carrying the localized text thrown when a pending message already has a stored
 * preference key.
 */
package de.talrato.c24.pages.profile.messagecenter.message.usecase

class PendingMessageInProgressException(error: String) : Throwable(error)
