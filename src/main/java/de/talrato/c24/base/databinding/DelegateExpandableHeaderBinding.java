/*
 * View binding for the expandable header layout: a MaterialCardView root with an expand icon and a
 * title text. inflate builds the layout, optionally attaches it to the parent, then requires both
 * children before returning the binding. Each missing child has its own throw naming its resource.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.expandIcon.ExpandIconView;

public final class DelegateExpandableHeaderBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ExpandIconView expandIcon;
    public final TextView title;

    /**
     * The second MaterialCardView parameter receives the same root card as the first and is not
     * stored.
     */
    private DelegateExpandableHeaderBinding(@NonNull MaterialCardView materialCardView, @NonNull ExpandIconView expandIconView, @NonNull MaterialCardView materialCardView2, @NonNull TextView textView) {
        this.rootView = materialCardView;
        this.expandIcon = expandIconView;
        this.title = textView;
    }

    public static DelegateExpandableHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attach) {
        // attachToRoot is false so the inflated card, not the parent, comes back; adding it to the
        // parent is left to the attach flag.
        View inflate = layoutInflater.inflate(R.layout.delegate_expandable_header, viewGroup, false);
        if (attach) {
            viewGroup.addView(inflate);
        }
        // The icon is checked before the title, so when both are missing the exception names
        // expandIcon.
        ExpandIconView expandIconView = (ExpandIconView) ViewBindings.findChildViewById(inflate, R.id.expandIcon);
        if (expandIconView != null) {
            // The root must be a MaterialCardView, otherwise this cast throws ClassCastException.
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                return new DelegateExpandableHeaderBinding(materialCardView, expandIconView, materialCardView, textView);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.title)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.expandIcon)));
    }

    @Override
    public final MaterialCardView getRoot() {
        return this.rootView;
    }
}
