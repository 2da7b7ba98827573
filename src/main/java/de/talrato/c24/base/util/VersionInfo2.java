package de.talrato.c24.base.util;

/**
 * AppVersion implements this with fixed literals.
 */
@kotlin.Metadata
public interface VersionInfo2 {
    int getVersionCode();

    String getVersionName();

    /**
     * Whether this is a debug build of the app.
     */
    default boolean isDebug() {
        return de.talrato.c24.BuildConfig.DEBUG;
    }
}
