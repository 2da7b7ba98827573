/*
 * Binds a CoordinatorLayout-rooted tree: a text input, a toolbar, a send button, a topic label
 * inside a card and an info tile. bind looks up eight children by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. Otherwise it passes all eight to the
 * constructor, which keeps six of them plus the root as final fields. getRoot returns the root,
 * which is cast only when the constructor is called.
 */
package de.talrato.c24.insights.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.infotile.InfoTileView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TopicFormBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    /**
     * Editable text view; the TextInputLayout with ID contentInputLayout is required by bind but
     * is not kept.
     */
    public final TextInputEditText contentEditText;

    public final C24ToolbarView customToolbar;

    public final LoadingButton sendButton;

    public final TextView topic;

    public final MaterialCardView topicContainer;

    public final InfoTileView topicInfo;

    /**
     * contentInputLayout and topicTitle are received but not stored; topic and topicTitle are
     * separate TextViews with separate IDs.
     */
    private TopicFormBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText contentEditText,
            @NonNull TextInputLayout contentInputLayout,
            @NonNull C24ToolbarView customToolbar,
            @NonNull LoadingButton sendButton,
            @NonNull TextView topic,
            @NonNull MaterialCardView topicContainer,
            @NonNull InfoTileView topicInfo,
            @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.contentEditText = contentEditText;
        this.customToolbar = customToolbar;
        this.sendButton = sendButton;
        this.topic = topic;
        this.topicContainer = topicContainer;
        this.topicInfo = topicInfo;
    }

    public static TopicFormBinding bind(View rootView) {
        int id;
        missingId: {
            // contentEditText is checked before its layout, contentInputLayout, so if both are
            // missing the message names contentEditText.
            id = R.id.contentEditText;
            TextInputEditText contentEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.contentEditText);
            if (contentEditText == null) {
                break missingId;
            }

            id = R.id.contentInputLayout;
            TextInputLayout contentInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.contentInputLayout);
            if (contentInputLayout == null) {
                break missingId;
            }

            id = R.id.customToolbar;
            C24ToolbarView customToolbar = (C24ToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
            if (customToolbar == null) {
                break missingId;
            }

            id = R.id.sendButton;
            LoadingButton sendButton = (LoadingButton) ViewBindings.findChildViewById(rootView, R.id.sendButton);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.topic;
            TextView topic = (TextView) ViewBindings.findChildViewById(rootView, R.id.topic);
            if (topic == null) {
                break missingId;
            }

            id = R.id.topicContainer;
            MaterialCardView topicContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.topicContainer);
            if (topicContainer == null) {
                break missingId;
            }

            // InfoTileView is cast directly, so a view with this ID of another type throws
            // ClassCastException instead of the missing-view error.
            id = R.id.topicInfo;
            InfoTileView topicInfo = (InfoTileView) ViewBindings.findChildViewById(rootView, R.id.topicInfo);
            if (topicInfo == null) {
                break missingId;
            }

            // topicTitle is the last required view, so its absence is reported only after all
            // seven earlier lookups succeed.
            id = R.id.topicTitle;
            TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.topicTitle);
            if (topicTitle == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only here, after all eight children exist, so
            // a wrong root type surfaces last.
            return new TopicFormBinding((CoordinatorLayout) rootView, contentEditText, contentInputLayout, customToolbar, sendButton, topic, topicContainer, topicInfo, topicTitle);
        }
        // getResourceName yields the full package:type/entry name, which is appended to the fixed
        // message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final CoordinatorLayout getRoot() {
        return rootView;
    }
}
