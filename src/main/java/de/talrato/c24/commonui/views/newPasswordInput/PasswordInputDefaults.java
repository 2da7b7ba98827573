/*
 * Empty final class whose only role is implementing PasswordInputMarker.
 */
package de.talrato.c24.commonui.views.newPasswordInput;

public final class PasswordInputDefaults implements PasswordInputMarker {
}
