/*
 * Inflates the transactions skeleton layout, whose root must be a ShimmerFrameLayout, and wraps it
 * in a binding that exposes only that root. The one required child, with id image, is checked for
 * presence, and its absence ends in a NullPointerException naming that id.
 */
package de.talrato.c24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.c24.bankapp.R;

public final class AllTransactionsSkeletonBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    private AllTransactionsSkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
    }

    public static AllTransactionsSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached still lets the parent supply layout params, while attaching is done
        // by hand below; with attachToParent true, parent must be non-null, and the root is
        // already in the parent if the image check then fails.
        View root = inflater.inflate(R.layout.delegate_all_transactions_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
        if (image != null) {
            return new AllTransactionsSkeletonBinding((ShimmerFrameLayout) root, image);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
