/*
 * Inflates an attachment message row and binds six required descendants: the agent image bubble
 * with its stub and real image views, an attachment icon and name, and the message card. inflate
 * can attach the root to the parent before any lookup; the lookups then run in a fixed order and
 * stop at the first missing view. The result gives callers final fields for every looked-up view
 * plus the ConstraintLayout root returned by getRoot.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import de.c24.bankapp.R;

public final class MessageAttachmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout agentImageBubble;

    public final ShapeableImageView agentImageStubView;

    public final ShapeableImageView agentImageView;

    public final ImageView attachmentIcon;

    public final TextView attachmentName;

    public final MaterialCardView supportMessageCard;

    private MessageAttachmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout agentImageBubble, @NonNull ShapeableImageView agentImageStubView, @NonNull ShapeableImageView agentImageView, @NonNull ImageView attachmentIcon, @NonNull TextView attachmentName, @NonNull MaterialCardView supportMessageCard) {
        this.rootView = rootView;
        this.agentImageBubble = agentImageBubble;
        this.agentImageStubView = agentImageStubView;
        this.agentImageView = agentImageView;
        this.attachmentIcon = attachmentIcon;
        this.attachmentName = attachmentName;
        this.supportMessageCard = supportMessageCard;
    }

    public static MessageAttachmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; the root is added
        // afterwards when requested, which means that if a lookup then fails, the root stays in
        // the parent while the exception propagates.
        View root = inflater.inflate(R.layout.message_center_message_attachment_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before every lookup and read only on failure, so the message names the
        // first absent view; e.g. if only supportMessageCard is missing, the five earlier checks
        // pass and the text ends in id/supportMessageCard.
        int id = R.id.agentImageBubble;
        FrameLayout agentImageBubble = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (agentImageBubble != null) {
            id = R.id.agentImageStubView;
            ShapeableImageView agentImageStubView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (agentImageStubView != null) {
                id = R.id.agentImageView;
                ShapeableImageView agentImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
                if (agentImageView != null) {
                    id = R.id.attachmentIcon;
                    ImageView attachmentIcon = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (attachmentIcon != null) {
                        id = R.id.attachmentName;
                        TextView attachmentName = (TextView) ViewBindings.findChildViewById(root, id);
                        if (attachmentName != null) {
                            id = R.id.supportMessageCard;
                            MaterialCardView supportMessageCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                            if (supportMessageCard != null) {
                                // The root cast comes last, so a root that is not a
                                // ConstraintLayout raises ClassCastException only when every child
                                // was found.
                                return new MessageAttachmentBinding((ConstraintLayout) root, agentImageBubble, agentImageStubView, agentImageView, attachmentIcon, attachmentName, supportMessageCard);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the id that failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
