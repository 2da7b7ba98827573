/*
 * Creates one PermissionActivationDirections with a null argument during class initialization and
 * exposes it through a static field. The private constructor prevents any instance of this holder.
 */
package de.talrato.c24.payment.contact.permissionActivation;

public final class PermissionActivationCompanion {

  public static final PermissionActivationDirections companionInstance;

  static {
    PermissionActivationDirections permissionActivationDirections = new PermissionActivationDirections(null);
    companionInstance = permissionActivationDirections;
  }

  private PermissionActivationCompanion() {
  }
}
