/*
 * Creates one ContactPermissionDeclineFragmentHolder with a null argument when the class
 * initializes and shares it through a static field. The private constructor prevents other
 * instances.
 */
package de.talrato.c24.payment.contact.permissionDecline;

public final class PermissionDeclineCompanion {

  public static final ContactPermissionDeclineFragmentHolder companionInstance;

  static {
    ContactPermissionDeclineFragmentHolder contactPermissionDeclineFragmentHolder = new ContactPermissionDeclineFragmentHolder(null);
    companionInstance = contactPermissionDeclineFragmentHolder;
  }

  private PermissionDeclineCompanion() {
  }
}
