/*
 * launch returns an app id string marked nullable; callers must handle null.
 */
package de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid;

import kotlin.Metadata;

@Metadata
public abstract interface GetAppIdUseCase {

    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String launch();
}
