/*
 * Builds the adapter delegate for the contact list skeleton row from four shared pieces; the class
 * itself holds only one instance and no state.
 */
package de.talrato.c24.base.delegates.contact;

public final class ContactDelegates {
    public static final ContactDelegates INSTANCE = new ContactDelegates();

    private ContactDelegates() {
    }

    /**
     * The contact list skeleton row: matches only skeleton entries and binds nothing.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate<java.util.List<de.talrato.c24.base.adapter.DiffItem>> createDelegate() {
        // The four arguments follow the library's order: how to create the view binding, which
        // items this delegate takes, how to set up its view holder, and which LayoutInflater to
        // use.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(
                ContactBindingInflaterKt.getContactBindingInflater(), ContactItemMatcherKt.getContactItemMatcher(),
                ContactNoOpBinder.INSTANCE, ContactViewFactoryKt.getContactViewFactory());
    }
}
