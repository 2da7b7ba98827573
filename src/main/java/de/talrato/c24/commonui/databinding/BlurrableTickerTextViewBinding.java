/*
 * Binds an overlay image and a TickerView from the blurrable ticker layout, inflated into and
 * rooted at the caller's parent. It follows the same steps as the blurrable text binding, but with
 * a single ticker in place of the two text views.
 */
package de.talrato.c24.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import de.c24.bankapp.R;

public final class BlurrableTickerTextViewBinding implements ViewBinding {

    public final View rootView;
    public final ImageView imageViewOverlay;
    /**
     * Named textViewMain but typed TickerView; the cast in inflate fails with a ClassCastException
     * if the view with that id is a different class.
     */
    public final TickerView textViewMain;

    private BlurrableTickerTextViewBinding(
            @NonNull View rootView,
            @NonNull ImageView imageViewOverlay,
            @NonNull TickerView textViewMain
    ) {
        this.rootView = rootView;
        this.imageViewOverlay = imageViewOverlay;
        this.textViewMain = textViewMain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BlurrableTickerTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Required because inflate attaches into parent and then searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated content lands among parent's existing children, all of which the lookups
        // below cover.
        inflater.inflate(R.layout.view_blurrable_ticker_text_view, parent);
        int id;
        id = R.id.imageViewOverlay;
        ImageView imageViewOverlay = (ImageView) ViewBindings.findChildViewById(parent, R.id.imageViewOverlay);
        if (imageViewOverlay != null) {
            id = R.id.textViewMain;
            TickerView textViewMain = (TickerView) ViewBindings.findChildViewById(parent, R.id.textViewMain);
            if (textViewMain != null) {
                return new BlurrableTickerTextViewBinding(parent, imageViewOverlay, textViewMain);
            }
        }
        // Reached when either lookup returned null; id then holds the id of that lookup,
        // R.id.imageViewOverlay if both are absent.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
