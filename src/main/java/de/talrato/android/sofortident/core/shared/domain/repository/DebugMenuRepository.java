/*
 * Contract for debug toggles that come in getter and setter pairs: whether connections are
 * allowed, whether debug case config is on, whether local Lottie files are used, and a native flag
 * kept for each route string.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface DebugMenuRepository {
    boolean getUseLocalLottie();

    boolean isConnectionAllowed();

    boolean isDebugCaseConfigEnabled();

    boolean isRouteNative(@NotNull String route);

    void setConnectionAllowed(boolean allowConnection);

    void setDebugCaseConfigEnabled(boolean enabled);

    /**
     * Setter counterpart of isRouteNative; the same route string must be passed to both.
     */
    void setRouteAsNative(@NotNull String route, boolean isNative);

    void setUseLocalLottie(boolean useLocalLottie);
}
