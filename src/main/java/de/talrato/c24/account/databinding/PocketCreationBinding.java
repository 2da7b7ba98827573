/*
 * Turns R.layout.fragment_pocket_customization into typed view references. inflate builds the tree
 * and bind resolves fifteen child ids into fields, while the private constructor only stores them.
 * Both inflate overloads end in bind, so any binding has passed the same lookups. The root itself
 * is not looked up but cast to CoordinatorLayout.
 */
package de.talrato.c24.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.promoBanner.PromoBannerView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

/**
 * Holds the views of R.layout.fragment_pocket_customization; bind fails on the first view the layout lacks.
 */
public final class PocketCreationBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, unlike the child views, which are public
   * final fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final C24ToolbarView customToolbar;

  @NonNull
  public final AppCompatImageView pocketItem;

  @NonNull
  public final AppCompatImageView pocketIcon;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * placeHolder.
   */
  @NonNull
  public final View pocketColorBorder;

  @NonNull
  public final ChipGroup pocketColorChips;

  @NonNull
  public final RadioGroup colorSelectorLayout;

  /**
   * A second TextInputLayout besides nameInputLayout; each is bound to its own id, so they are
   * separate views.
   */
  @NonNull
  public final TextInputLayout pocketNameLayout;

  @NonNull
  public final TextInputEditText pocketNameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView presetsTitle;

  /**
   * Also a ChipGroup, like pocketColorChips, but matched by a different id.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final View placeHolder;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final PromoBannerView promoBanner;

  @NonNull
  public final FullScreenLoadingView loadingOverlay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PocketCreationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull C24ToolbarView customToolbar,
      @NonNull AppCompatImageView pocketItem,
      @NonNull AppCompatImageView pocketIcon,
      @NonNull View pocketColorBorder,
      @NonNull ChipGroup pocketColorChips,
      @NonNull RadioGroup colorSelectorLayout,
      @NonNull TextInputLayout pocketNameLayout,
      @NonNull TextInputEditText pocketNameInput,
      @NonNull TextInputLayout nameInputLayout,
      @NonNull TextView presetsTitle,
      @NonNull ChipGroup chipGroup,
      @NonNull View placeHolder,
      @NonNull LoadingButton nextButton,
      @NonNull PromoBannerView promoBanner,
      @NonNull FullScreenLoadingView loadingOverlay) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.pocketItem = pocketItem;
    this.pocketIcon = pocketIcon;
    this.pocketColorBorder = pocketColorBorder;
    this.pocketColorChips = pocketColorChips;
    this.colorSelectorLayout = colorSelectorLayout;
    this.pocketNameLayout = pocketNameLayout;
    this.pocketNameInput = pocketNameInput;
    this.nameInputLayout = nameInputLayout;
    this.presetsTitle = presetsTitle;
    this.chipGroup = chipGroup;
    this.placeHolder = placeHolder;
    this.nextButton = nextButton;
    this.promoBanner = promoBanner;
    this.loadingOverlay = loadingOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocketCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pocket_customization, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketCreationBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it still names the lookup that failed, and the error
    // message reports it.
    int id;
    // Each break leaves this labeled block, skipping the return and falling through to the error
    // below. If customToolbar and pocketItem resolve but pocketIcon does not, id is
    // R.id.pocketIcon, the last twelve views are never searched, and the message names pocketIcon.
    missingId: {
      id = R.id.customToolbar;
      // findChildViewById is generic, so the result takes the declared type. A view with this id
      // but of another class fails with a ClassCastException rather than the missing-view error.
      C24ToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.pocketItem;
      AppCompatImageView pocketItem = ViewBindings.findChildViewById(rootView, id);
      if (pocketItem == null) {
        break missingId;
      }

      id = R.id.pocketIcon;
      AppCompatImageView pocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (pocketIcon == null) {
        break missingId;
      }

      id = R.id.pocketColorBorder;
      View pocketColorBorder = ViewBindings.findChildViewById(rootView, id);
      if (pocketColorBorder == null) {
        break missingId;
      }

      id = R.id.pocketColorChips;
      ChipGroup pocketColorChips = ViewBindings.findChildViewById(rootView, id);
      if (pocketColorChips == null) {
        break missingId;
      }

      id = R.id.colorSelectorLayout;
      RadioGroup colorSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorLayout == null) {
        break missingId;
      }

      id = R.id.pocketNameLayout;
      TextInputLayout pocketNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pocketNameLayout == null) {
        break missingId;
      }

      id = R.id.pocketNameInput;
      TextInputEditText pocketNameInput = ViewBindings.findChildViewById(rootView, id);
      if (pocketNameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.presetsTitle;
      TextView presetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (presetsTitle == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.promoBanner;
      PromoBannerView promoBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoBanner == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      FullScreenLoadingView loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // All fifteen children exist here; the root cast throws ClassCastException if the layout's
      // root is not a CoordinatorLayout.
      return new PocketCreationBinding((CoordinatorLayout) rootView, customToolbar, pocketItem, pocketIcon, pocketColorBorder, pocketColorChips, colorSelectorLayout, pocketNameLayout, pocketNameInput, nameInputLayout, presetsTitle, chipGroup, placeHolder, nextButton, promoBanner, loadingOverlay);
    }
    // getResourceName yields the full package:type/entry name of the id, or throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to recover must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
