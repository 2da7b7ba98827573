/*
 * Non-instantiable holder whose only member is a static SignUpDirections companion.
 */
package de.talrato.c24.signup;

public final class SignUpConfig {

    public static final SignUpDirections companion = new SignUpDirections(null);

    private SignUpConfig() {
    }
}
