/*
 * Inflates the file import help screen without a parent and checks that four text views, the top
 * and bottom navigation containers and the first section illustration are present. It throws a
 * NullPointerException naming the first missing ID. A caller injects navigation bars into the two
 * containers and works with the content through contentLayout. The root is exposed through
 * getRoot. Three further image views are looked up but may be missing.
 */
package net.melviren.android.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;

import net.melviren.android.capture.view.InjectedViewContainer;

public final class FileImportHelpBinding implements ViewBinding {
    public final InjectedViewContainer bottomNavigationBarContainer;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout root;

    public final InjectedViewContainer topNavigationBarContainer;

    /**
     * Only the root, the content layout and the two navigation containers are stored in fields.
     * The text views and illustrations are passed in but are not exposed, and the last three image
     * views may be null.
     */
    private FileImportHelpBinding(@NonNull ConstraintLayout root2, @NonNull TextView customFontTextView, @NonNull TextView customFontTextView5, @NonNull TextView customFontTextView6, @NonNull TextView customFontTextView7, @NonNull ConstraintLayout contentLayout2, @NonNull InjectedViewContainer bottomNavigationBarContainer2, @NonNull InjectedViewContainer topNavigationBarContainer2, @NonNull ImageView gcSection1Illustration, @Nullable ImageView gcSection2Illustration, @Nullable ImageView imageView, @Nullable ImageView imageView3) {
        this.root = root2;
        this.contentLayout = contentLayout2;
        this.bottomNavigationBarContainer = bottomNavigationBarContainer2;
        this.topNavigationBarContainer = topNavigationBarContainer2;
    }

    public static FileImportHelpBinding inflate(LayoutInflater inflater) {
        View root2 = inflater.inflate(R.layout.gc_fragment_file_import_help, null, false);
        // id follows each required lookup in turn, so the exception below reports exactly the view
        // whose lookup returned null. If customFontTextView6 is missing, for example, id is left
        // at that view's ID.
        int id = R.id.customFontTextView;
        TextView customFontTextView = (TextView) ViewBindings.findChildViewById(root2, R.id.customFontTextView);
        if (customFontTextView != null) {
            id = R.id.customFontTextView5;
            TextView customFontTextView5 = (TextView) ViewBindings.findChildViewById(root2, R.id.customFontTextView5);
            if (customFontTextView5 != null) {
                id = R.id.customFontTextView6;
                TextView customFontTextView6 = (TextView) ViewBindings.findChildViewById(root2, R.id.customFontTextView6);
                if (customFontTextView6 != null) {
                    id = R.id.customFontTextView7;
                    TextView customFontTextView7 = (TextView) ViewBindings.findChildViewById(root2, R.id.customFontTextView7);
                    if (customFontTextView7 != null) {
                        // The content layout is the root itself, cast rather than looked up, so
                        // contentLayout and root refer to the same view. A child lookup would not
                        // match the root's own ID.
                        ConstraintLayout contentLayout2 = (ConstraintLayout) root2;
                        id = R.id.gc_injected_navigation_bar_container_bottom;
                        InjectedViewContainer bottomNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_bottom);
                        if (bottomNavigationBarContainer != null) {
                            id = R.id.gc_injected_navigation_bar_container_top;
                            InjectedViewContainer topNavigationBarContainer = (InjectedViewContainer) ViewBindings.findChildViewById(root2, R.id.gc_injected_navigation_bar_container_top);
                            if (topNavigationBarContainer != null) {
                                // The first section illustration is the last required view. Once
                                // it is found, construction can no longer fail on a missing view.
                                id = R.id.gc_section_1_illustration;
                                ImageView gcSection1Illustration = (ImageView) ViewBindings.findChildViewById(root2, R.id.gc_section_1_illustration);
                                if (gcSection1Illustration != null) {
                                    // The section 2 illustration and the two image views are
                                    // looked up without null checks. A layout that lacks them
                                    // still binds, and those arguments arrive as null, which
                                    // matches their @Nullable annotations.
                                    return new FileImportHelpBinding(contentLayout2, customFontTextView, customFontTextView5, customFontTextView6, customFontTextView7,
                                            contentLayout2, bottomNavigationBarContainer, topNavigationBarContainer,
                                            gcSection1Illustration,
                                            (ImageView) ViewBindings.findChildViewById(root2, R.id.gc_section_2_illustration),
                                            (ImageView) ViewBindings.findChildViewById(root2, R.id.imageView),
                                            (ImageView) ViewBindings.findChildViewById(root2, R.id.imageView3));
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a required lookup returned null; the resource name of
        // the tracked ID goes into the message.
        String missingId = root2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
