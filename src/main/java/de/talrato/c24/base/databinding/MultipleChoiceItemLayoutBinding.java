/*
 * Inflates the multiple-choice row layout, a LinearLayout root holding a MaterialCheckBox, an
 * ImageView and a title TextView, and binds those three children. inflate does not attach the view
 * to parent. It checks the ids checkbox, imageView and title in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import de.c24.bankapp.R;

public final class MultipleChoiceItemLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialCheckBox checkbox;

    public final ImageView imageView;

    public final TextView title;

    private MultipleChoiceItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCheckBox checkbox, @NonNull ImageView imageView, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static MultipleChoiceItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent, which may be null, only gives layout parameters; the caller must add getRoot()
        // to a container itself.
        View rootView = inflater.inflate(R.layout.multiple_choice_item_layout, parent, false);
        int id;
        missingId: {
            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new MultipleChoiceItemLayoutBinding((LinearLayout) rootView, checkbox, imageView, title);
                    }
                }
            }
            break missingId;
        }
        // E.g. if checkbox and imageView resolve but title does not, id is R.id.title at the break
        // and the message ends with its resource name; a root that is not a LinearLayout would
        // instead fail at the cast in the return.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
