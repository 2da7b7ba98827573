/*
 * Checked exception that carries two nullable Boolean flags, a message String and an
 * AppConfigResponse as public final fields, each set once by the constructor.
 */
package de.talrato.c24.security.exceptions;

import android.os.Parcelable;

import de.talrato.c24.base.maintenance.data.response.AppConfigResponse;

import org.jetbrains.annotations.Nullable;

public final class MaintenanceException extends Exception {
    @Nullable()
    public final AppConfigResponse appConfig;
    @Nullable()
    public final java.lang.Boolean isAppBlocked;
    @Nullable()
    public final java.lang.Boolean isMaintenance;
    /**
     * Separate from Throwable's own message: super() gets no argument, so getMessage() returns
     * null and callers must read this field instead.
     */
    @Nullable()
    public final java.lang.String message;

    static {
        // Reading CREATOR makes AppConfigResponse initialize as soon as this class does.
        Parcelable.Creator<AppConfigResponse> creator = AppConfigResponse.CREATOR;
    }
    
    public MaintenanceException(@Nullable()
    java.lang.Boolean isMaintenance, @Nullable()
    java.lang.Boolean isAppBlocked, @Nullable()
    java.lang.String message, @Nullable()
    AppConfigResponse appConfig) {
        super();
        this.isMaintenance = isMaintenance;
        this.isAppBlocked = isAppBlocked;
        this.message = message;
        this.appConfig = appConfig;
    }
}
