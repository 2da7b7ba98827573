/*
 * Gives typed, non-null references to the views of the activity_overview_check_right layout, so
 * callers need not look each one up by id. The two inflate methods inflate that layout and pass
 * its root to bind. bind finds each required descendant by id, casts it to its field type and
 * passes them all to the private constructor; callers can also call bind directly on a view
 * already inflated from the same layout. The root must be a FrameLayout and is exposed both
 * through getRoot and through the parent field. If any id is absent, no binding is built and a
 * NullPointerException naming that id is thrown.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;

/**
 * Implements the androidx ViewBinding interface, whose required method is getRoot. Instances come
 * only from the static factories, because the constructor is private. Every field is final and is
 * assigned once, so a binding always reflects the one view tree it was built from, and holding the
 * binding keeps that whole tree reachable.
 */
public final class ActivityOverviewCheckRightBinding implements ViewBinding {
    /**
     * The inflated layout root, kept private and returned by getRoot; bind stores the same object
     * in the public parent field, so both refer to one FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field below is cast in bind to the type declared here, so the layout must
     * use that class or a subclass under the matching id, or bind throws ClassCastException before
     * this object exists.
     */
    @NonNull
    public final Button buttonNext;

    @NonNull
    public final TextView checkScreenConsentHeader;

    @NonNull
    public final TextView checkScreenDocumentDateHeader;

    @NonNull
    public final LinearLayout checkScreenDocumentDateLayout;

    @NonNull
    public final TextView checkScreenDocumentDateNotPresentTextView;

    /**
     * Typed EditText, unlike the date TextViews around it, so the view under this id must be an
     * EditText or a subclass of it for the cast in bind to pass.
     */
    @NonNull
    public final EditText checkScreenDocumentDateText;

    @NonNull
    public final TextView checkScreenDocumentDateTextView;

    @NonNull
    public final TextView checkScreenDocumentHeader;

    @NonNull
    public final LinearLayout checkScreenDocumentLayout;

    @NonNull
    public final TextView checkScreenDocumentText;

    @NonNull
    public final TextView checkScreenEMailHeader;

    @NonNull
    public final TextView checkScreenIdentToken;

    @NonNull
    public final TextView checkScreenIdentTokenLabel;

    @NonNull
    public final TextView checkScreenMobileNumberHeader;

    @NonNull
    public final ScrollView checkScreenScrollView;

    @NonNull
    public final LinearLayout documentLayout;

    /**
     * The two EditText fields expose the live widgets, and the binding keeps no copy of their
     * text, so reading getText through them yields whatever the views hold at call time.
     */
    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final EditText editTextPhoneNr;

    @NonNull
    public final LinearLayout emailCheckBlock;

    @NonNull
    public final LinearLayout emailContainer;

    /**
     * One of two LottieAnimationView fields. This class comes from the Lottie library rather than
     * the platform, so that library must be present wherever this binding is loaded.
     */
    @NonNull
    public final LottieAnimationView idnowLogoRetriesScreen;

    @NonNull
    public final ImageView imageViewApproval;

    @NonNull
    public final ImageView imageViewEmail;

    @NonNull
    public final ImageView imageViewId;

    @NonNull
    public final ImageView imageViewMobileNr;

    @NonNull
    public final ImageView imageViewRecording;

    @NonNull
    public final LinearLayout linLayoutApprovalExplanation;

    @NonNull
    public final LinearLayout linLayoutIdExplanation;

    @NonNull
    public final LinearLayout linLayoutRecordingAgreement;

    @NonNull
    public final LinearLayout linearLayoutCheckScreenIdentToken;

    /**
     * Bound from the id main_button. Several ids in this layout use snake_case while the fields
     * use camelCase, so search the layout by the R.id name used in bind, not by the field name.
     */
    @NonNull
    public final Button mainButton;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same instance
     * getRoot returns and never a child of it.
     */
    @NonNull
    public final FrameLayout parent;

    /**
     * This and the other line fields are typed as plain View, so bind applies no cast to them and
     * any widget class under these ids is accepted.
     */
    @NonNull
    public final View partialWidthLineFour;

    @NonNull
    public final View partialWidthLineOne;

    @NonNull
    public final View partialWidthLineThreeDocument;

    @NonNull
    public final View partialWidthLineThreeDocumentDate;

    @NonNull
    public final View partialWidthLineTwo;

    @NonNull
    public final LinearLayout phoneNrCheckBoxContainer;

    @NonNull
    public final LinearLayout phoneNrContainer;

    /**
     * Found under the platform id android.R.id.progress rather than one of this library's ids, so
     * the layout must declare it with the android id prefix or the lookup returns null.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * Typed TextView, and since Button extends TextView, the layout may place either a Button or a
     * plain TextView under this id and the cast in bind still passes; only TextView methods are
     * reachable through this field.
     */
    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final ImageView skipExpiryDateImageView;

    @NonNull
    public final LinearLayout skipExpiryDateLayout;

    @NonNull
    public final TextView textViewApprovalHelp;

    @NonNull
    public final TextView textViewIdHelp;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final TextView textViewTerms;

    @NonNull
    public final TextView textViewTermsOfUse;

    /**
     * The second Lottie field; like the first, the layout must declare the Lottie class itself,
     * since a plain ImageView under this id fails the cast in bind.
     */
    @NonNull
    public final LottieAnimationView tokenRetriesAgentImage;

    @NonNull
    public final LinearLayout tokenRetriesButtonsLayout;

    @NonNull
    public final LinearLayout tokenRetriesLayout;

    @NonNull
    public final TextView tokenRetriesMessage;

    @NonNull
    public final TextView tokenRetriesTitle;

    @NonNull
    public final ProgressBar vipStartingProgressBar;

    @NonNull
    public final View wholeWidthLineFour;

    @NonNull
    public final View wholeWidthLineOne;

    @NonNull
    public final View wholeWidthLineThree;

    @NonNull
    public final View wholeWidthLineTwo;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, which is what makes
     * the NonNull annotations hold. Many parameters share a type, TextView and LinearLayout above
     * all, so swapping two arguments in the call in bind still compiles but wires fields to the
     * wrong views; keep this parameter order and that call aligned.
     */
    private ActivityOverviewCheckRightBinding(@NonNull FrameLayout rootView, @NonNull Button buttonNext,
            @NonNull TextView checkScreenConsentHeader, @NonNull TextView checkScreenDocumentDateHeader,
            @NonNull LinearLayout checkScreenDocumentDateLayout, @NonNull TextView checkScreenDocumentDateNotPresentTextView,
            @NonNull EditText checkScreenDocumentDateText, @NonNull TextView checkScreenDocumentDateTextView,
            @NonNull TextView checkScreenDocumentHeader, @NonNull LinearLayout checkScreenDocumentLayout,
            @NonNull TextView checkScreenDocumentText, @NonNull TextView checkScreenEMailHeader,
            @NonNull TextView checkScreenIdentToken, @NonNull TextView checkScreenIdentTokenLabel,
            @NonNull TextView checkScreenMobileNumberHeader, @NonNull ScrollView checkScreenScrollView,
            @NonNull LinearLayout documentLayout, @NonNull EditText editTextEmail, @NonNull EditText editTextPhoneNr,
            @NonNull LinearLayout emailCheckBlock, @NonNull LinearLayout emailContainer,
            @NonNull LottieAnimationView idnowLogoRetriesScreen, @NonNull ImageView imageViewApproval,
            @NonNull ImageView imageViewEmail, @NonNull ImageView imageViewId, @NonNull ImageView imageViewMobileNr,
            @NonNull ImageView imageViewRecording, @NonNull LinearLayout linLayoutApprovalExplanation,
            @NonNull LinearLayout linLayoutIdExplanation, @NonNull LinearLayout linLayoutRecordingAgreement,
            @NonNull LinearLayout linearLayoutCheckScreenIdentToken, @NonNull Button mainButton,
            @NonNull FrameLayout parent, @NonNull View partialWidthLineFour, @NonNull View partialWidthLineOne,
            @NonNull View partialWidthLineThreeDocument, @NonNull View partialWidthLineThreeDocumentDate,
            @NonNull View partialWidthLineTwo, @NonNull LinearLayout phoneNrCheckBoxContainer,
            @NonNull LinearLayout phoneNrContainer, @NonNull ProgressBar progress, @NonNull TextView secondaryButton,
            @NonNull ImageView skipExpiryDateImageView, @NonNull LinearLayout skipExpiryDateLayout,
            @NonNull TextView textViewApprovalHelp, @NonNull TextView textViewIdHelp, @NonNull TextView textViewPrivacyPolicy,
            @NonNull TextView textViewTerms, @NonNull TextView textViewTermsOfUse,
            @NonNull LottieAnimationView tokenRetriesAgentImage, @NonNull LinearLayout tokenRetriesButtonsLayout,
            @NonNull LinearLayout tokenRetriesLayout, @NonNull TextView tokenRetriesMessage,
            @NonNull TextView tokenRetriesTitle, @NonNull ProgressBar vipStartingProgressBar,
            @NonNull View wholeWidthLineFour, @NonNull View wholeWidthLineOne, @NonNull View wholeWidthLineThree,
            @NonNull View wholeWidthLineTwo) {
        // Plain assignments with no checks; each field keeps the very view object bind found.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.checkScreenConsentHeader = checkScreenConsentHeader;
        this.checkScreenDocumentDateHeader = checkScreenDocumentDateHeader;
        this.checkScreenDocumentDateLayout = checkScreenDocumentDateLayout;
        this.checkScreenDocumentDateNotPresentTextView = checkScreenDocumentDateNotPresentTextView;
        this.checkScreenDocumentDateText = checkScreenDocumentDateText;
        this.checkScreenDocumentDateTextView = checkScreenDocumentDateTextView;
        this.checkScreenDocumentHeader = checkScreenDocumentHeader;
        this.checkScreenDocumentLayout = checkScreenDocumentLayout;
        this.checkScreenDocumentText = checkScreenDocumentText;
        this.checkScreenEMailHeader = checkScreenEMailHeader;
        this.checkScreenIdentToken = checkScreenIdentToken;
        this.checkScreenIdentTokenLabel = checkScreenIdentTokenLabel;
        this.checkScreenMobileNumberHeader = checkScreenMobileNumberHeader;
        this.checkScreenScrollView = checkScreenScrollView;
        this.documentLayout = documentLayout;
        this.editTextEmail = editTextEmail;
        this.editTextPhoneNr = editTextPhoneNr;
        this.emailCheckBlock = emailCheckBlock;
        this.emailContainer = emailContainer;
        this.idnowLogoRetriesScreen = idnowLogoRetriesScreen;
        this.imageViewApproval = imageViewApproval;
        this.imageViewEmail = imageViewEmail;
        this.imageViewId = imageViewId;
        this.imageViewMobileNr = imageViewMobileNr;
        this.imageViewRecording = imageViewRecording;
        this.linLayoutApprovalExplanation = linLayoutApprovalExplanation;
        this.linLayoutIdExplanation = linLayoutIdExplanation;
        this.linLayoutRecordingAgreement = linLayoutRecordingAgreement;
        this.linearLayoutCheckScreenIdentToken = linearLayoutCheckScreenIdentToken;
        this.mainButton = mainButton;
        this.parent = parent;
        this.partialWidthLineFour = partialWidthLineFour;
        this.partialWidthLineOne = partialWidthLineOne;
        this.partialWidthLineThreeDocument = partialWidthLineThreeDocument;
        this.partialWidthLineThreeDocumentDate = partialWidthLineThreeDocumentDate;
        this.partialWidthLineTwo = partialWidthLineTwo;
        this.phoneNrCheckBoxContainer = phoneNrCheckBoxContainer;
        this.phoneNrContainer = phoneNrContainer;
        this.progress = progress;
        this.secondaryButton = secondaryButton;
        this.skipExpiryDateImageView = skipExpiryDateImageView;
        this.skipExpiryDateLayout = skipExpiryDateLayout;
        this.textViewApprovalHelp = textViewApprovalHelp;
        this.textViewIdHelp = textViewIdHelp;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewTerms = textViewTerms;
        this.textViewTermsOfUse = textViewTermsOfUse;
        this.tokenRetriesAgentImage = tokenRetriesAgentImage;
        this.tokenRetriesButtonsLayout = tokenRetriesButtonsLayout;
        this.tokenRetriesLayout = tokenRetriesLayout;
        this.tokenRetriesMessage = tokenRetriesMessage;
        this.tokenRetriesTitle = tokenRetriesTitle;
        this.vipStartingProgressBar = vipStartingProgressBar;
        this.wholeWidthLineFour = wholeWidthLineFour;
        this.wholeWidthLineOne = wholeWidthLineOne;
        this.wholeWidthLineThree = wholeWidthLineThree;
        this.wholeWidthLineTwo = wholeWidthLineTwo;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers can use
     * FrameLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a root with no parent, for a caller that attaches it elsewhere. Without a parent,
     * LayoutInflater creates no layout params for the root, so layout attributes on the layout's
     * root element take effect only once the root is added to a container.
     */
    @NonNull
    public static ActivityOverviewCheckRightBinding inflate(@NonNull LayoutInflater inflater) {
        // false matters here: with a null parent, true would reach parent.addView in the
        // three-argument form and throw NullPointerException.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOverviewCheckRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater.inflate would return the parent instead of the inflated root, and bind
        // needs the layout root itself. Passing parent still lets the inflater build layout params
        // that match the parent's type.
        View root = inflater.inflate(R.layout.activity_overview_check_right, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null when attachToParent
        // is true, since addView on a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, not only the one inflate produces. It succeeds
     * only if every required id is found beneath rootView and rootView is a FrameLayout; otherwise
     * it throws and no partial binding is returned. Worked case: a layout lacking editTextEmail
     * passes the first sixteen lookups and fails on the seventeenth. At that point id holds
     * R.id.editTextEmail, and the break skips the return.
     */
    @NonNull
    public static ActivityOverviewCheckRightBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the error below can name the view that was not found.
        int id;
        // A labeled block, not a loop. break missingId jumps past the closing brace with id still
        // set, and the only normal exit from the block is the return, so the code after it runs
        // only on failure. Lookups follow the field names in alphabetical order, so when several
        // ids are missing the error names the first in that order, and later ones surface only
        // once it is present.
        missingId: {
            id = R.id.buttonNext;
            // findChildViewById searches the descendants of rootView and does not match rootView
            // itself. The cast comes before the null check, and a cast of null succeeds, so a
            // missing view reaches the check, while a view of the wrong widget type throws
            // ClassCastException right here.
            Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.checkScreenConsentHeader;
            TextView checkScreenConsentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenConsentHeader == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentDateHeader;
            TextView checkScreenDocumentDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentDateHeader == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentDateLayout;
            LinearLayout checkScreenDocumentDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentDateLayout == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentDateNotPresentTextView;
            TextView checkScreenDocumentDateNotPresentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentDateNotPresentTextView == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentDateText;
            EditText checkScreenDocumentDateText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentDateText == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentDateTextView;
            TextView checkScreenDocumentDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentDateTextView == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentHeader;
            TextView checkScreenDocumentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentHeader == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentLayout;
            LinearLayout checkScreenDocumentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentLayout == null) {
                break missingId;
            }

            id = R.id.checkScreenDocumentText;
            TextView checkScreenDocumentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenDocumentText == null) {
                break missingId;
            }

            id = R.id.checkScreenEMailHeader;
            TextView checkScreenEMailHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenEMailHeader == null) {
                break missingId;
            }

            id = R.id.checkScreenIdentToken;
            TextView checkScreenIdentToken = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenIdentToken == null) {
                break missingId;
            }

            id = R.id.checkScreenIdentTokenLabel;
            TextView checkScreenIdentTokenLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenIdentTokenLabel == null) {
                break missingId;
            }

            id = R.id.checkScreenMobileNumberHeader;
            TextView checkScreenMobileNumberHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenMobileNumberHeader == null) {
                break missingId;
            }

            id = R.id.checkScreenScrollView;
            ScrollView checkScreenScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenScrollView == null) {
                break missingId;
            }

            // The id is document_layout while the field is documentLayout; renaming either one
            // does not rename the other.
            id = R.id.document_layout;
            LinearLayout documentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (documentLayout == null) {
                break missingId;
            }

            id = R.id.editTextEmail;
            EditText editTextEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.editTextPhoneNr;
            EditText editTextPhoneNr = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNr == null) {
                break missingId;
            }

            id = R.id.emailCheckBlock;
            LinearLayout emailCheckBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailCheckBlock == null) {
                break missingId;
            }

            id = R.id.emailContainer;
            LinearLayout emailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            // A plain ImageView under this id would fail this cast; the layout must name the
            // Lottie class.
            id = R.id.idnow_logo_retries_screen;
            LottieAnimationView idnowLogoRetriesScreen = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (idnowLogoRetriesScreen == null) {
                break missingId;
            }

            id = R.id.imageViewApproval;
            ImageView imageViewApproval = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewApproval == null) {
                break missingId;
            }

            id = R.id.imageViewEmail;
            ImageView imageViewEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewEmail == null) {
                break missingId;
            }

            id = R.id.imageViewId;
            ImageView imageViewId = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewId == null) {
                break missingId;
            }

            id = R.id.imageViewMobileNr;
            ImageView imageViewMobileNr = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewMobileNr == null) {
                break missingId;
            }

            id = R.id.imageViewRecording;
            ImageView imageViewRecording = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewRecording == null) {
                break missingId;
            }

            id = R.id.linLayoutApprovalExplanation;
            LinearLayout linLayoutApprovalExplanation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linLayoutApprovalExplanation == null) {
                break missingId;
            }

            id = R.id.linLayoutIdExplanation;
            LinearLayout linLayoutIdExplanation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linLayoutIdExplanation == null) {
                break missingId;
            }

            id = R.id.linLayoutRecordingAgreement;
            LinearLayout linLayoutRecordingAgreement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linLayoutRecordingAgreement == null) {
                break missingId;
            }

            id = R.id.linearLayoutCheckScreenIdentToken;
            LinearLayout linearLayoutCheckScreenIdentToken = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCheckScreenIdentToken == null) {
                break missingId;
            }

            id = R.id.main_button;
            Button mainButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById never returns the
            // root. This cast sits in the middle of the lookups, so a root that is not a
            // FrameLayout throws ClassCastException only after every earlier lookup has succeeded,
            // and a missing id earlier in the list is reported first.
            FrameLayout parent = (FrameLayout) rootView;

            // No cast on the plain View lookups, so the null check is their only way to fail.
            id = R.id.partialWidthLineFour;
            View partialWidthLineFour = ViewBindings.findChildViewById(rootView, id);
            if (partialWidthLineFour == null) {
                break missingId;
            }

            id = R.id.partialWidthLineOne;
            View partialWidthLineOne = ViewBindings.findChildViewById(rootView, id);
            if (partialWidthLineOne == null) {
                break missingId;
            }

            id = R.id.partialWidthLineThreeDocument;
            View partialWidthLineThreeDocument = ViewBindings.findChildViewById(rootView, id);
            if (partialWidthLineThreeDocument == null) {
                break missingId;
            }

            id = R.id.partialWidthLineThreeDocumentDate;
            View partialWidthLineThreeDocumentDate = ViewBindings.findChildViewById(rootView, id);
            if (partialWidthLineThreeDocumentDate == null) {
                break missingId;
            }

            id = R.id.partialWidthLineTwo;
            View partialWidthLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (partialWidthLineTwo == null) {
                break missingId;
            }

            id = R.id.phoneNrCheckBoxContainer;
            LinearLayout phoneNrCheckBoxContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneNrCheckBoxContainer == null) {
                break missingId;
            }

            id = R.id.phoneNrContainer;
            LinearLayout phoneNrContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneNrContainer == null) {
                break missingId;
            }

            // Uses the platform R class, so if this view is missing, getResourceName reports it
            // under the android package rather than this library's package.
            id = android.R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            TextView secondaryButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.skipExpiryDateImageView;
            ImageView skipExpiryDateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (skipExpiryDateImageView == null) {
                break missingId;
            }

            id = R.id.skipExpiryDateLayout;
            LinearLayout skipExpiryDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (skipExpiryDateLayout == null) {
                break missingId;
            }

            id = R.id.textViewApprovalHelp;
            TextView textViewApprovalHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewApprovalHelp == null) {
                break missingId;
            }

            id = R.id.textViewIdHelp;
            TextView textViewIdHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewIdHelp == null) {
                break missingId;
            }

            id = R.id.textViewPrivacyPolicy;
            TextView textViewPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.textViewTerms;
            TextView textViewTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTerms == null) {
                break missingId;
            }

            id = R.id.textViewTermsOfUse;
            TextView textViewTermsOfUse = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsOfUse == null) {
                break missingId;
            }

            // The ids from here to vip_starting_progressBar use snake_case or mixed case, which
            // the field names convert to camelCase.
            id = R.id.token_retries_agent_image;
            LottieAnimationView tokenRetriesAgentImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (tokenRetriesAgentImage == null) {
                break missingId;
            }

            id = R.id.token_retries_buttons_layout;
            LinearLayout tokenRetriesButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tokenRetriesButtonsLayout == null) {
                break missingId;
            }

            id = R.id.token_retries_layout;
            LinearLayout tokenRetriesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tokenRetriesLayout == null) {
                break missingId;
            }

            id = R.id.token_retries_message;
            TextView tokenRetriesMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tokenRetriesMessage == null) {
                break missingId;
            }

            id = R.id.token_retries_title;
            TextView tokenRetriesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tokenRetriesTitle == null) {
                break missingId;
            }

            id = R.id.vip_starting_progressBar;
            ProgressBar vipStartingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (vipStartingProgressBar == null) {
                break missingId;
            }

            id = R.id.wholeWidthLineFour;
            View wholeWidthLineFour = ViewBindings.findChildViewById(rootView, id);
            if (wholeWidthLineFour == null) {
                break missingId;
            }

            id = R.id.wholeWidthLineOne;
            View wholeWidthLineOne = ViewBindings.findChildViewById(rootView, id);
            if (wholeWidthLineOne == null) {
                break missingId;
            }

            id = R.id.wholeWidthLineThree;
            View wholeWidthLineThree = ViewBindings.findChildViewById(rootView, id);
            if (wholeWidthLineThree == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means every lookup in the block succeeded, so
            // every constructor argument is non-null.
            id = R.id.wholeWidthLineTwo;
            View wholeWidthLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (wholeWidthLineTwo == null) {
                break missingId;
            }

            // The root is cast to FrameLayout a second time here. This cannot fail, since the same
            // cast already succeeded for parent, so the first constructor argument and parent are
            // the same object.
            return new ActivityOverviewCheckRightBinding((FrameLayout) rootView, buttonNext,
                    checkScreenConsentHeader, checkScreenDocumentDateHeader, checkScreenDocumentDateLayout,
                    checkScreenDocumentDateNotPresentTextView, checkScreenDocumentDateText,
                    checkScreenDocumentDateTextView, checkScreenDocumentHeader, checkScreenDocumentLayout,
                    checkScreenDocumentText, checkScreenEMailHeader, checkScreenIdentToken, checkScreenIdentTokenLabel,
                    checkScreenMobileNumberHeader, checkScreenScrollView, documentLayout, editTextEmail,
                    editTextPhoneNr, emailCheckBlock, emailContainer, idnowLogoRetriesScreen, imageViewApproval,
                    imageViewEmail, imageViewId, imageViewMobileNr, imageViewRecording, linLayoutApprovalExplanation,
                    linLayoutIdExplanation, linLayoutRecordingAgreement, linearLayoutCheckScreenIdentToken, mainButton,
                    parent, partialWidthLineFour, partialWidthLineOne, partialWidthLineThreeDocument,
                    partialWidthLineThreeDocumentDate, partialWidthLineTwo, phoneNrCheckBoxContainer, phoneNrContainer,
                    progress, secondaryButton, skipExpiryDateImageView, skipExpiryDateLayout, textViewApprovalHelp,
                    textViewIdHelp, textViewPrivacyPolicy, textViewTerms, textViewTermsOfUse, tokenRetriesAgentImage,
                    tokenRetriesButtonsLayout, tokenRetriesLayout, tokenRetriesMessage, tokenRetriesTitle,
                    vipStartingProgressBar, wholeWidthLineFour, wholeWidthLineOne, wholeWidthLineThree, wholeWidthLineTwo);
        }
        // Reached only by a break. getResourceName turns the numeric id into a readable
        // package:type/entry name. For example, R.id.editTextEmail becomes this library's package
        // followed by :id/editTextEmail, so the message names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a plain NullPointerException with no dedicated type, so a caller that
        // wants to recover from a layout lacking a required view must catch NullPointerException;
        // no binding exists in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
