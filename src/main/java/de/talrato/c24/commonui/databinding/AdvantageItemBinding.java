/*
 * Binds a check-mark image and an HtmlTextView from the advantage-item layout, inflating the
 * layout directly into the caller's parent, which then serves as the binding's root; inflate
 * rejects a null parent and a missing child with a NullPointerException.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class AdvantageItemBinding implements ViewBinding {

    /**
     * Holds the parent given to inflate, since no separate root view of the layout is kept.
     */
    public final View rootView;
    public final AppCompatImageView advantageCheckHook;
    public final HtmlTextView advantageText;

    private AdvantageItemBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView advantageCheckHook,
            @NonNull HtmlTextView advantageText
    ) {
        this.rootView = rootView;
        this.advantageCheckHook = advantageCheckHook;
        this.advantageText = advantageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdvantageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is attached to parent and its children are searched under parent, so a null
        // parent is refused up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. Its return value is not needed
        // because lookups run on parent, and children that parent already had are searched too,
        // ahead of the new ones.
        inflater.inflate(R.layout.view_advantage_item, parent);
        int id;
        id = R.id.advantageCheckHook;
        AppCompatImageView advantageCheckHook = (AppCompatImageView) ViewBindings.findChildViewById(parent, R.id.advantageCheckHook);
        if (advantageCheckHook != null) {
            id = R.id.advantageText;
            HtmlTextView advantageText = (HtmlTextView) ViewBindings.findChildViewById(parent, R.id.advantageText);
            if (advantageText != null) {
                // The hook is checked before the text, so if both are missing the error names
                // advantageCheckHook.
                return new AdvantageItemBinding(parent, advantageCheckHook, advantageText);
            }
        }
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
