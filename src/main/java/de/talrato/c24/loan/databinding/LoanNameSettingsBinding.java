/*
 * Holds typed references to the views of the loan name settings layout, giving screen code direct
 * access to them. The static bind method takes an already inflated root and looks up fourteen
 * child views by ID in a fixed order. It stops at the first missing view by throwing a
 * NullPointerException that names its resource. Only when all are found does it call the private
 * constructor, which keeps eight views as public final fields. getRoot returns the root that was
 * passed to bind.
 */
package de.talrato.c24.loan.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.fullscreenLoading.FullScreenLoadingView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.promoBanner.PromoBannerView;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class LoanNameSettingsBinding implements ViewBinding {
   /**
    * The layout's root itself, not a child: bind casts the passed view into this type, and getRoot
    * returns it.
    */
   public final CoordinatorLayout rootLayout;
   public final RadioGroup colorSelectorLayout;
   public final C24ToolbarView customToolbar;
   /**
    * A TextInputLayout; text is entered in the separate TextInputEditText field loanNameInput.
    */
   public final TextInputLayout loanName;
   public final TextInputEditText loanNameInput;
   public final LoadingButton nextButton;
   /**
    * pocketIcon and pocketItem are both image views, kept as separate references under separate
    * IDs.
    */
   public final AppCompatImageView pocketIcon;
   public final AppCompatImageView pocketItem;

   /**
    * Receives sixteen arguments, with the root passed twice, and stores only eight views; rootView
    * fills rootLayout, and bind passes the same object for the rootLayout parameter.
    */
   private LoanNameSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull ChipGroup chipGroup, @NonNull RadioGroup colorSelectorLayout, @NonNull C24ToolbarView customToolbar, @NonNull MaterialCardView iconBackgroundCard, @NonNull FullScreenLoadingView loadingOverlay, @NonNull TextInputLayout loanName, @NonNull TextInputEditText loanNameInput, @NonNull LoadingButton nextButton, @NonNull AppCompatImageView pocketIcon, @NonNull AppCompatImageView pocketItem, @NonNull TextView presetsTitle, @NonNull PromoBannerView promoBanner, @NonNull CoordinatorLayout rootLayout, @NonNull NestedScrollView scrollView, @NonNull AppBarLayout securityAppBar) {
      this.rootLayout = rootView;
      this.colorSelectorLayout = colorSelectorLayout;
      this.customToolbar = customToolbar;
      this.loanName = loanName;
      this.loanNameInput = loanNameInput;
      this.nextButton = nextButton;
      this.pocketIcon = pocketIcon;
      this.pocketItem = pocketItem;
   }

   /**
    * Precondition: view must be this layout's root and a CoordinatorLayout. Lookups use
    * ViewBindings.findChildViewById, which searches beneath the view rather than matching the view
    * itself. Each null result throws before any later lookup runs. Example: if the layout lacks
    * customToolbar, the chipGroup and colorSelectorLayout checks pass, the third lookup returns
    * null, and the exception names customToolbar.
    */
   public static LoanNameSettingsBinding bind(View view) {
      ChipGroup chipGroup;
      RadioGroup colorSelectorLayout;
      C24ToolbarView customToolbar;
      MaterialCardView iconBackgroundCard;
      FullScreenLoadingView loadingOverlay;
      TextInputLayout loanName;
      TextInputEditText loanNameInput;
      LoadingButton nextButton;
      AppCompatImageView pocketIcon;
      AppCompatImageView pocketItem;
      TextView presetsTitle;
      PromoBannerView promoBanner;
      CoordinatorLayout rootLayout;
      NestedScrollView scrollView;
      AppBarLayout securityAppBar;
      // chipGroup is required even though no field keeps it, so removing it from the layout makes
      // bind fail.
      chipGroup = (ChipGroup)ViewBindings.findChildViewById(view, R.id.chipGroup);
      if (chipGroup != null) {
         colorSelectorLayout = (RadioGroup)ViewBindings.findChildViewById(view, R.id.colorSelectorLayout);
         if (colorSelectorLayout != null) {
            customToolbar = (C24ToolbarView)ViewBindings.findChildViewById(view, R.id.customToolbar);
            if (customToolbar != null) {
               iconBackgroundCard = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.iconBackgroundCard);
               if (iconBackgroundCard != null) {
                  loadingOverlay = (FullScreenLoadingView)ViewBindings.findChildViewById(view, R.id.loadingOverlay);
                  if (loadingOverlay != null) {
                     loanName = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.loanName);
                     if (loanName != null) {
                        loanNameInput = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.loanNameInput);
                        if (loanNameInput != null) {
                           nextButton = (LoadingButton)ViewBindings.findChildViewById(view, R.id.nextButton);
                           if (nextButton != null) {
                              pocketIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.pocketIcon);
                              if (pocketIcon != null) {
                                 pocketItem = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.pocketItem);
                                 if (pocketItem != null) {
                                    presetsTitle = (TextView)ViewBindings.findChildViewById(view, R.id.presetsTitle);
                                    if (presetsTitle != null) {
                                       promoBanner = (PromoBannerView)ViewBindings.findChildViewById(view, R.id.promoBanner);
                                       if (promoBanner != null) {
                                          // The root is cast rather than looked up, and only after
                                          // the promoBanner check passes; a root of another type
                                          // fails here with a ClassCastException before scrollView
                                          // is checked.
                                          rootLayout = (CoordinatorLayout)view;
                                          scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scrollView);
                                          if (scrollView != null) {
                                             securityAppBar = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.securityAppBar);
                                             if (securityAppBar != null) {
                                                // The same root object goes in as both rootView and
                                                // rootLayout.
                                                return new LoanNameSettingsBinding(rootLayout, chipGroup, colorSelectorLayout, customToolbar, iconBackgroundCard, loadingOverlay, loanName, loanNameInput, nextButton, pocketIcon, pocketItem, presetsTitle, promoBanner, rootLayout, scrollView, securityAppBar);
                                             }
                                             else {
                                                // getResourceName turns the integer ID into its full
                                                // resource name for the message; every else branch
                                                // below follows this pattern for its own ID.
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.securityAppBar)));
                                             }
                                          }
                                          else {
                                             throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.scrollView)));
                                          }
                                       }
                                       else {
                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.promoBanner)));
                                       }
                                    }
                                    else {
                                       throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.presetsTitle)));
                                    }
                                 }
                                 else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pocketItem)));
                                 }
                              }
                              else {
                                 throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pocketIcon)));
                              }
                           }
                           else {
                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nextButton)));
                           }
                        }
                        else {
                           throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loanNameInput)));
                        }
                     }
                     else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loanName)));
                     }
                  }
                  else {
                     throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingOverlay)));
                  }
               }
               else {
                  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iconBackgroundCard)));
               }
            }
            else {
               throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.customToolbar)));
            }
         }
         else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.colorSelectorLayout)));
         }
      }
      else {
         // Reached when the very first lookup fails, so nothing else has been checked yet.
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.chipGroup)));
      }
   }

   @Override
   public final View getRoot() {
      // Returns the view given to bind, so getRoot and rootLayout always refer to the same object.
      return this.rootLayout;
   }
}
