package de.talrato.android.sofortident.core.shared.utils.logger.api.model

import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.GraylogRemoteMessage
import kotlinx.serialization.Serializable

/**
 * The log messages that one upload sends to the ident host.
 */
@Serializable
data class GraylogBatch(
    val list: List<GraylogRemoteMessage>,
)
