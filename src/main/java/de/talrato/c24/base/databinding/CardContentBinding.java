/*
 * View binding for a card whose root is a MaterialCardView holding a blurrable content text, a
 * FontAwesome icon and a label. bind looks the three children up under the given root, in a fixed
 * order, and builds the binding only when all are found; getRoot returns the card. A missing child
 * stops the lookup and throws with that child's resource name.
 */
package de.talrato.c24.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class CardContentBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final BlurrableTextView content;
    public final FontAwesome icon;
    public final TextView label;

    private CardContentBinding(@NonNull MaterialCardView materialCardView, @NonNull BlurrableTextView blurrableTextView, @NonNull FontAwesome fontAwesome, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.content = blurrableTextView;
        this.icon = fontAwesome;
        this.label = textView;
    }

    public static CardContentBinding bind(View view) {
        // i always holds the ID currently being looked up, so the exception names the first
        // missing child: with content found but icon absent, i is R.id.icon when the throw is
        // reached.
        int i = R.id.content;
        BlurrableTextView blurrableTextView = (BlurrableTextView) ViewBindings.findChildViewById(view, R.id.content);
        if (blurrableTextView != null) {
            i = R.id.icon;
            FontAwesome fontAwesome = (FontAwesome) ViewBindings.findChildViewById(view, R.id.icon);
            if (fontAwesome != null) {
                i = R.id.label;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                if (textView != null) {
                    // The root itself is cast, so a root that is not a MaterialCardView throws
                    // ClassCastException instead of the missing-view error.
                    return new CardContentBinding((MaterialCardView) view, blurrableTextView, fontAwesome, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }
}
