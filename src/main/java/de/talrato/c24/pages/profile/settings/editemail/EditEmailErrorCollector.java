/*
 * Receives error strings from a coroutine flow and shows each one on the email confirmation field.
 */
package de.talrato.c24.pages.profile.settings.editemail;

import de.talrato.c24.databinding.EmailConfirmBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EditEmailErrorCollector implements FlowCollector {

    public final EmailConfirmBinding binding;

    public EditEmailErrorCollector(EmailConfirmBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, Continuation cont) {
        String errorString = (String) value;
        this.binding.confirmEmailLayout.setError(errorString);
        // A null or empty string hides the error area, so emitting "" or null clears an earlier
        // message; any other text is shown.
        boolean show = !(errorString == null || errorString.length() == 0);
        this.binding.confirmEmailLayout.setErrorEnabled(show);
        return Unit.INSTANCE;
    }
}
