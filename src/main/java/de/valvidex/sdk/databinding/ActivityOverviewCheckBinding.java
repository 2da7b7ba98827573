/*
 * Binds the views of the activity_overview_check layout to typed final fields, so callers can
 * reach each child without repeated ID lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every child by resource ID in a fixed order and hands the results to the private
 * constructor. The first lookup that returns null stops the chain, and bind throws a
 * NullPointerException naming that ID, so an instance exists only when every field is set. The
 * root must be a FrameLayout and is stored twice: as rootView, which getRoot returns, and as the
 * public field parent.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;
import de.valvidex.sdk.util.ClickableTextView;

/**
 * Class has been created for accessing the views by using reference.
 *
 */
public final class ActivityOverviewCheckBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns. It is the same object as the
     * public field parent, because bind casts one argument to FrameLayout for both constructor
     * parameters.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is filled by bind from the resource ID whose name it mirrors:
     * underscores are removed and the following letter is upper-cased. A field's declared type
     * must match the constructor parameter and the cast in bind; changing one without the others
     * breaks compilation or the cast at runtime.
     */
    @NonNull
    public final Button buttonNext;

    @NonNull
    public final TextView checkScreenConsentHeader;

    /**
     * Bound from R.id.checkScreenConsentHeader_vip. The _vip suffix in an ID becomes Vip in the
     * field name, as in the other Vip fields of this class.
     */
    @NonNull
    public final TextView checkScreenConsentHeaderVip;

    @NonNull
    public final TextView checkScreenDocumentDateHeader;

    @NonNull
    public final LinearLayout checkScreenDocumentDateLayout;

    @NonNull
    public final TextView checkScreenDocumentDateNotPresentTextView;

    /**
     * Declared as EditText, unlike checkScreenDocumentDateTextView and
     * checkScreenDocumentDateNotPresentTextView next to it, which are TextViews. bind casts this
     * lookup to EditText, so the layout must declare an EditText or a subclass for this ID.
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
    public final TextView checkScreenEMailHeaderVip;

    @NonNull
    public final TextView checkScreenIdentToken;

    @NonNull
    public final TextView checkScreenMobileNumberHeader;

    @NonNull
    public final TextView checkScreenMobileNumberHeaderVip;

    @NonNull
    public final ScrollView checkScreenScrollView;

    /**
     * Bound from R.id.checkScreenScrollView_plus. It is a second ScrollView, separate from
     * checkScreenScrollView; both IDs must be present for bind to succeed.
     */
    @NonNull
    public final ScrollView checkScreenScrollViewPlus;

    /**
     * Declared as AppCompatCheckBox, as is checkboxPhoneVip, while checkboxEmailVip is a plain
     * CheckBox. Code that treats the three alike has to use the CheckBox type they share, because
     * AppCompatCheckBox extends CheckBox.
     */
    @NonNull
    public final AppCompatCheckBox checkboxConsentVip;

    /**
     * Plain CheckBox. The cast in bind accepts an AppCompatCheckBox here as well, since that class
     * is a subclass, but the field exposes only the CheckBox API.
     */
    @NonNull
    public final CheckBox checkboxEmailVip;

    @NonNull
    public final AppCompatCheckBox checkboxPhoneVip;

    @NonNull
    public final TextView descriptionConsentVip;

    @NonNull
    public final TextView descriptionEmailVip;

    /**
     * Bound from R.id.description_phoneNR_vip. The upper-case NR in the ID carries over unchanged
     * into the field name.
     */
    @NonNull
    public final TextView descriptionPhoneNRVip;

    @NonNull
    public final LinearLayout documentLayout;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final EditText editTextPhoneNr;

    @NonNull
    public final EditText editTextPhoneNrVip;

    /**
     * The lower-case e after editText comes straight from the ID editTextemail_vip. Renaming that
     * ID in the layout renames this field and every use of it.
     */
    @NonNull
    public final EditText editTextemailVip;

    @NonNull
    public final LinearLayout emailContainer;

    @NonNull
    public final LinearLayout emailContainerVip;

    /**
     * LottieAnimationView from the Lottie library. tokenRetriesAgentImage and usedLogo are the
     * other fields of this type.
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
    public final RelativeLayout layoutOverviewVideoIdent;

    @NonNull
    public final RelativeLayout layoutOverviewVideoIdentPlus;

    @NonNull
    public final LinearLayout linLayoutApprovalExplanation;

    @NonNull
    public final LinearLayout linLayoutIdExplanation;

    @NonNull
    public final LinearLayout linLayoutRecordingAgreement;

    /**
     * Bound from R.id.main_button and typed as Button, so bind fails with a ClassCastException if
     * the layout gives this ID a view that is not a Button.
     */
    @NonNull
    public final Button mainButton;

    /**
     * Typed as the package's own ClickableTextView. The layout must declare that class or a
     * subclass for R.id.oneLineAGB, or the cast in bind fails.
     */
    @NonNull
    public final ClickableTextView oneLineAGB;

    @NonNull
    public final TextView overviewTitleVip;

    /**
     * Not looked up by ID. bind fills it by casting the root itself, so this is the same
     * FrameLayout as rootView and getRoot().
     */
    @NonNull
    public final FrameLayout parent;

    /**
     * The partialWidthLine and wholeWidthLine fields are typed as plain View. bind does not cast
     * them, so any widget class satisfies them and only an absent ID makes bind fail.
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
    public final LinearLayout phoneContainerVip;

    @NonNull
    public final LinearLayout phoneNrCheckBoxContainer;

    @NonNull
    public final LinearLayout phoneNrContainer;

    /**
     * Bound from the platform ID android.R.id.progress rather than the package's R class, so the
     * layout has to use the android namespace ID for this view.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * Spinner bound from R.id.sCountry; sCountry1 below is a second Spinner with its own ID, and
     * both must exist.
     */
    @NonNull
    public final Spinner sCountry;

    @NonNull
    public final Spinner sCountry1;

    @NonNull
    public final TextView secondStepRecordingTitle;

    /**
     * Declared as TextView, not Button, despite its name. Because Button extends TextView, the
     * layout may declare a Button here, but callers see only TextView methods.
     */
    @NonNull
    public final TextView secondaryButton;

    @NonNull
    public final ImageView skipExpiryDateImageView;

    @NonNull
    public final LinearLayout skipExpiryDateLayout;

    /**
     * Button bound from R.id.startident_vip, separate from buttonNext and mainButton.
     */
    @NonNull
    public final Button startidentVip;

    @NonNull
    public final TextView stepIntroText;

    @NonNull
    public final TextView textMobileNr;

    @NonNull
    public final TextView textStepEmail;

    @NonNull
    public final TextView textViewApprovalHelp;

    @NonNull
    public final TextView textViewIdHelp;

    @NonNull
    public final TextView textViewPrivacyPolicy;

    @NonNull
    public final TextView textViewPrivacyPolicyVip;

    @NonNull
    public final TextView textViewTerms;

    @NonNull
    public final TextView textViewTermsOfUse;

    @NonNull
    public final TextView textViewTermsOfUseVip;

    @NonNull
    public final LinearLayout titleConsentVip;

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
    public final LottieAnimationView usedLogo;

    /**
     * Bound from R.id.vip_starting_progressBar, independent of the progress field that uses the
     * platform ID.
     */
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

    private ActivityOverviewCheckBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button buttonNext,
            @NonNull TextView checkScreenConsentHeader,
            @NonNull TextView checkScreenConsentHeaderVip,
            @NonNull TextView checkScreenDocumentDateHeader,
            @NonNull LinearLayout checkScreenDocumentDateLayout,
            @NonNull TextView checkScreenDocumentDateNotPresentTextView,
            @NonNull EditText checkScreenDocumentDateText,
            @NonNull TextView checkScreenDocumentDateTextView,
            @NonNull TextView checkScreenDocumentHeader,
            @NonNull LinearLayout checkScreenDocumentLayout,
            @NonNull TextView checkScreenDocumentText,
            @NonNull TextView checkScreenEMailHeader,
            @NonNull TextView checkScreenEMailHeaderVip,
            @NonNull TextView checkScreenIdentToken,
            @NonNull TextView checkScreenMobileNumberHeader,
            @NonNull TextView checkScreenMobileNumberHeaderVip,
            @NonNull ScrollView checkScreenScrollView,
            @NonNull ScrollView checkScreenScrollViewPlus,
            @NonNull AppCompatCheckBox checkboxConsentVip,
            @NonNull CheckBox checkboxEmailVip,
            @NonNull AppCompatCheckBox checkboxPhoneVip,
            @NonNull TextView descriptionConsentVip,
            @NonNull TextView descriptionEmailVip,
            @NonNull TextView descriptionPhoneNRVip,
            @NonNull LinearLayout documentLayout,
            @NonNull EditText editTextEmail,
            @NonNull EditText editTextPhoneNr,
            @NonNull EditText editTextPhoneNrVip,
            @NonNull EditText editTextemailVip,
            @NonNull LinearLayout emailContainer,
            @NonNull LinearLayout emailContainerVip,
            @NonNull LottieAnimationView idnowLogoRetriesScreen,
            @NonNull ImageView imageViewApproval,
            @NonNull ImageView imageViewEmail,
            @NonNull ImageView imageViewId,
            @NonNull ImageView imageViewMobileNr,
            @NonNull ImageView imageViewRecording,
            @NonNull RelativeLayout layoutOverviewVideoIdent,
            @NonNull RelativeLayout layoutOverviewVideoIdentPlus,
            @NonNull LinearLayout linLayoutApprovalExplanation,
            @NonNull LinearLayout linLayoutIdExplanation,
            @NonNull LinearLayout linLayoutRecordingAgreement,
            @NonNull Button mainButton,
            @NonNull ClickableTextView oneLineAGB,
            @NonNull TextView overviewTitleVip,
            @NonNull FrameLayout parent,
            @NonNull View partialWidthLineFour,
            @NonNull View partialWidthLineOne,
            @NonNull View partialWidthLineThreeDocument,
            @NonNull View partialWidthLineThreeDocumentDate,
            @NonNull View partialWidthLineTwo,
            @NonNull LinearLayout phoneContainerVip,
            @NonNull LinearLayout phoneNrCheckBoxContainer,
            @NonNull LinearLayout phoneNrContainer,
            @NonNull ProgressBar progress,
            @NonNull Spinner sCountry,
            @NonNull Spinner sCountry1,
            @NonNull TextView secondStepRecordingTitle,
            @NonNull TextView secondaryButton,
            @NonNull ImageView skipExpiryDateImageView,
            @NonNull LinearLayout skipExpiryDateLayout,
            @NonNull Button startidentVip,
            @NonNull TextView stepIntroText,
            @NonNull TextView textMobileNr,
            @NonNull TextView textStepEmail,
            @NonNull TextView textViewApprovalHelp,
            @NonNull TextView textViewIdHelp,
            @NonNull TextView textViewPrivacyPolicy,
            @NonNull TextView textViewPrivacyPolicyVip,
            @NonNull TextView textViewTerms,
            @NonNull TextView textViewTermsOfUse,
            @NonNull TextView textViewTermsOfUseVip,
            @NonNull LinearLayout titleConsentVip,
            @NonNull LottieAnimationView tokenRetriesAgentImage,
            @NonNull LinearLayout tokenRetriesButtonsLayout,
            @NonNull LinearLayout tokenRetriesLayout,
            @NonNull TextView tokenRetriesMessage,
            @NonNull TextView tokenRetriesTitle,
            @NonNull LottieAnimationView usedLogo,
            @NonNull ProgressBar vipStartingProgressBar,
            @NonNull View wholeWidthLineFour,
            @NonNull View wholeWidthLineOne,
            @NonNull View wholeWidthLineThree,
            @NonNull View wholeWidthLineTwo
    ) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.checkScreenConsentHeader = checkScreenConsentHeader;
        this.checkScreenConsentHeaderVip = checkScreenConsentHeaderVip;
        this.checkScreenDocumentDateHeader = checkScreenDocumentDateHeader;
        this.checkScreenDocumentDateLayout = checkScreenDocumentDateLayout;
        // The semicolon on the following line still ends this one assignment; the line break does
        // not change the statement.
        this.checkScreenDocumentDateNotPresentTextView = checkScreenDocumentDateNotPresentTextView
        ;
        this.checkScreenDocumentDateText = checkScreenDocumentDateText;
        this.checkScreenDocumentDateTextView = checkScreenDocumentDateTextView;
        this.checkScreenDocumentHeader = checkScreenDocumentHeader;
        this.checkScreenDocumentLayout = checkScreenDocumentLayout;
        this.checkScreenDocumentText = checkScreenDocumentText;
        this.checkScreenEMailHeader = checkScreenEMailHeader;
        this.checkScreenEMailHeaderVip = checkScreenEMailHeaderVip;
        this.checkScreenIdentToken = checkScreenIdentToken;
        this.checkScreenMobileNumberHeader = checkScreenMobileNumberHeader;
        this.checkScreenMobileNumberHeaderVip = checkScreenMobileNumberHeaderVip;
        this.checkScreenScrollView = checkScreenScrollView;
        this.checkScreenScrollViewPlus = checkScreenScrollViewPlus;
        this.checkboxConsentVip = checkboxConsentVip;
        this.checkboxEmailVip = checkboxEmailVip;
        this.checkboxPhoneVip = checkboxPhoneVip;
        this.descriptionConsentVip = descriptionConsentVip;
        this.descriptionEmailVip = descriptionEmailVip;
        this.descriptionPhoneNRVip = descriptionPhoneNRVip;
        this.documentLayout = documentLayout;
        this.editTextEmail = editTextEmail;
        this.editTextPhoneNr = editTextPhoneNr;
        this.editTextPhoneNrVip = editTextPhoneNrVip;
        this.editTextemailVip = editTextemailVip;
        this.emailContainer = emailContainer;
        this.emailContainerVip = emailContainerVip;
        this.idnowLogoRetriesScreen = idnowLogoRetriesScreen;
        this.imageViewApproval = imageViewApproval;
        this.imageViewEmail = imageViewEmail;
        this.imageViewId = imageViewId;
        this.imageViewMobileNr = imageViewMobileNr;
        this.imageViewRecording = imageViewRecording;
        this.layoutOverviewVideoIdent = layoutOverviewVideoIdent;
        this.layoutOverviewVideoIdentPlus = layoutOverviewVideoIdentPlus;
        this.linLayoutApprovalExplanation = linLayoutApprovalExplanation;
        this.linLayoutIdExplanation = linLayoutIdExplanation;
        this.linLayoutRecordingAgreement = linLayoutRecordingAgreement;
        this.mainButton = mainButton;
        this.oneLineAGB = oneLineAGB;
        this.overviewTitleVip = overviewTitleVip;
        this.parent = parent;
        this.partialWidthLineFour = partialWidthLineFour;
        this.partialWidthLineOne = partialWidthLineOne;
        this.partialWidthLineThreeDocument = partialWidthLineThreeDocument;
        this.partialWidthLineThreeDocumentDate = partialWidthLineThreeDocumentDate;
        this.partialWidthLineTwo = partialWidthLineTwo;
        this.phoneContainerVip = phoneContainerVip;
        this.phoneNrCheckBoxContainer = phoneNrCheckBoxContainer;
        this.phoneNrContainer = phoneNrContainer;
        this.progress = progress;
        this.sCountry = sCountry;
        this.sCountry1 = sCountry1;
        this.secondStepRecordingTitle = secondStepRecordingTitle;
        this.secondaryButton = secondaryButton;
        this.skipExpiryDateImageView = skipExpiryDateImageView;
        this.skipExpiryDateLayout = skipExpiryDateLayout;
        this.startidentVip = startidentVip;
        this.stepIntroText = stepIntroText;
        this.textMobileNr = textMobileNr;
        this.textStepEmail = textStepEmail;
        this.textViewApprovalHelp = textViewApprovalHelp;
        this.textViewIdHelp = textViewIdHelp;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewPrivacyPolicyVip = textViewPrivacyPolicyVip;
        this.textViewTerms = textViewTerms;
        this.textViewTermsOfUse = textViewTermsOfUse;
        this.textViewTermsOfUseVip = textViewTermsOfUseVip;
        this.titleConsentVip = titleConsentVip;
        this.tokenRetriesAgentImage = tokenRetriesAgentImage;
        this.tokenRetriesButtonsLayout = tokenRetriesButtonsLayout;
        this.tokenRetriesLayout = tokenRetriesLayout;
        this.tokenRetriesMessage = tokenRetriesMessage;
        this.tokenRetriesTitle = tokenRetriesTitle;
        this.usedLogo = usedLogo;
        this.vipStartingProgressBar = vipStartingProgressBar;
        this.wholeWidthLineFour = wholeWidthLineFour;
        this.wholeWidthLineOne = wholeWidthLineOne;
        this.wholeWidthLineThree = wholeWidthLineThree;
        this.wholeWidthLineTwo = wholeWidthLineTwo;
    }

    /**
     * Returns FrameLayout instead of the View the ViewBinding interface declares, a covariant
     * return that lets callers use FrameLayout methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the inflater has no container
     * to resolve the XML root's layout parameters against, and the caller must attach getRoot() to
     * the hierarchy itself, for example by setting it as an activity's content view.
     */
    @NonNull
    public static ActivityOverviewCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent supplies layout parameters for the root, and
     * attachToParent decides whether the root is added to parent before binding.
     */
    @NonNull
    public static ActivityOverviewCheckBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true. This keeps
        // the return value the inflated root rather than parent, which bind needs in order to cast
        // it to FrameLayout.
        View root = inflater.inflate(R.layout.activity_overview_check, parent, false);
        // When attachToParent is true, parent is dereferenced here, so a caller passing true must
        // also pass a non-null parent. The root is added at the end of parent's children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, so a missing ID throws only after the root may
        // already have been added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView is a FrameLayout that contains every ID listed below with a
     * compatible view class. It is called by both inflate methods and can be called directly on a
     * root inflated elsewhere.
     */
    @NonNull
    public static ActivityOverviewCheckBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is declared outside the labeled
        // block, the code after the block can read it and report which ID was missing.
        int id;
        // Labeled block whose only exits are the return at its end or a break missingId, which
        // skips the return and falls through to the throw below.
        missingId:
        {
            // Each step sets id before looking it up. Example: if R.id.buttonNext is found but
            // R.id.checkScreenConsentHeader is not, the break happens while id still holds
            // R.id.checkScreenConsentHeader, so the message names that ID.
            id = R.id.buttonNext;
            Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first absence. When several IDs are
            // missing, only the earliest one in this sequence is reported.
            id = R.id.checkScreenConsentHeader;
            TextView checkScreenConsentHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenConsentHeader == null) {
                break missingId;
            }

            // Each cast is checked at runtime. A view of the wrong class under a present ID raises
            // ClassCastException here instead of the missing-view exception, and the same holds
            // for every cast lookup.
            id = R.id.checkScreenConsentHeader_vip;
            TextView checkScreenConsentHeaderVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenConsentHeaderVip == null) {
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

            // The cast is to EditText, matching the field. If the layout declares a non-editable
            // TextView for R.id.checkScreenDocumentDateText, bind fails with ClassCastException.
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

            id = R.id.checkScreenEMailHeader_vip;
            TextView checkScreenEMailHeaderVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenEMailHeaderVip == null) {
                break missingId;
            }

            id = R.id.checkScreenIdentToken;
            TextView checkScreenIdentToken = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenIdentToken == null) {
                break missingId;
            }

            id = R.id.checkScreenMobileNumberHeader;
            TextView checkScreenMobileNumberHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenMobileNumberHeader == null) {
                break missingId;
            }

            id = R.id.checkScreenMobileNumberHeader_vip;
            TextView checkScreenMobileNumberHeaderVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenMobileNumberHeaderVip == null) {
                break missingId;
            }

            id = R.id.checkScreenScrollView;
            ScrollView checkScreenScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenScrollView == null) {
                break missingId;
            }

            id = R.id.checkScreenScrollView_plus;
            ScrollView checkScreenScrollViewPlus = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (checkScreenScrollViewPlus == null) {
                break missingId;
            }

            // Cast to AppCompatCheckBox, which the plain CheckBox class does not satisfy. The
            // layout must use the AppCompat class, or a subclass of it, for this ID and for
            // R.id.checkbox_phone_vip.
            id = R.id.checkbox_consent_vip;
            AppCompatCheckBox checkboxConsentVip = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxConsentVip == null) {
                break missingId;
            }

            // Cast only to CheckBox, so either a CheckBox or an AppCompatCheckBox in the layout
            // passes for R.id.checkbox_email_vip.
            id = R.id.checkbox_email_vip;
            CheckBox checkboxEmailVip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxEmailVip == null) {
                break missingId;
            }

            id = R.id.checkbox_phone_vip;
            AppCompatCheckBox checkboxPhoneVip = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxPhoneVip == null) {
                break missingId;
            }

            id = R.id.description_consent_vip;
            TextView descriptionConsentVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionConsentVip == null) {
                break missingId;
            }

            id = R.id.description_email_vip;
            TextView descriptionEmailVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionEmailVip == null) {
                break missingId;
            }

            id = R.id.description_phoneNR_vip;
            TextView descriptionPhoneNRVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionPhoneNRVip == null) {
                break missingId;
            }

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

            id = R.id.editTextPhoneNr_vip;
            EditText editTextPhoneNrVip = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNrVip == null) {
                break missingId;
            }

            id = R.id.editTextemail_vip;
            EditText editTextemailVip = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextemailVip == null) {
                break missingId;
            }

            id = R.id.emailContainer;
            LinearLayout emailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailContainer == null) {
                break missingId;
            }

            id = R.id.emailContainer_vip;
            LinearLayout emailContainerVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailContainerVip == null) {
                break missingId;
            }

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

            id = R.id.layout_overview_video_ident;
            RelativeLayout layoutOverviewVideoIdent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOverviewVideoIdent == null) {
                break missingId;
            }

            id = R.id.layout_overview_video_ident_plus;
            RelativeLayout layoutOverviewVideoIdentPlus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutOverviewVideoIdentPlus == null) {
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

            id = R.id.main_button;
            Button mainButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            // Cast to the package's ClickableTextView; a plain TextView under this ID fails the
            // cast.
            id = R.id.oneLineAGB;
            ClickableTextView oneLineAGB = (ClickableTextView) ViewBindings.findChildViewById(rootView, id);
            if (oneLineAGB == null) {
                break missingId;
            }

            id = R.id.overview_title_vip;
            TextView overviewTitleVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overviewTitleVip == null) {
                break missingId;
            }

            // No lookup and no null check. The root is cast directly, so a root that is not a
            // FrameLayout throws ClassCastException here, after the lookups above have succeeded.
            FrameLayout parent = (FrameLayout) rootView;

            id = R.id.partialWidthLineFour;
            // Returned as plain View without a cast, so only a null result can stop binding at
            // this step.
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

            id = R.id.phoneContainer_vip;
            LinearLayout phoneContainerVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneContainerVip == null) {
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

            // The only lookup that uses the platform R class. The ID reported on failure then
            // resolves to a name in the android package rather than the SDK's own.
            id = android.R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.sCountry;
            Spinner sCountry = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (sCountry == null) {
                break missingId;
            }

            id = R.id.sCountry1;
            Spinner sCountry1 = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (sCountry1 == null) {
                break missingId;
            }

            id = R.id.second_step_recording_title;
            TextView secondStepRecordingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondStepRecordingTitle == null) {
                break missingId;
            }

            // Cast to TextView. This lookup succeeds for a Button or any other TextView subclass
            // in the layout.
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

            id = R.id.startident_vip;
            Button startidentVip = (Button) ViewBindings.findChildViewById(rootView, id);
            if (startidentVip == null) {
                break missingId;
            }

            id = R.id.step_intro_text;
            TextView stepIntroText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stepIntroText == null) {
                break missingId;
            }

            id = R.id.text_mobile_nr;
            TextView textMobileNr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textMobileNr == null) {
                break missingId;
            }

            id = R.id.text_step_email;
            TextView textStepEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textStepEmail == null) {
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

            id = R.id.textViewPrivacyPolicy_vip;
            TextView textViewPrivacyPolicyVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewPrivacyPolicyVip == null) {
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

            id = R.id.textViewTermsOfUse_vip;
            TextView textViewTermsOfUseVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTermsOfUseVip == null) {
                break missingId;
            }

            id = R.id.title_consent_vip;
            LinearLayout titleConsentVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleConsentVip == null) {
                break missingId;
            }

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

            id = R.id.used_logo;
            LottieAnimationView usedLogo = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (usedLogo == null) {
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

            // Last lookup in the chain. Passing its null check is the only way to reach the
            // return, so every earlier check has passed as well.
            id = R.id.wholeWidthLineTwo;
            View wholeWidthLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (wholeWidthLineTwo == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout again for the rootView parameter, and parent holds
            // the same object from the earlier cast, so both fields refer to one view.
            return new ActivityOverviewCheckBinding((FrameLayout) rootView, buttonNext,
                    checkScreenConsentHeader, checkScreenConsentHeaderVip,
                    checkScreenDocumentDateHeader, checkScreenDocumentDateLayout,
                    checkScreenDocumentDateNotPresentTextView, checkScreenDocumentDateText,
                    checkScreenDocumentDateTextView, checkScreenDocumentHeader,
                    checkScreenDocumentLayout, checkScreenDocumentText, checkScreenEMailHeader,
                    checkScreenEMailHeaderVip, checkScreenIdentToken,
                    checkScreenMobileNumberHeader, checkScreenMobileNumberHeaderVip,
                    checkScreenScrollView, checkScreenScrollViewPlus, checkboxConsentVip,
                    checkboxEmailVip, checkboxPhoneVip, descriptionConsentVip, descriptionEmailVip, descriptionPhoneNRVip,
                    documentLayout, editTextEmail, editTextPhoneNr, editTextPhoneNrVip, editTextemailVip,
                    emailContainer, emailContainerVip, idnowLogoRetriesScreen, imageViewApproval,
                    imageViewEmail, imageViewId, imageViewMobileNr, imageViewRecording,
                    layoutOverviewVideoIdent, layoutOverviewVideoIdentPlus,
                    linLayoutApprovalExplanation, linLayoutIdExplanation, linLayoutRecordingAgreement,
                    mainButton, oneLineAGB, overviewTitleVip, parent, partialWidthLineFour,
                    partialWidthLineOne, partialWidthLineThreeDocument,
                    partialWidthLineThreeDocumentDate, partialWidthLineTwo, phoneContainerVip,
                    phoneNrCheckBoxContainer, phoneNrContainer, progress, sCountry, sCountry1,
                    secondStepRecordingTitle, secondaryButton, skipExpiryDateImageView,
                    skipExpiryDateLayout, startidentVip, stepIntroText, textMobileNr,
                    textStepEmail, textViewApprovalHelp, textViewIdHelp, textViewPrivacyPolicy,
                    textViewPrivacyPolicyVip, textViewTerms, textViewTermsOfUse,
                    textViewTermsOfUseVip, titleConsentVip, tokenRetriesAgentImage,
                    tokenRetriesButtonsLayout, tokenRetriesLayout, tokenRetriesMessage,
                    tokenRetriesTitle, usedLogo, vipStartingProgressBar, wholeWidthLineFour,
                    wholeWidthLineOne, wholeWidthLineThree, wholeWidthLineTwo);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name of the form package:type/entry, and it throws Resources.NotFoundException
        // instead if the ID has no name in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException whose message carries the resource
        // name from the line above, so the failing ID can be identified from the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
