/*
 * Revalidates one address field as its text changes. The map entry's key names the field, and each
 * change builds a fresh applier that is handed to the fragment's withBinding. Nothing runs before
 * or after the change, only during it.
 */
package de.talrato.c24.signup.pages.account.address.base;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Map;

/**
 * {@link TextWatcher} that applies an {@link AddressValidationApplier} for the entry's field
 * on every text change while the fragment's flag is not set.
 */
public final class AddressFieldTextWatcher implements TextWatcher {

    /**
     * Supplies both the initialized flag checked on each change and the withBinding entry point
     * that runs the applier.
     */
    public final AddressBaseFragment presenter;
    /**
     * Raw entry whose key must be an AddressField. Its value is never read here.
     */
    public final Map.Entry entry;

    public AddressFieldTextWatcher(final AddressBaseFragment presenter, final Map.Entry entry) {
        super();
        this.presenter = presenter;
        this.entry = entry;
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int startIndex,
                                        final int countRemove, final int countInsert) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int startIndex,
                                    final int countRemove, final int countInsert) {
        // Skips validation while initialized reads true, so text set in that state does not
        // trigger field checks.
        if (!this.presenter.initialized.get()) {
            // A new applier is created per keystroke. A key that is not an AddressField throws
            // ClassCastException here.
            this.presenter.withBinding(new AddressValidationApplier(
                    this.presenter, (AddressField) this.entry.getKey()));
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }
}
