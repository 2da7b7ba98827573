/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only object of this type.
 */
package de.talrato.c24.friendreferral.contactlist.delegate;

public final class SelectedContactDelegateHolder {
   public static final SelectedContactDelegateHolder INSTANCE = new SelectedContactDelegateHolder();

   private SelectedContactDelegateHolder() {
   }
}
