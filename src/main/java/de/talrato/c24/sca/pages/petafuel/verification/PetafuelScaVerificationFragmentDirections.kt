/*
 * Offers no outgoing actions from the Petafuel verification screen, and the class cannot be
 * instantiated.
 */
package de.talrato.c24.sca.pages.petafuel.verification

public class PetafuelScaVerificationFragmentDirections private constructor() {
  public companion object
}
