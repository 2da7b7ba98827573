/*
 * Inflates the view-pager item layout and binds its image and HTML title views, with a
 * ConstraintLayout as the root. inflate never attaches the new view to parent, so the caller must
 * add getRoot() to a container itself.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class C24EntryPointViewpagerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView image;

    public final HtmlTextView title;

    private C24EntryPointViewpagerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image, @NonNull HtmlTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public static C24EntryPointViewpagerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater use parent for layout
        // parameters without adding the view; parent may be null, in which case no such parameters
        // are taken from it.
        View rootView = inflater.inflate(R.layout.c24_entry_point_viewpager_item, parent, false);
        int id;
        // id is set before each lookup, so when the block breaks out it still names the first view
        // not found, either check24PagerItemImage or check24PagerItemTitle, and a root that is not
        // a ConstraintLayout fails only at the cast in the return.
        missingId: {
            id = R.id.check24PagerItemImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.check24PagerItemTitle;
                HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new C24EntryPointViewpagerItemBinding((ConstraintLayout) rootView, image, title);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
