/*
 * Holds one shared PetafuelScaVerificationFragmentDirections instance in a static field, and the
 * private constructor stops the holder itself from being instantiated.
 */
package de.talrato.c24.sca.pages.petafuel.verification;

public final class PetafuelVerificationHolder {

    public static final PetafuelScaVerificationFragmentDirections companion = new PetafuelScaVerificationFragmentDirections(null);

    private PetafuelVerificationHolder() {
    }
}
