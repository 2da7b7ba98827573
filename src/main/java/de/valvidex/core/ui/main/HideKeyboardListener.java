/*
 * Closes the soft keyboard in the country picker when it receives Done or an action id equal to
 * the Enter key code.
 */
package de.valvidex.core.ui.main;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class HideKeyboardListener implements TextView.OnEditorActionListener {

    public final CountryPickerFragment fragment;

    public HideKeyboardListener(CountryPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        Context context = fragment.getContext();

        // Without a context the fragment is detached, so the action is left to default handling.
        if (null != context) {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                // Returning true consumes the action; other actions return false and keep their
                // default behavior.
                return true;
            }
        }

        return false;
    }
}
