package de.talrato.c24.payment.contact.list.delegate;

public final class ContactListDelegateRegistry {

  /**
   * The only instance; the private constructor prevents others, and no state is kept.
   */
  public static final ContactListDelegateRegistry instance = new ContactListDelegateRegistry();

  private ContactListDelegateRegistry() {
  }
}
