/*
 * Inflates a notification entry row, optionally adds it to a parent, and requires eleven child
 * views to be present before returning a binding. Lookups run one after another in alphabetical
 * order of id name. Before each lookup, the method records the id, so that a missing view is named
 * in a NullPointerException. The resulting binding exposes the FrameLayout root together with the
 * arrow, barcode, card, timer, text and container views that callers fill in.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.base.views.personalizedCard.PersonalizedCardView;
import de.talrato.c24.commonui.views.CircularProgressTimerView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps one inflated notification entry. Its public fields are assigned once, in the constructor,
 * and are never reassigned.
 */
public final class BankingNotificationEntryBinding implements ViewBinding {

    /**
     * The FrameLayout at the top of the inflated layout, returned by getRoot.
     */
    public final FrameLayout rootView;

    /**
     * Resolved from R.id.arrow. Like every view field here, it is non-null once a binding exists,
     * because inflate throws before construction if the view is missing.
     */
    public final FontAwesome arrow;

    public final ImageView barcode;

    /**
     * Resolved from R.id.card and typed as PersonalizedCardView. The cast in inflate fails if the
     * layout declares that id on another view class.
     */
    public final PersonalizedCardView card;

    public final FrameLayout endLayout;

    public final FontAwesome faStart;

    public final TextView notificationAmount;

    public final TextView notificationSubtitle;

    public final TextView notificationTitle;

    /**
     * Resolved from R.id.timer. It is the last id checked in inflate, so it is the last one that
     * can be reported as missing.
     */
    public final CircularProgressTimerView timer;

    /**
     * Only inflate calls this, after null-checking each argument. The constructor copies the
     * exposed views into final fields.
     */
    private BankingNotificationEntryBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull FontAwesome arrow, @androidx.annotation.NonNull ImageView barcode,
            @androidx.annotation.NonNull PersonalizedCardView card,
            @androidx.annotation.NonNull FrameLayout endLayout,
            @androidx.annotation.NonNull FontAwesome faStart,
            @androidx.annotation.NonNull MaterialCardView materialCardView,
            @androidx.annotation.NonNull TextView notificationAmount,
            @androidx.annotation.NonNull TextView notificationSubtitle,
            @androidx.annotation.NonNull TextView notificationTitle,
            @androidx.annotation.NonNull FrameLayout startLayout,
            @androidx.annotation.NonNull CircularProgressTimerView timer) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.barcode = barcode;
        this.card = card;
        this.endLayout = endLayout;
        this.faStart = faStart;
        this.notificationAmount = notificationAmount;
        this.notificationSubtitle = notificationSubtitle;
        this.notificationTitle = notificationTitle;
        this.timer = timer;
    }

    /**
     * attachToParent decides whether the root is added to parent. When it is false, this method
     * never calls addView, and the caller takes charge of placing the returned root.
     */
    public static BankingNotificationEntryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the entry's own root even when the flag
        // below attaches it. This keeps the lookups and the FrameLayout cast working on the entry
        // rather than on parent.
        View root = inflater.inflate(R.layout.banking_notification_entry_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the id being looked up. On a null result it is left in place for the message,
        // so if barcode is absent while arrow is found, the error names R.id.barcode.
        int id = R.id.arrow;
        FontAwesome arrow = ((FontAwesome) ViewBindings.findChildViewById(root, R.id.arrow));

        // Every check nests the next one, so the lookups stop at the first missing view. When
        // several views are missing, the one whose name comes first alphabetically is reported.
        if (arrow != null) {
            id = R.id.barcode;
            ImageView barcode = ((ImageView) ViewBindings.findChildViewById(root, R.id.barcode));

            if (barcode != null) {
                id = R.id.card;
                PersonalizedCardView card = ((PersonalizedCardView) ViewBindings.findChildViewById(root, R.id.card));

                if (card != null) {
                    id = R.id.endLayout;
                    FrameLayout endLayout = ((FrameLayout) ViewBindings.findChildViewById(root, R.id.endLayout));

                    if (endLayout != null) {
                        id = R.id.faStart;
                        FontAwesome faStart = ((FontAwesome) ViewBindings.findChildViewById(root, R.id.faStart));

                        if (faStart != null) {
                            id = R.id.materialCardView;
                            MaterialCardView materialCardView =
                                ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.materialCardView));

                            if (materialCardView != null) {
                                id = R.id.notificationAmount;
                                TextView notificationAmount =
                                    ((TextView) ViewBindings.findChildViewById(root, R.id.notificationAmount));

                                if (notificationAmount != null) {
                                    id = R.id.notificationSubtitle;
                                    TextView notificationSubtitle =
                                        ((TextView) ViewBindings.findChildViewById(root, R.id.notificationSubtitle));

                                    if (notificationSubtitle != null) {
                                        id = R.id.notificationTitle;
                                        TextView notificationTitle =
                                            ((TextView) ViewBindings.findChildViewById(root, R.id.notificationTitle));

                                        if (notificationTitle != null) {
                                            id = R.id.startLayout;
                                            FrameLayout startLayout =
                                                ((FrameLayout) ViewBindings.findChildViewById(root, R.id.startLayout));

                                            if (startLayout != null) {
                                                id = R.id.timer;
                                                CircularProgressTimerView timer =
                                                    ((CircularProgressTimerView) ViewBindings.findChildViewById(root, R.id.timer));

                                                if (timer != null) {
                                                    // The cast needs the layout's top element to be a
                                                    // FrameLayout. A mismatch only shows up as
                                                    // ClassCastException after all eleven lookups have
                                                    // succeeded.
                                                    return new BankingNotificationEntryBinding((FrameLayout) root,
                                                        arrow,
                                                        barcode,
                                                        card,
                                                        endLayout,
                                                        faStart,
                                                        materialCardView,
                                                        notificationAmount,
                                                        notificationSubtitle,
                                                        notificationTitle,
                                                        startLayout,
                                                        timer
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the recorded id into its package:id/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        // A missing view ends inflation with an exception, so callers never receive a binding that
        // has null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final FrameLayout getRoot() {
        // Returns the FrameLayout stored by the constructor.
        return rootView;
    }
}
