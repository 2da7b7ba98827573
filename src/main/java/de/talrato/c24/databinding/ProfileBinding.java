/*
 * Binds an inflated layout of value and label text views, an edit frame, an inner ConstraintLayout
 * and a toolbar inside a CoordinatorLayout root. bind checks eleven ids in sequence and throws a
 * NullPointerException naming the first missing one. The root itself is not looked up but cast
 * once and passed to the constructor as both rootView and coordinatorLayout. The binding keeps the
 * root, four value texts, the edit frame and the toolbar as fields, leaving the labels and the
 * inner ConstraintLayout reachable only through the root.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ProfileBinding implements ViewBinding {
    public final TextView birthday;

    /**
     * Bound from R.id.edit_email_btn. The field name differs from the id, and the view is a
     * FrameLayout, not a Button.
     */
    public final FrameLayout editEmailButton;

    public final TextView emailAddress;

    public final TextView name;

    public final TextView nationality;

    public final CoordinatorLayout rootView;

    /**
     * Bound from R.id.customToolbar, not from an id named toolbar.
     */
    public final C24ToolbarView toolbar;

    /**
     * Takes thirteen parameters, with the root appearing both first and as coordinatorLayout. Only
     * seven of the values end up in fields.
     */
    private ProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView birthday, @NonNull TextView birthdayLabel, @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull C24ToolbarView customToolbar, @NonNull FrameLayout editEmailBtn, @NonNull TextView emailAddress, @NonNull TextView emailLabel, @NonNull TextView name, @NonNull TextView nameLabel, @NonNull TextView nationality, @NonNull TextView nationalityLabel) {
        this.rootView = rootView;
        this.birthday = birthday;
        this.toolbar = customToolbar;
        this.editEmailButton = editEmailBtn;
        this.emailAddress = emailAddress;
        this.name = name;
        this.nationality = nationality;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each step sets id before searching. For example, if everything up to nameLabel is present
     * but nationality is absent, the method leaves the nesting with id equal to R.id.nationality,
     * and nationalityLabel is never searched.
     */
    public static ProfileBinding bind(View rootView) {
        int id = R.id.birthday;
        TextView birthday = ViewBindings.findChildViewById(rootView, R.id.birthday);
        if (birthday != null) {
            id = R.id.birthdayLabel;
            TextView birthdayLabel = ViewBindings.findChildViewById(rootView, R.id.birthdayLabel);
            if (birthdayLabel != null) {
                id = R.id.constraintLayout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
                if (constraintLayout != null) {
                    // The cast runs after birthday, birthdayLabel and constraintLayout are found
                    // and before customToolbar is searched. A root of another type therefore fails
                    // here with ClassCastException rather than with the missing-view message, and
                    // id is not changed for it.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    id = R.id.customToolbar;
                    C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                    if (customToolbar != null) {
                        id = R.id.edit_email_btn;
                        FrameLayout editEmailBtn = ViewBindings.findChildViewById(rootView, R.id.edit_email_btn);
                        if (editEmailBtn != null) {
                            id = R.id.emailAddress;
                            TextView emailAddress = ViewBindings.findChildViewById(rootView, R.id.emailAddress);
                            if (emailAddress != null) {
                                id = R.id.emailLabel;
                                TextView emailLabel = ViewBindings.findChildViewById(rootView, R.id.emailLabel);
                                if (emailLabel != null) {
                                    id = R.id.name;
                                    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                                    if (name != null) {
                                        id = R.id.nameLabel;
                                        TextView nameLabel = ViewBindings.findChildViewById(rootView, R.id.nameLabel);
                                        if (nameLabel != null) {
                                            id = R.id.nationality;
                                            TextView nationality = ViewBindings.findChildViewById(rootView, R.id.nationality);
                                            if (nationality != null) {
                                                id = R.id.nationalityLabel;
                                                TextView nationalityLabel = ViewBindings.findChildViewById(rootView, R.id.nationalityLabel);
                                                if (nationalityLabel != null) {
                                                    return new ProfileBinding(coordinatorLayout, birthday, birthdayLabel, constraintLayout, coordinatorLayout, customToolbar, editEmailBtn, emailAddress, emailLabel, name, nameLabel, nationality, nationalityLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the last id that was tried, as a package:type/entry resource name appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
