package de.talrato.c24.payment.contact.list.delegate;

public final class ContactListDelegateHolder {

  /**
   * The only instance; the private constructor blocks any other, and the class holds no state.
   */
  public static final ContactListDelegateHolder instance = new ContactListDelegateHolder();

  private ContactListDelegateHolder() {
  }

  /**
   * The adapter delegate of the contact list's contact rows; clicks go to the listener.
   */
  public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> listAdapterDelegate(
      de.talrato.c24.payment.contact.list.adapter.ContactListListener listener) {
    return ContactListDelegatesKt.contactListAdapterDelegate(listener);
  }
}
