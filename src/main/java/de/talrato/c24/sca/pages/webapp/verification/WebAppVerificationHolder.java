/*
 * Holds one shared WebAppScaVerificationFragmentDirections instance in a static field, and the
 * private constructor stops the holder itself from being instantiated.
 */
package de.talrato.c24.sca.pages.webapp.verification;

public final class WebAppVerificationHolder {

    public static final WebAppScaVerificationFragmentDirections companion = new WebAppScaVerificationFragmentDirections(null);

    private WebAppVerificationHolder() {
    }
}
