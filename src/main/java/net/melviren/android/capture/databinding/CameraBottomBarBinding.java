/*
 * Inflates the camera bottom bar layout and resolves its title text view and its go-back and help
 * buttons by ID, throwing as soon as any of them is absent. Callers use the static inflate method
 * once, then reach the buttons through the public fields and the bar through getRoot.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class CameraBottomBarBinding implements ViewBinding {
    public final ImageButton goBackButton;

    public final ImageButton helpButton;

    public final ConstraintLayout root;

    private CameraBottomBarBinding(@NonNull ConstraintLayout root, @NonNull TextView gcCameraTitle, @NonNull ImageButton goBackButton, @NonNull ImageButton helpButton) {
        this.root = root;
        this.goBackButton = goBackButton;
        this.helpButton = helpButton;
    }

    public static CameraBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the layout's own parameters be built
        // against that parent, but the caller still has to add the returned root.
        View root = inflater.inflate(R.layout.gc_camera_bottom_bar, parent, false);
        // id always holds the ID currently being looked up, so a failed lookup falls out of the
        // nested checks with that ID still set. For example, a missing help button leaves id at
        // gc_help.
        int id = R.id.gc_camera_title;
        TextView gcCameraTitle = (TextView) ViewBindings.findChildViewById(root, R.id.gc_camera_title);
        if (gcCameraTitle != null) {
            id = R.id.gc_go_back;
            ImageButton goBackButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.gc_go_back);
            if (goBackButton != null) {
                id = R.id.gc_help;
                ImageButton helpButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.gc_help);
                if (helpButton != null) {
                    // The root is cast to ConstraintLayout, so a layout whose root is some other
                    // view type fails here with a ClassCastException.
                    return new CameraBottomBarBinding((ConstraintLayout) root, gcCameraTitle, goBackButton, helpButton);
                }
            }
        }
        // Converts the numeric ID to its resource name so the exception names the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
