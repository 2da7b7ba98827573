/*
 * Holds the platform string android as a constant, in a class with one eagerly built instance and
 * a private constructor that blocks further instances.
 */
package de.talrato.c24.base.maintenance.data.appconfig;

public final class AppPlatformConstants {

    public static final AppPlatformConstants instance = new AppPlatformConstants();

    public static final String platform = "android";

    private AppPlatformConstants() {
    }
}
