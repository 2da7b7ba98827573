/*
 * Non-instantiable holder whose only member is a static SignUpNavigationDirections companion.
 */
package de.talrato.c24.signup;

public final class SignUpFeature {

    public static final SignUpNavigationDirections companion = new SignUpNavigationDirections(null);

    private SignUpFeature() {
    }
}
