/*
 * Binds the start-page main-account layout, rooted in a RelativeLayout, to eight typed child
 * views: the account box and card, the name, static and animated amounts, the alarm icon, the
 * hand-animation container and the discreet-mode button. inflate creates the layout from
 * delegate_start_page_main_account and passes its root to bind; bind can also be called on a root
 * inflated elsewhere. bind resolves the children one by one and aborts at the first absent id, so
 * every field of a returned binding refers to a found view.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTickerTextView;
import de.talrato.c24.commonui.views.fontawesome.FontAwesome;

public final class DelegateStartPageMainAccountBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final LinearLayout accountBox;

    public final TextView accountName;

    public final BlurrableTextView amount;

    public final BlurrableTickerTextView animatedAmount;

    public final FontAwesome balanceAlarmIcon;

    public final FrameLayout clickHandAnimation;

    public final ImageView discreetModeButton;

    public final MaterialCardView mainAccountCard;

    private DelegateStartPageMainAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout accountBox, @NonNull TextView accountName, @NonNull BlurrableTextView amount,
            @NonNull BlurrableTickerTextView animatedAmount, @NonNull FontAwesome balanceAlarmIcon,
            @NonNull FrameLayout clickHandAnimation, @NonNull ImageView discreetModeButton,
            @NonNull MaterialCardView mainAccountCard) {
        this.rootView = rootView;
        this.accountBox = accountBox;
        this.accountName = accountName;
        this.amount = amount;
        this.animatedAmount = animatedAmount;
        this.balanceAlarmIcon = balanceAlarmIcon;
        this.clickHandAnimation = clickHandAnimation;
        this.discreetModeButton = discreetModeButton;
        this.mainAccountCard = mainAccountCard;
    }

    /**
     * Inflates with attachToRoot false and attaches manually, so inflate returns the layout root
     * that bind expects while the parent still supplies its layout params.
     */
    public static DelegateStartPageMainAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delegate_start_page_main_account, parent, false);
        // With attachToParent true, parent must be non-null, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both amount and animatedAmount are required: a layout containing only one of them fails here
     * instead of yielding a partial binding.
     */
    public static DelegateStartPageMainAccountBinding bind(View rootView) {
        // The first view that is not found breaks out of the block with its id.
        int id;
        missingId: {
            id = R.id.accountBox;
            LinearLayout accountBox = ViewBindings.findChildViewById(rootView, id);
            if (accountBox == null) {
                break missingId;
            }

            id = R.id.accountName;
            TextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.amount;
            BlurrableTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.animatedAmount;
            BlurrableTickerTextView animatedAmount = ViewBindings.findChildViewById(rootView, id);
            if (animatedAmount == null) {
                break missingId;
            }

            id = R.id.balanceAlarmIcon;
            FontAwesome balanceAlarmIcon = ViewBindings.findChildViewById(rootView, id);
            if (balanceAlarmIcon == null) {
                break missingId;
            }

            id = R.id.clickHandAnimation;
            FrameLayout clickHandAnimation = ViewBindings.findChildViewById(rootView, id);
            if (clickHandAnimation == null) {
                break missingId;
            }

            // The discreet-mode button is checked after the hand-animation container; the order
            // only affects which id an error names.
            id = R.id.discreetModeButton;
            ImageView discreetModeButton = ViewBindings.findChildViewById(rootView, id);
            if (discreetModeButton == null) {
                break missingId;
            }

            id = R.id.mainAccountCard;
            MaterialCardView mainAccountCard = ViewBindings.findChildViewById(rootView, id);
            if (mainAccountCard == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout after all eight lookups, so a wrong root type
            // surfaces as ClassCastException, not as the missing-view message.
            return new DelegateStartPageMainAccountBinding((RelativeLayout) rootView, accountBox,
                    accountName, amount, animatedAmount, balanceAlarmIcon, clickHandAnimation,
                    discreetModeButton, mainAccountCard
            );
        }
        // For example, with accountName and amount both absent, the break happens at accountName,
        // so the message names only accountName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
