/*
 * Binds the card, error title, error content and retry button of the large error tile layout after
 * inflating it into the caller's parent, which is also the binding root. inflate refuses a null
 * parent and throws a NullPointerException naming the first of the four views it cannot find,
 * checking cardView, errorContent, errorTitle and retryButton in that order.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class ErrorTileBigBinding implements ViewBinding {

    public final View rootView;
    /**
     * Named cardView but typed FrameLayout; the cast in inflate requires the view with that id to
     * be a FrameLayout or a subclass.
     */
    public final FrameLayout cardView;
    public final TextView errorContent;
    public final TextView errorTitle;
    public final ImageButton retryButton;

    private ErrorTileBigBinding(
            @NonNull View rootView,
            @NonNull FrameLayout cardView,
            @NonNull TextView errorContent,
            @NonNull TextView errorTitle,
            @NonNull ImageButton retryButton
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.errorContent = errorContent;
        this.errorTitle = errorTitle;
        this.retryButton = retryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ErrorTileBigBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            // A null parent is refused because the layout is attached into it and searched under
            // it.
            throw new NullPointerException("parent");
        }
        // Attaches into parent. Earlier children of parent are searched before the new ones, so an
        // existing view with one of these ids would be the one bound.
        inflater.inflate(R.layout.view_error_tile_big, parent);
        int id;
        id = R.id.cardView;
        FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(parent, R.id.cardView);
        if (cardView != null) {
            id = R.id.errorContent;
            TextView errorContent = (TextView) ViewBindings.findChildViewById(parent, R.id.errorContent);
            if (errorContent != null) {
                id = R.id.errorTitle;
                TextView errorTitle = (TextView) ViewBindings.findChildViewById(parent, R.id.errorTitle);
                if (errorTitle != null) {
                    id = R.id.retryButton;
                    ImageButton retryButton = (ImageButton) ViewBindings.findChildViewById(parent, R.id.retryButton);
                    if (retryButton != null) {
                        return new ErrorTileBigBinding(parent, cardView, errorContent, errorTitle, retryButton);
                    }
                }
            }
        }
        // Reached when a lookup returned null, with id naming it, e.g. R.id.retryButton if only
        // that view is absent.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
