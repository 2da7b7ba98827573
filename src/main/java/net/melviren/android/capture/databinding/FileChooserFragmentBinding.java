/*
 * Inflates the file chooser layout without a parent and binds its provider RecyclerView, throwing
 * a NullPointerException that names the ID if the list is absent. The root RelativeLayout is
 * exposed through getRoot for the caller to attach.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

public final class FileChooserFragmentBinding implements ViewBinding {
    public final RecyclerView fileProvidersList;

    public final RelativeLayout root;

    private FileChooserFragmentBinding(@NonNull RelativeLayout root2, @NonNull RecyclerView fileProvidersList2, @NonNull RelativeLayout root3) {
        this.root = root2;
        this.fileProvidersList = fileProvidersList2;
    }

    public static FileChooserFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root comes back unattached and its layout parameters
        // are not resolved against any container.
        View root2 = inflater.inflate(R.layout.gc_fragment_file_chooser, null, false);
        RecyclerView fileProvidersList2 = (RecyclerView) ViewBindings.findChildViewById(root2, R.id.gc_file_providers);
        if (fileProvidersList2 != null) {
            // The root is cast once and passed in both root positions of the constructor.
            RelativeLayout root3 = (RelativeLayout) root2;
            return new FileChooserFragmentBinding(root3, fileProvidersList2, root3);
        }
        // Only one view is required here, so the ID to report is fixed rather than tracked in a
        // variable.
        String missingId = root2.getResources().getResourceName(R.id.gc_file_providers);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
