/*
 * Contract for uploading a single GraylogRemoteMessage to a given url; unlike the other
 * repositories here, this call is plain and not suspending.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain.repository;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.model.GraylogRemoteMessage;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface RemoteGraylogMessageRepository {
    void uploadMessage(@NotNull GraylogRemoteMessage graylogRemoteMessage, @NotNull String url);
}
