package de.talrato.c24.base.util;

/**
 * AppVersion implements this with fixed literals.
 */
@kotlin.B
public interface VersionInfo2 {
    int getVersionCode();

    String getVersionName();
}
