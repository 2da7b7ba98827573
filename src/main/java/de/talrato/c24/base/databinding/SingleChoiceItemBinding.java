/*
 * Typed view binding for a row layout that holds an image, an action icon and a title inside a
 * LinearLayout root. The two-argument inflate inflates the layout without attaching it, looks up
 * each child by id in a fixed order, and throws a NullPointerException naming the first missing
 * id. The three-argument inflate builds on it and can then add the root to the parent. The fields
 * are set once in the private constructor, and getRoot returns the LinearLayout.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.actionicon.ActionIconView;

public final class SingleChoiceItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView counterpartImage;
    public final ActionIconView startIcon;
    public final TextView title;

    private SingleChoiceItemBinding(@androidx.annotation.NonNull LinearLayout root,
                                    @androidx.annotation.NonNull AppCompatImageView counterpartImage,
                                    @androidx.annotation.NonNull ActionIconView startIcon,
                                    @androidx.annotation.NonNull TextView title) {
        this.root = root;
        this.counterpartImage = counterpartImage;
        this.startIcon = startIcon;
        this.title = title;
    }
    /**
     * Inflates against parent and attaches the root to it when attachToParent is true.
     */
    public static SingleChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        SingleChoiceItemBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly; the inflation step never attaches the view by itself.
            parent.addView(binding.getRoot());
        }
        return binding;
    }


    public static SingleChoiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false keeps the new view detached; viewGroup is used only to build the root's
        // layout parameters.
        View view = layoutInflater.inflate(R.layout.single_choice_item_layout, viewGroup, false);
        // id always holds the id being looked up, so when a lookup returns null the error below
        // names that view. For example, if counterpartImage and startIcon are found but title is
        // not, id is still R.id.title when control falls through.
        int id = R.id.counterpartImage;

        AppCompatImageView counterpartImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.counterpartImage);

        if (counterpartImage != null) {
            id = R.id.startIcon;
            ActionIconView startIcon = (ActionIconView) ViewBindings.findChildViewById(view, R.id.startIcon);

            if (startIcon != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);

                if (title != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new SingleChoiceItemBinding((LinearLayout) view, counterpartImage, startIcon, title);
                }
            }
        }

        // getResourceName turns the int id into its resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
