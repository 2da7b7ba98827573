/*
 * Converts the ID-scan entry response into the domain model by copying its four string fields
 * through named arguments, so field order does not matter.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.data

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.model.IdScanEntryResponse
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.model.IdScanEntry

internal fun IdScanEntryResponse.map(): IdScanEntry {
    return IdScanEntry(
        ctaButton = ctaButton,
        details = details,
        title = title,
        imageUrl = imageUrl
    )
}
