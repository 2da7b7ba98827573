/*
 * Fixed version name and code that VersionInfo2 callers read through its two getters; isDebug
 * comes from the interface default.
 */
package de.talrato.c24.base.util;

public final class AppVersion implements VersionInfo2 {

    /**
     * Public and final, so reading the field directly gives the same value as getVersionName.
     */
    public final String versionName = "2.101.0.3";
    public final int versionCode = 55446;

    @Override // de.talrato.c24.base.util.VersionInfo2
    public int getVersionCode() {
        return this.versionCode;
    }

    @Override // de.talrato.c24.base.util.VersionInfo2
    public String getVersionName() {
        return this.versionName;
    }
}
