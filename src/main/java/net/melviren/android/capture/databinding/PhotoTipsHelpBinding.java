/*
 * Inflates the photo tips help screen without a parent and binds the top and bottom navigation
 * containers and the tips RecyclerView, throwing a NullPointerException that names the first
 * missing view. A caller populates tipsList and injects navigation bars into the containers. The
 * root ConstraintLayout comes back through getRoot.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

import net.melviren.android.capture.view.InjectedViewContainer;

public final class PhotoTipsHelpBinding implements ViewBinding {
    public final InjectedViewContainer bottomNavigationBarContainer;

    public final ConstraintLayout root;

    public final InjectedViewContainer topNavigationBarContainer;

    public final RecyclerView tipsList;

    private PhotoTipsHelpBinding(@NonNull ConstraintLayout root2, @NonNull InjectedViewContainer bottomNavigationBarContainer2, @NonNull InjectedViewContainer topNavigationBarContainer2, @NonNull RecyclerView tipsList2) {
        this.root = root2;
        this.bottomNavigationBarContainer = bottomNavigationBarContainer2;
        this.topNavigationBarContainer = topNavigationBarContainer2;
        this.tipsList = tipsList2;
    }

    public static PhotoTipsHelpBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        View root2 = inflater.inflate(R.layout.gc_fragment_photo_tips_help, null, false);
        // This method looks up the containers before the list, unlike the other help screens. If
        // both containers exist but the tips list does not, id ends at gc_tips_recycleview.
        int id = R.id.gc_injected_navigation_bar_container_bottom;
        InjectedViewContainer bottomNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_bottom);
        if (bottomNavigationBarContainer != null) {
            id = R.id.gc_injected_navigation_bar_container_top;
            InjectedViewContainer topNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_top);
            if (topNavigationBarContainer != null) {
                id = R.id.gc_tips_recycleview;
                RecyclerView tipsList2 = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.gc_tips_recycleview);
                if (tipsList2 != null) {
                    // Reached only when all three lookups succeed; the layout root must be a
                    // ConstraintLayout.
                    return new PhotoTipsHelpBinding((ConstraintLayout) root2, bottomNavigationBarContainer, topNavigationBarContainer, tipsList2);
                }
            }
        }
        // Converts the last attempted ID into its resource name for the exception.
        String missingId = root2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
