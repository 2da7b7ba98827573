/*
 * Binds the new-message action view layout: a ConstraintLayout root with an image, a circle image
 * and a title. inflate always adds the new root to the given parent, then bind checks image,
 * imageCircle and title in that order and throws at the first missing id. The binding exposes
 * image and title; imageCircle must exist for bind to succeed but is passed to the constructor
 * without being stored.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class NewMessageActionViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView image;

    public final TextView title;

    private NewMessageActionViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageCircle, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    /**
     * There is no attach flag: the root is always added to parent, so parent must be non-null.
     */
    public static NewMessageActionViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        View root = inflater.inflate(R.layout.new_message_action_view, parent, false);
        parent.addView(root);
        return bind(root);
    }

    public static NewMessageActionViewBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCircle;
            AppCompatImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
            if (imageCircle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three lookups succeed.
            return new NewMessageActionViewBinding((ConstraintLayout) rootView, image, imageCircle, title
            );
        }
        // For example, a missing imageCircle is reported by its resource name even though the
        // binding has no field for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
