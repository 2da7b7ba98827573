/*
 * Inflates the network card layout and binds its error tile, Lottie progress animation and retry
 * button, with a MaterialCardView as the root. inflate optionally adds the view to parent. It then
 * checks the ids errorDetail, errorTileView, errorTitle, progressBar and retryButton in that
 * order. A binding is returned only when all five are found; otherwise a NullPointerException
 * names the first missing id.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;

public final class CardNetworkDelegateBinding implements ViewBinding {
    public final MaterialCardView rootView;

    /**
     * Same object as rootView: inflate takes it by casting the root, not by an id lookup.
     */
    public final MaterialCardView cardView;

    public final LinearLayout errorTileView;

    public final LottieAnimationView progressBar;

    public final ImageButton retryButton;

    private CardNetworkDelegateBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView, @NonNull TextView errorDetail, @NonNull LinearLayout errorTileView,
            @NonNull TextView errorTitle, @NonNull LottieAnimationView progressBar,
            @NonNull ImageButton retryButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.errorTileView = errorTileView;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    @Override
    public final MaterialCardView getRoot() {
        return rootView;
    }

    public static CardNetworkDelegateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand only when attachToParent is true; in
        // that case parent must be non-null, and the view is already in parent before the lookups
        // run, so a later missing-view exception leaves it attached.
        View rootView = inflater.inflate(R.layout.card_network_delegate, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a MaterialCardView fails
            // with ClassCastException even if every child exists.
            MaterialCardView cardView = (MaterialCardView) rootView;
            id = R.id.errorDetail;
            TextView errorDetail = ViewBindings.findChildViewById(rootView, id);
            if (errorDetail != null) {
                id = R.id.errorTileView;
                LinearLayout errorTileView = ViewBindings.findChildViewById(rootView, id);
                if (errorTileView != null) {
                    id = R.id.errorTitle;
                    TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
                    if (errorTitle != null) {
                        id = R.id.progressBar;
                        LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.retryButton;
                            ImageButton retryButton = ViewBindings.findChildViewById(rootView, id);
                            if (retryButton != null) {
                                return new CardNetworkDelegateBinding((MaterialCardView) rootView, cardView, errorDetail, errorTileView, errorTitle, progressBar, retryButton);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only via break; e.g. if progressBar is missing, errorDetail, errorTileView and
        // errorTitle were found, id holds R.id.progressBar and its resource name ends the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
