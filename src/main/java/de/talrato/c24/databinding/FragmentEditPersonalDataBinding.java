/*
 * Builds a typed holder for the edit-personal-data layout. bind looks up six children of a given
 * root by id, one after the other, and only when all are found does it pass them with the root to
 * the private constructor. The first id that is not found ends the chain, and bind throws a
 * NullPointerException naming it. getRoot hands the root back to the fragment as its view.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Holds the edit-personal-data views that EditPersonalDataFragment uses. Instances come only from
 * bind, which requires every child listed there to be present.
 */
public final class FragmentEditPersonalDataBinding implements ViewBinding {
    public final TextView birthday;

    public final FrameLayout editEmailBtn;

    public final TextView emailAddress;

    public final TextView name;

    public final TextView nationality;

    public final C24ToolbarView toolbar;

    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns this same instance.
     */
    public final CoordinatorLayout rootView;

    private FragmentEditPersonalDataBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView birthday,
            @NonNull C24ToolbarView customToolbar, @NonNull FrameLayout editEmailBtn,
            @NonNull TextView emailAddress, @NonNull TextView name, @NonNull TextView nationality) {
        this.rootView = rootView;
        this.birthday = birthday;
        // The field is named toolbar; the layout id is customToolbar.
        this.toolbar = customToolbar;
        this.editEmailBtn = editEmailBtn;
        this.emailAddress = emailAddress;
        this.name = name;
        this.nationality = nationality;
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches rootView's descendants with ViewBindings.findChildViewById in the order birthday,
     * customToolbar, edit_email_btn, emailAddress, name, nationality. Each lookup runs only after
     * the previous one found its view. rootView must be a CoordinatorLayout: the cast throws a
     * ClassCastException for any other view, even when all six children exist.
     */
    public static FragmentEditPersonalDataBinding bind(View rootView) {
        // id always holds the id currently being checked, so the message below names the first
        // missing view.
        int id = R.id.birthday;
        TextView birthday = ViewBindings.findChildViewById(rootView, R.id.birthday);
        if (birthday != null) {
            id = R.id.customToolbar;
            C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar != null) {
                id = R.id.edit_email_btn;
                FrameLayout editEmailBtn = ViewBindings.findChildViewById(rootView, R.id.edit_email_btn);
                if (editEmailBtn != null) {
                    id = R.id.emailAddress;
                    TextView emailAddress = ViewBindings.findChildViewById(rootView, R.id.emailAddress);
                    if (emailAddress != null) {
                        id = R.id.name;
                        TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                        if (name != null) {
                            id = R.id.nationality;
                            TextView nationality = ViewBindings.findChildViewById(rootView, R.id.nationality);
                            if (nationality != null) {
                                return new FragmentEditPersonalDataBinding((CoordinatorLayout) rootView, birthday,
                                        customToolbar, editEmailBtn, emailAddress, name, nationality);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, in the form package:id/entry. For example,
        // when birthday through emailAddress are found but name is not, id still holds R.id.name,
        // and the message ends in that id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
