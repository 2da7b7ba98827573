/*
 * Binds an already-inflated agent message row: bind looks up five required child views by id under
 * the given root, in a fixed order, and stops at the first one that is missing. On success it
 * builds a holder whose final fields expose the root LinearLayout, the two HtmlTextViews and the
 * two ShapeableImageViews, so callers read views from fields instead of searching the tree again.
 * If a view is missing, bind throws a NullPointerException naming the resource entry of the first
 * absent id.
 */
package de.talrato.c24.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;

public final class AgentMessageItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final HtmlTextView agentAlias;

    public final ShapeableImageView agentImageStubView;

    public final ShapeableImageView agentImageView;

    public final HtmlTextView agentName;

    /**
     * Private, so instances come only from bind, and only after every required view was found
     * non-null.
     */
    private AgentMessageItemBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView agentAlias, @NonNull FrameLayout agentImageBubble, @NonNull ShapeableImageView agentImageStubView, @NonNull ShapeableImageView agentImageView, @NonNull HtmlTextView agentName, @NonNull LinearLayout rootCopy) {
        this.rootView = rootView;
        this.agentAlias = agentAlias;
        this.agentImageStubView = agentImageStubView;
        this.agentImageView = agentImageView;
        this.agentName = agentName;
    }

    public static AgentMessageItemBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so after any failed check it names exactly
        // the view that was missing; e.g. with agentAlias present and agentImageBubble absent, the
        // message ends in id/agentImageBubble and the later three ids are never searched.
        int id = R.id.agentAlias;
        HtmlTextView agentAlias = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
        if (agentAlias != null) {
            id = R.id.agentImageBubble;
            FrameLayout agentImageBubble = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (agentImageBubble != null) {
                id = R.id.agentImageStubView;
                ShapeableImageView agentImageStubView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (agentImageStubView != null) {
                    id = R.id.agentImageView;
                    ShapeableImageView agentImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (agentImageView != null) {
                        id = R.id.agentName;
                        HtmlTextView agentName = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
                        if (agentName != null) {
                            // This cast throws ClassCastException if the passed root is not a
                            // LinearLayout, so bind fits only layouts whose root is one.
                            LinearLayout rootCopy = (LinearLayout) rootView;
                            return new AgentMessageItemBinding((LinearLayout) rootView, agentAlias, agentImageBubble, agentImageStubView, agentImageView, agentName, rootCopy);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name; this runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
