/*
 * Creates random identifiers as 32-character hex strings, built from a UUID with its dashes
 * removed.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import java.util.UUID

internal object LogStorageUtils {
    fun generateUuid(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }
}
