package de.talrato.c24.payment.contact.list.delegate;

public final class ContactListDelegateHolder {

  /**
   * The only instance; the private constructor blocks any other, and the class holds no state.
   */
  public static final ContactListDelegateHolder instance = new ContactListDelegateHolder();

  private ContactListDelegateHolder() {
  }
}
