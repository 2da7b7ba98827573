/*
 * Contract for uploading stored data, where send returns a Boolean outcome.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain

interface StoredDataSender {
    suspend fun send(): Boolean
}
