/*
 * Binds a LinearLayoutCompat-rooted layout holding a handle image, a card code image and a title
 * view. bind finds the three views in that order and throws a NullPointerException naming the
 * first one missing. Only the root and the card code image are kept, but bind succeeds only if all
 * three exist.
 */
package de.talrato.c24.security.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.titleExplanation.TitleAndExplanationView;

public final class BottomSheetCardCodeBinding implements ViewBinding {
    public final ImageView cardCodeImage;
    public final LinearLayoutCompat rootView;

    /**
     * bottomSheetHandle and titleView are required by bind but are not stored here.
     */
    private BottomSheetCardCodeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView bottomSheetHandle,
                                       @NonNull ImageView cardCodeImage, @NonNull TitleAndExplanationView titleView) {
        this.rootView = rootView;
        this.cardCodeImage = cardCodeImage;
    }

    public static BottomSheetCardCodeBinding bind(View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        missingId:
        {
            id = R.id.bottomSheetHandle;
            ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottomSheetHandle);
            if (bottomSheetHandle != null) {
                id = R.id.cardCodeImage;
                ImageView cardCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cardCodeImage);
                if (cardCodeImage != null) {
                    id = R.id.titleView;
                    TitleAndExplanationView titleView = (TitleAndExplanationView) ViewBindings.findChildViewById(rootView,
                            R.id.titleView);
                    if (titleView != null) {
                        // rootView must be a LinearLayoutCompat; otherwise this cast throws
                        // ClassCastException.
                        return new BottomSheetCardCodeBinding((LinearLayoutCompat) rootView, bottomSheetHandle,
                                cardCodeImage, titleView);
                    }
                }
            }
            break missingId;
        }
        // For example, if the handle and the image are found but titleView is not, id is still
        // R.id.titleView here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final LinearLayoutCompat getRoot() {
        return rootView;
    }
}
