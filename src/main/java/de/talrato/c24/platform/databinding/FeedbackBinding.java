/*
 * Binds a feedback form rooted in a CoordinatorLayout: a custom toolbar, a topic card with its
 * texts, a rating bar with a star container, a text input and a send button. bind checks nine
 * children in a nested chain and creates the binding only if every one is found; otherwise it
 * throws with the name of the first missing id. The fields keep the root plus the edit text,
 * toolbar, rating bar, send button, topic text and topic card.
 */
package de.talrato.c24.platform.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import androidx.viewbinding.ViewBindings;

public final class FeedbackBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextInputEditText contentEditText;
    public final C24ToolbarView customToolbar;
    public final RatingBar ratingBar;
    public final LoadingButton sendButton;
    public final TextView topic;
    public final MaterialCardView topicContainer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The rating bar arrives as ratingBarView and is stored in ratingBar; the other fields
     * take their same-named arguments.
     */
    private FeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull TextInputEditText contentEditText,
            @NonNull TextInputLayout contentInputLayout, @NonNull C24ToolbarView customToolbar,
            @NonNull RatingBar ratingBarView, @NonNull LinearLayout ratingStarContainer,
            @NonNull LoadingButton sendButton, @NonNull TextView topic, @NonNull MaterialCardView topicContainer,
            @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.contentEditText = contentEditText;
        this.customToolbar = customToolbar;
        ratingBar = ratingBarView;
        this.sendButton = sendButton;
        this.topic = topic;
        this.topicContainer = topicContainer;
    }

    public static FeedbackBinding bind(View view) {
        // The nine lookups run in this order: contentEditText, contentInputLayout, customToolbar,
        // ratingBar, ratingStarContainer, sendButton, topic, topicContainer, topicTitle. id is set
        // just before each, so the chain stops at the first null with id naming it. A layout
        // without a send button fails with the name of R.id.sendButton, and topic, topicContainer
        // and topicTitle are never looked up.
        int id = R.id.contentEditText;
        TextInputEditText contentEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.contentEditText);
        if (contentEditText != null) {
            id = R.id.contentInputLayout;
            TextInputLayout contentInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                    R.id.contentInputLayout);
            if (contentInputLayout != null) {
                id = R.id.customToolbar;
                C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(view, R.id.customToolbar);
                if (customToolbar != null) {
                    id = R.id.ratingBar;
                    // findChildViewById returns a plain View, so this cast throws
                    // ClassCastException if the view with this id is not a RatingBar. The same
                    // holds for every other cast in the chain.
                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
                    if (ratingBar != null) {
                        id = R.id.ratingStarContainer;
                        LinearLayout ratingStarContainer = (LinearLayout) ViewBindings.findChildViewById(
                                view, R.id.ratingStarContainer);
                        if (ratingStarContainer != null) {
                            id = R.id.sendButton;
                            LoadingButton sendButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.sendButton);
                            if (sendButton != null) {
                                id = R.id.topic;
                                TextView topic = (TextView) ViewBindings.findChildViewById(view, R.id.topic);
                                if (topic != null) {
                                    id = R.id.topicContainer;
                                    MaterialCardView topicContainer = (MaterialCardView) ViewBindings.findChildViewById(
                                            view, R.id.topicContainer);
                                    if (topicContainer != null) {
                                        id = R.id.topicTitle;
                                        TextView topicTitle = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.topicTitle);
                                        if (topicTitle != null) {
                                            // Every lookup succeeded. The root must be a
                                            // CoordinatorLayout, or this cast throws.
                                            return new FeedbackBinding((CoordinatorLayout) view, contentEditText,
                                                    contentInputLayout, customToolbar, ratingBar, ratingStarContainer,
                                                    sendButton, topic, topicContainer, topicTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name of the first missing
        // view, thrown as a NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
