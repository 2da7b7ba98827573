package de.talrato.c24.payment.contact.list.delegate;

public final class ContactListDelegateRegistry {

  /**
   * The only instance; the private constructor prevents others, and no state is kept.
   */
  public static final ContactListDelegateRegistry instance = new ContactListDelegateRegistry();

  private ContactListDelegateRegistry() {
  }

  /**
   * The adapter delegate of the contact list's empty state; clicks go to the listener.
   */
  public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> listEmptyAdapterDelegate(
      de.talrato.c24.payment.contact.list.adapter.ContactListListener listener) {
    return ContactListDelegatesKt.contactListEmptyAdapterDelegate(listener);
  }
}
