/*
 * Binds the transfer amount layout: bind looks up eleven required child views by id in a fixed
 * order and returns a holder exposing the balance, the amount and note inputs, the currency,
 * overdraft and error texts, the next button, the constraint layout and the toolbar. The first
 * missing view stops the lookups and is named in a NullPointerException, and the root must be a
 * CoordinatorLayout, since bind casts it.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.c24.bankapp.R;
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountEditTextViewWrapperView;
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView;
import de.talrato.c24.commonui.views.loadingbutton.LoadingButton;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class TransferAmountBinding implements ViewBinding {
   public final CoordinatorLayout rootView;

   public final HtmlTextView balance;

   public final ConstraintLayout constraintLayout;

   /**
    * Found under R.id.customToolbar; the customToolbar field below holds this very same instance.
    */
   public final C24ToolbarView toolbar;

   public final TextView errorText;

   public final LoadingButton nextButton;

   public final TextView overdraft;

   /**
    * Typed as AmountEditTextViewWrapperView, so the cast in bind fails if the layout puts another
    * view type under transferAmount.
    */
   public final AmountEditTextViewWrapperView transferAmount;

   public final TextView transferCurrency;

   /**
    * transferNote is the edit text and transferNoteInputLayout the TextInputLayout found under its
    * own id; both must be present for bind to succeed.
    */
   public final TextInputEditText transferNote;

   public final TextInputLayout transferNoteInputLayout;

   /** The same views under the ids other screens of this layout use. */
   public final C24ToolbarView customToolbar;

   /**
    * Private, so only bind creates instances, and it passes only views it has already checked for
    * null.
    */
   private TransferAmountBinding(@NonNull CoordinatorLayout rootView, @NonNull HtmlTextView balance, @NonNull ConstraintLayout constraintLayout, @NonNull C24ToolbarView toolbar, @NonNull TextView errorText, @NonNull LoadingButton nextButton, @NonNull TextView overdraft, @NonNull NestedScrollView scrollView, @NonNull AmountEditTextViewWrapperView transferAmount, @NonNull TextView transferCurrency, @NonNull TextInputEditText transferNote, @NonNull TextInputLayout transferNoteInputLayout) {
      this.rootView = rootView;
      this.balance = balance;
      this.constraintLayout = constraintLayout;
      this.toolbar = toolbar;
      this.errorText = errorText;
      this.nextButton = nextButton;
      this.overdraft = overdraft;
      this.transferAmount = transferAmount;
      this.transferCurrency = transferCurrency;
      this.transferNote = transferNote;
      this.transferNoteInputLayout = transferNoteInputLayout;
      // Both fields refer to one toolbar object, so changes made through either name show on the
      // same view.
      this.customToolbar = toolbar;
   }

   /**
    * The chain runs balance, constraintLayout, customToolbar, errorText, nextButton, overdraft,
    * scrollView, transferAmount, transferCurrency, transferNote, transferNoteInputLayout; with id
    * overwritten before each search, a missing transferCurrency, for example, ends the chain after
    * eight successful lookups and puts the transferCurrency id into the error.
    */
   public static TransferAmountBinding bind(View rootView) {
      int id = R.id.balance;
      HtmlTextView balance = (HtmlTextView)ViewBindings.findChildViewById(rootView, id);
      if (balance != null) {
         id = R.id.constraintLayout;
         ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (constraintLayout != null) {
            id = R.id.customToolbar;
            C24ToolbarView toolbar = (C24ToolbarView)ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
               id = R.id.errorText;
               TextView errorText = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (errorText != null) {
                  id = R.id.nextButton;
                  LoadingButton nextButton = (LoadingButton)ViewBindings.findChildViewById(rootView, id);
                  if (nextButton != null) {
                     id = R.id.overdraft;
                     TextView overdraft = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (overdraft != null) {
                        id = R.id.scrollView;
                        NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                        if (scrollView != null) {
                           id = R.id.transferAmount;
                           AmountEditTextViewWrapperView transferAmount = (AmountEditTextViewWrapperView)ViewBindings.findChildViewById(rootView, id);
                           if (transferAmount != null) {
                              id = R.id.transferCurrency;
                              TextView transferCurrency = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (transferCurrency != null) {
                                 id = R.id.transferNote;
                                 TextInputEditText transferNote = (TextInputEditText)ViewBindings.findChildViewById(rootView, id);
                                 if (transferNote != null) {
                                    id = R.id.transferNoteInputLayout;
                                    TextInputLayout transferNoteInputLayout = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (transferNoteInputLayout != null) {
                                       // The cast throws ClassCastException when the root is not a
                                       // CoordinatorLayout.
                                       return new TransferAmountBinding((CoordinatorLayout)rootView, balance, constraintLayout, toolbar, errorText, nextButton, overdraft, scrollView, transferAmount, transferCurrency, transferNote, transferNoteInputLayout);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; getResourceName turns that id into a resource
      // name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      String prefix = "Missing required view with ID: ";
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }

   @Override
   public CoordinatorLayout getRoot() {
      return this.rootView;
   }
}
