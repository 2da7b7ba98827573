/*
 * Non-instantiable holder exposing one shared static companion object; the private constructor
 * blocks instances.
 */
package de.talrato.c24.security.securitylock.information;

public final class SecurityLockInformation {

    public static final SecurityLockInformationCompanion companion = new SecurityLockInformationCompanion(null);

    private SecurityLockInformation() {
    }
}
