/*
 * Keeps typed references to the content-header layout's card, end-drawable button, link button,
 * title and subtitle text views, and the inner view container. inflate builds the layout with
 * parent supplying layout params, adds it to parent, then finds the six children in order. The
 * layout's top-level FrameLayout becomes the root. A missing child stops construction with a
 * NullPointerException naming its id.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class ContentHeaderBinding implements ViewBinding {

    /**
     * Top-level view of the inflated layout, distinct from the parent it is added to.
     */
    public final FrameLayout rootView;
    public final MaterialCardView cardView;
    public final AppCompatImageView endDrawableButton;
    public final TextView linkButton;
    public final TextView subTitle;
    public final TextView title;
    public final LinearLayout viewContainer;

    private ContentHeaderBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView endDrawableButton,
            @NonNull TextView linkButton,
            @NonNull TextView subTitle,
            @NonNull TextView title,
            @NonNull LinearLayout viewContainer
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.endDrawableButton = endDrawableButton;
        this.linkButton = linkButton;
        this.subTitle = subTitle;
        this.title = title;
        this.viewContainer = viewContainer;
    }

    /**
     * Returns FrameLayout rather than View, matching the cast made in inflate.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot false keeps the root detached so parent can provide its layout params
        // without the inflater adding it.
        View root = inflater.inflate(R.layout.view_content_header, parent, false);
        // parent has no null check and must be non-null here; the view is already attached when a
        // later lookup fails.
        parent.addView(root);
        // Example: if cardView, endDrawableButton and linkButton are found but subTitle is not, id
        // is R.id.subTitle, title and viewContainer are never searched, and the message names
        // subTitle.
        int id;
        id = R.id.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardView);
        if (cardView != null) {
            id = R.id.endDrawableButton;
            AppCompatImageView endDrawableButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.endDrawableButton);
            if (endDrawableButton != null) {
                id = R.id.linkButton;
                TextView linkButton = (TextView) ViewBindings.findChildViewById(root, R.id.linkButton);
                if (linkButton != null) {
                    id = R.id.subTitle;
                    TextView subTitle = (TextView) ViewBindings.findChildViewById(root, R.id.subTitle);
                    if (subTitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            id = R.id.viewContainer;
                            LinearLayout viewContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.viewContainer);
                            if (viewContainer != null) {
                                // Requires the layout's top-level view to be a FrameLayout; any
                                // other class throws a ClassCastException here.
                                return new ContentHeaderBinding((FrameLayout) root, cardView, endDrawableButton, linkButton, subTitle, title, viewContainer);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the package:id/name form
        // of id for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
