/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object.
 */
package de.talrato.c24.friendreferral.contactlist.delegate;

public final class ContactDelegateHolder {
   public static final ContactDelegateHolder INSTANCE = new ContactDelegateHolder();

   private ContactDelegateHolder() {
   }
}
