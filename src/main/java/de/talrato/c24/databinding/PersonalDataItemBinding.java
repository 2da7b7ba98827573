/*
 * Binds a personal-data row: a ConstraintLayout root with a FontAwesome edit button and two
 * HtmlTextView children for title and value. There is no inflate method, so callers inflate the
 * layout and pass its root to bind. bind looks up the edit button, then the title, then the value,
 * and either constructs the binding with all three or throws naming the first absent id.
 */
package de.talrato.c24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class PersonalDataItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Edit button
     */
    public final FontAwesome personalDataItemEditButton;

    /**
     * Title
     */
    public final HtmlTextView personalDataItemTitle;

    /**
     * Value
     */
    public final HtmlTextView personalDataItemValue;

    private PersonalDataItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FontAwesome personalDataItemEditButton, @NonNull HtmlTextView personalDataItemTitle,
            @NonNull HtmlTextView personalDataItemValue) {
        this.rootView = rootView;
        this.personalDataItemEditButton = personalDataItemEditButton;
        this.personalDataItemTitle = personalDataItemTitle;
        this.personalDataItemValue = personalDataItemValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is a ConstraintLayout whose children include all three ids; the cast
     * is applied last, after every lookup has passed.
     */
    public static PersonalDataItemBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.personalDataItemEditButton;
            FontAwesome personalDataItemEditButton = ViewBindings.findChildViewById(rootView, id);
            if (personalDataItemEditButton == null) {
                break missingId;
            }

            id = R.id.personalDataItemTitle;
            HtmlTextView personalDataItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (personalDataItemTitle == null) {
                break missingId;
            }

            // The value view is checked last, so it is named in the error only when the edit
            // button and title were both found.
            id = R.id.personalDataItemValue;
            HtmlTextView personalDataItemValue = ViewBindings.findChildViewById(rootView, id);
            if (personalDataItemValue == null) {
                break missingId;
            }

            return new PersonalDataItemBinding((ConstraintLayout) rootView,
                    personalDataItemEditButton, personalDataItemTitle, personalDataItemValue);
        }
        // getResourceName converts the int id to a package:type/entry string so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
