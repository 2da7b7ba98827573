/*
 * Contract for read-only device and host-app facts: OS, library and host app versions, locale,
 * time zone, free storage, screen resolution and theme state. Most of the values are plain
 * strings.
 */
package de.talrato.android.sofortident.core.shared.domain.repository;

import de.talrato.android.sofortident.core.shared.domain.model.DeviceInfo;

import kotlin.Pair;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface SystemInfoRepository {
    @NotNull
    String getAndroidVersion();

    @NotNull
    DeviceInfo getDeviceInfo();

    @NotNull
    String getFreeStorage();

    @NotNull
    String getHoldingAppPackageName();

    @NotNull
    String getHoldingAppVersion();

    @NotNull
    String getLibBuildVersion();

    @NotNull
    String getLibReleaseVersion();

    @NotNull
    String getLocale();

    /**
     * Raw Pair with no type arguments, so callers must cast its two components themselves.
     */
    @NotNull
    Pair getScreenResolution();

    @NotNull
    String getTimeZone();

    boolean isDarkThemeApplied();
}
