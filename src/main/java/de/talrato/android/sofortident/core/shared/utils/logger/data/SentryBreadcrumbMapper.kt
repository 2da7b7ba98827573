/*
 * Converts a stored Breadcrumb into the SentryBreadcrumb sent upstream, copying message, category
 * and data unchanged.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.data

import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentryBreadcrumb
import de.talrato.android.sofortident.core.shared.utils.logger.db.model.Breadcrumb
import java.util.concurrent.TimeUnit

class SentryBreadcrumbMapper {

    fun map(breadcrumb: Breadcrumb): SentryBreadcrumb {
        // The timestamp is truncated from milliseconds to whole seconds, e.g. 1500 ms becomes 1.
        return SentryBreadcrumb(
            timestamp = TimeUnit.MILLISECONDS.toSeconds(breadcrumb.timestamp),
            message = breadcrumb.message,
            category = breadcrumb.category,
            data = breadcrumb.data
        )
    }
}
