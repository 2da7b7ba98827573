/*
 * Gives typed, non-null references to the views of the activity_call_quality_check layout, so
 * callers skip repeated lookups and casts. Callers get an instance from inflate, which inflates
 * that layout and passes the new root to bind, or by calling bind on a root they already hold.
 * bind treats the root as a FrameLayout and resolves 87 descendant views by id in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find, and only when all are
 * present does it call the private constructor. The instance keeps each view in a final field and
 * returns the root from getRoot.
 */
package de.valvidex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import de.valvidex.sdk.R;
import de.valvidex.sdk.views.CallQualityLightView;
import de.valvidex.sdk.views.LockableScrollView;

/**
 * Holds one final field per bound view plus the root. The constructor is private, so instances
 * come only from bind or the two inflate overloads, and each of those ends in bind. The
 * ViewBinding interface it implements requires only getRoot.
 */
public final class ActivityCallQualityCheckBinding implements ViewBinding {

    /**
     * Declared as a plain View, so bind casts nothing here and any widget carrying
     * R.id.callQualityActiveView qualifies. It is the first of the 87 lookups, so whenever this id
     * is absent the error names it, no matter which later ids are also absent.
     */
    @NonNull
    public final View callQualityActiveView;

    /**
     * Second lookup in bind. The view found under R.id.callQualityCheckAudioLabel must be a
     * TextView or a subclass such as Button. Otherwise the cast throws ClassCastException rather
     * than the missing-view error.
     */
    @NonNull
    public final TextView callQualityCheckAudioLabel;

    /**
     * Third lookup, and it must be a LinearLayout. A FrameLayout or RelativeLayout carrying this
     * id would fail the cast in bind even though the id exists in the layout.
     */
    @NonNull
    public final LinearLayout callQualityCheckAudioLayout;

    /**
     * Fourth lookup, cast to TextView. Like every field here it is final and set once in the
     * constructor, so pointing it at a different view means creating a new binding, not
     * reassigning the field.
     */
    @NonNull
    public final TextView callQualityCheckBandwidthLabel;

    /**
     * Fifth lookup, cast to LinearLayout. If it is absent, bind stops before it ever casts the
     * root to FrameLayout, because that cast comes after the sixth lookup.
     */
    @NonNull
    public final LinearLayout callQualityCheckBandwidthLayout;

    /**
     * Sixth lookup and the last one before bind casts the root itself. A missing id here produces
     * the NullPointerException. A root that is not a FrameLayout surfaces only after this lookup
     * succeeds.
     */
    @NonNull
    public final LinearLayout callQualityCheckLabelLayout;

    /**
     * Never searched for by id: bind casts the view it receives to FrameLayout and stores that
     * same object here and in rootView. This field and getRoot() therefore return one instance. A
     * layout whose root is not a FrameLayout fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout callQualityCheckMainLayout;

    /**
     * Seventh lookup and the first after the root cast, and it must be a LinearLayout. It is
     * searched for beneath the root, never on the root itself.
     */
    @NonNull
    public final LinearLayout callQualityCheckResultLayout;

    /**
     * Eighth lookup, required to be a RelativeLayout. The id and the field name are spelled
     * identically, so the element can be found in the layout by the field name as written.
     */
    @NonNull
    public final RelativeLayout callQualityCheckRunningLayout;

    /**
     * Ninth lookup, cast to LockableScrollView. Any element with R.id.callQualityCheckScollView
     * that is not of that type fails the cast in bind.
     */
    @NonNull
    public final LockableScrollView callQualityCheckScollView;

    /**
     * Tenth lookup, a RelativeLayout. The declared type and the layout element type must agree: a
     * RelativeLayout or a subclass passes the cast, anything else throws.
     */
    @NonNull
    public final RelativeLayout callQualityCheckSubscriberView;

    /**
     * Eleventh lookup, a TextView. Together with the audio and bandwidth labels, it is one of
     * three labels resolved at positions 2, 4 and 11 of the lookup order.
     */
    @NonNull
    public final TextView callQualityCheckVideoLabel;

    /**
     * Twelfth lookup, a LinearLayout. It is the last camelCase id before bind reaches the
     * snake_case id call_quality_check_vip.
     */
    @NonNull
    public final LinearLayout callQualityCheckVideoLayout;

    /**
     * Thirteenth lookup, by the snake_case id R.id.call_quality_check_vip. The field name is that
     * id converted to camelCase, and the cast requires a ScrollView or subclass.
     */
    @NonNull
    public final ScrollView callQualityCheckVip;

    /**
     * Fourteenth lookup, an ImageView found by R.id.callQualityImageAudio. A separate Lottie view,
     * bound by the same id with a _vip suffix, is resolved right after it.
     */
    @NonNull
    public final ImageView callQualityImageAudio;

    /**
     * Fifteenth lookup, by R.id.callQualityImageAudio_vip; the underscore suffix becomes Vip in
     * the field name. The element must be a LottieAnimationView, and a plain ImageView with this
     * id would fail the cast.
     */
    @NonNull
    public final LottieAnimationView callQualityImageAudioVip;

    /**
     * Sixteenth lookup, cast to ImageView. The declared type of each field decides which layout
     * element types pass its cast in bind.
     */
    @NonNull
    public final ImageView callQualityImageBandwidth;

    /**
     * Seventeenth lookup, by R.id.callQualityImageBandwidth_vip, cast to LottieAnimationView from
     * the Lottie library imported above.
     */
    @NonNull
    public final LottieAnimationView callQualityImageBandwidthVip;

    /**
     * Eighteenth lookup, an ImageView. The three ImageView fields for audio, bandwidth and video
     * are resolved at positions 14, 16 and 18, each followed by its _vip Lottie counterpart.
     */
    @NonNull
    public final ImageView callQualityImageVideo;

    /**
     * Nineteenth lookup, by R.id.callQualityImageVideo_vip. It is the last of the six audio,
     * bandwidth and video image fields.
     */
    @NonNull
    public final LottieAnimationView callQualityImageVideoVip;

    /**
     * Twentieth lookup, cast to CallQualityLightView. Lookups follow name order as text, so the
     * lights resolve as One, Three, Two rather than numerically. The constructor parameters follow
     * the same order.
     */
    @NonNull
    public final CallQualityLightView callQualityLightOne;

    /**
     * Twenty-first lookup, ahead of LightTwo. The three light fields share one type, so the
     * constructor would accept them in swapped positions without a compile error. Keep bind's
     * argument list and the parameter list aligned by name.
     */
    @NonNull
    public final CallQualityLightView callQualityLightThree;

    /**
     * Twenty-second lookup and the last CallQualityLightView. Any view carrying
     * R.id.callQualityLightTwo that is not of that type fails the cast.
     */
    @NonNull
    public final CallQualityLightView callQualityLightTwo;

    /**
     * Twenty-third lookup, a LinearLayout. It is resolved separately from the three lights, so
     * bind never checks that the lights actually sit inside it.
     */
    @NonNull
    public final LinearLayout callQualityLights;

    /**
     * Twenty-fourth lookup, a ProgressBar. It is one of three ProgressBar fields, with
     * callQualitySubscriberBar and progress, each resolved by its own id.
     */
    @NonNull
    public final ProgressBar callQualityLoadingSpinner;

    /**
     * Twenty-fifth lookup, cast to TextView. Nothing in this class sets its text; the binding only
     * resolves the reference.
     */
    @NonNull
    public final TextView callQualityProgressText;

    /**
     * Twenty-sixth lookup, a RelativeLayout. It may sit at any depth beneath the root, because the
     * search descends into nested children rather than only the root's direct children.
     */
    @NonNull
    public final RelativeLayout callQualityPublisherView;

    /**
     * Twenty-seventh lookup, cast to Button. A TextView that is not a Button fails here, whereas
     * secondaryButton, typed TextView, accepts either.
     */
    @NonNull
    public final Button callQualityResultButton;

    /**
     * Twenty-eighth lookup, a TextView. If two elements share this id, the search returns the
     * first one it reaches depth-first, and only that one is bound.
     */
    @NonNull
    public final TextView callQualityResultText;

    /**
     * Twenty-ninth lookup. It is typed TextView, so both a plain TextView and a Button carrying
     * R.id.callQualityRetryLink pass the cast.
     */
    @NonNull
    public final TextView callQualityRetryLink;

    /**
     * Thirtieth lookup, a ProgressBar, and the last callQuality* view before the ten suggestion
     * boxes.
     */
    @NonNull
    public final ProgressBar callQualitySubscriberBar;

    /**
     * Thirty-first lookup. The ten suggestion boxes are looked up and passed in text order 1, 10,
     * 2, 3 through 9, so Box10 is resolved second among them, at position 32, not last.
     */
    @NonNull
    public final TextView callQualitySuggestionBox1;

    /**
     * Thirty-second lookup, placed between Box1 and Box2 because names are ordered as text. All
     * ten boxes are TextView parameters, so a positional mix-up among them in the constructor call
     * still compiles but binds the wrong view to a field.
     */
    @NonNull
    public final TextView callQualitySuggestionBox10;

    /**
     * Thirty-third lookup, immediately after Box10. Each box is required on its own, so bind fails
     * when this id is absent even if the container and the other nine boxes are present.
     */
    @NonNull
    public final TextView callQualitySuggestionBox2;

    /**
     * Thirty-fourth lookup, a TextView. If it is absent, bind reports callQualitySuggestionBox3
     * and attempts none of the later ids.
     */
    @NonNull
    public final TextView callQualitySuggestionBox3;

    /**
     * Thirty-fifth lookup. Since every box is mandatory, a layout with fewer than ten boxes cannot
     * be bound by this class.
     */
    @NonNull
    public final TextView callQualitySuggestionBox4;

    /**
     * Thirty-sixth lookup, cast to TextView. The field is public and final, so callers read it
     * directly rather than through a getter.
     */
    @NonNull
    public final TextView callQualitySuggestionBox5;

    /**
     * Thirty-seventh lookup. Like the other boxes, it is found by searching the whole subtree, not
     * the container, so it binds even when placed outside callQualitySuggestionBoxContainer.
     */
    @NonNull
    public final TextView callQualitySuggestionBox6;

    /**
     * Thirty-eighth lookup, a TextView. Worked case: if only Box7 and Box9 are missing, bind stops
     * here and the message names callQualitySuggestionBox7 alone.
     */
    @NonNull
    public final TextView callQualitySuggestionBox7;

    /**
     * Thirty-ninth lookup. If a view with this id exists but is not a TextView, the cast throws
     * ClassCastException before the null check runs; a null result casts without error and reaches
     * that check.
     */
    @NonNull
    public final TextView callQualitySuggestionBox8;

    /**
     * Fortieth lookup and the last box, since 9 sorts after 10 when names are compared as text.
     */
    @NonNull
    public final TextView callQualitySuggestionBox9;

    /**
     * Forty-first lookup, a LinearLayout resolved after all ten boxes. Its presence is checked
     * independently of theirs.
     */
    @NonNull
    public final LinearLayout callQualitySuggestionBoxContainer;

    /**
     * Forty-second lookup, a TextView. It is distinct from title and connectionVipTitle, which are
     * bound by their own ids.
     */
    @NonNull
    public final TextView callQualityTitleText;

    /**
     * Forty-third lookup, by R.id.checkScreenScrollView_plus; the _plus suffix becomes Plus in the
     * field name. The element must be a ScrollView or subclass.
     */
    @NonNull
    public final ScrollView checkScreenScrollViewPlus;

    /**
     * Forty-fourth lookup, by R.id.connection_vip_desc. Each connection_vip_* id maps to a
     * camelCase field with any trailing number joined on, as connection_vip_good_1 becomes
     * connectionVipGood1.
     */
    @NonNull
    public final TextView connectionVipDesc;

    /**
     * Forty-fifth lookup, a TextView. The three good_* texts are resolved at positions 45 to 47 in
     * numeric order, since single digits sort the same as text.
     */
    @NonNull
    public final TextView connectionVipGood1;

    /**
     * Forty-sixth lookup, by R.id.connection_vip_good_2, cast to TextView.
     */
    @NonNull
    public final TextView connectionVipGood2;

    /**
     * Forty-seventh lookup, by R.id.connection_vip_good_3, and the last of the good_* texts.
     */
    @NonNull
    public final TextView connectionVipGood3;

    /**
     * Forty-eighth lookup, by R.id.connection_vip_other_button, cast to Button. It is one of five
     * Button-typed fields, alongside callQualityResultButton, mainButton, retrycqc and startident.
     */
    @NonNull
    public final Button connectionVipOtherButton;

    /**
     * Forty-ninth lookup, by R.id.connection_vip_other_desc_1, a TextView.
     */
    @NonNull
    public final TextView connectionVipOtherDesc1;

    /**
     * Fiftieth lookup, by R.id.connection_vip_other_desc_2, a TextView.
     */
    @NonNull
    public final TextView connectionVipOtherDesc2;

    /**
     * Fifty-first lookup, by R.id.connection_vip_other_desc_3, and the last of the three numbered
     * descriptions in this group.
     */
    @NonNull
    public final TextView connectionVipOtherDesc3;

    /**
     * Fifty-second lookup, by R.id.connection_vip_other_result, cast to TextView.
     */
    @NonNull
    public final TextView connectionVipOtherResult;

    /**
     * Fifty-third lookup. Within the connection_vip_other_* group the order is button, desc_1 to
     * desc_3, result, title. That order is alphabetical and need not match where the views appear
     * on screen.
     */
    @NonNull
    public final TextView connectionVipOtherTitle;

    /**
     * Fifty-fourth lookup, by R.id.connection_vip_status, a TextView.
     */
    @NonNull
    public final TextView connectionVipStatus;

    /**
     * Fifty-fifth lookup, by R.id.connection_vip_title, and the last connection_vip_* id.
     */
    @NonNull
    public final TextView connectionVipTitle;

    /**
     * Fifty-sixth lookup. The unnumbered description comes before description1, as it would in
     * text order.
     */
    @NonNull
    public final TextView description;

    /**
     * Fifty-seventh lookup, by R.id.description1, a TextView.
     */
    @NonNull
    public final TextView description1;

    /**
     * Fifty-eighth lookup, by R.id.description2. Worked case: if this is the first absent id, the
     * thrown message ends in id/description2.
     */
    @NonNull
    public final TextView description2;

    /**
     * Fifty-ninth lookup, by R.id.description3, the last of the description group.
     */
    @NonNull
    public final TextView description3;

    /**
     * Sixtieth lookup, by R.id.document_layout, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout documentLayout;

    /**
     * Sixty-first lookup, by R.id.good_internet_connection, a LinearLayout.
     * otherInternetConnection is a RelativeLayout, so these two similarly named containers need
     * different element types.
     */
    @NonNull
    public final LinearLayout goodInternetConnection;

    /**
     * Sixty-second lookup, by the snake_case form of this field's name, cast to
     * LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView idnowLogoRetriesScreen;

    /**
     * Sixty-third lookup. The id R.id.linearlayoutAfterCQC already matches the field name, so no
     * case conversion applies.
     */
    @NonNull
    public final LinearLayout linearlayoutAfterCQC;

    /**
     * Sixty-fourth lookup, typed as a plain View like callQualityActiveView. bind therefore checks
     * only that it exists, never its element type.
     */
    @NonNull
    public final View linedivider;

    /**
     * Sixty-fifth lookup. Unlike callQualityLoadingSpinner, it is typed LottieAnimationView, so a
     * ProgressBar with this id would fail the cast.
     */
    @NonNull
    public final LottieAnimationView loaderSpinner;

    /**
     * Sixty-sixth lookup, by R.id.main_button, cast to Button.
     */
    @NonNull
    public final Button mainButton;

    /**
     * Sixty-seventh lookup, by R.id.new_cqc, a RelativeLayout. It is required just as oldCqc is,
     * so a layout lacking either cannot be bound.
     */
    @NonNull
    public final RelativeLayout newCqc;

    /**
     * Sixty-eighth lookup, by R.id.old_cqc, a RelativeLayout resolved right after newCqc.
     */
    @NonNull
    public final RelativeLayout oldCqc;

    /**
     * Sixty-ninth lookup, by R.id.other_internet_connection, and it must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout otherInternetConnection;

    /**
     * Seventieth lookup, by R.id.point1, a TextView.
     */
    @NonNull
    public final TextView point1;

    /**
     * Seventy-first lookup, by R.id.point2, a TextView.
     */
    @NonNull
    public final TextView point2;

    /**
     * Seventy-second lookup, by R.id.point3, the last of the three points.
     */
    @NonNull
    public final TextView point3;

    /**
     * Seventy-third lookup, and the only one that uses a platform id, android.R.id.progress,
     * rather than one from this package's resources. The layout must give the ProgressBar that
     * platform id.
     */
    @NonNull
    public final ProgressBar progress;

    /**
     * Seventy-fourth lookup, cast to Button. The id retrycqc matches the field name exactly.
     */
    @NonNull
    public final Button retrycqc;

    /**
     * The same FrameLayout as callQualityCheckMainLayout, since bind passes that one object for
     * both. It is private and reached only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Seventy-fifth lookup. Although named as a button, it is typed TextView, so either a TextView
     * or a Button carrying R.id.secondary_button passes the cast.
     */
    @NonNull
    public final TextView secondaryButton;

    /**
     * Seventy-sixth lookup, by R.id.startident, cast to Button.
     */
    @NonNull
    public final Button startident;

    /**
     * Seventy-seventh lookup, by R.id.status_image, a LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView statusImage;

    /**
     * Seventy-eighth lookup, by R.id.status_image_good, a LottieAnimationView resolved right after
     * statusImage.
     */
    @NonNull
    public final LottieAnimationView statusImageGood;

    /**
     * Seventy-ninth lookup, by R.id.tableLayout, cast to TableLayout.
     */
    @NonNull
    public final TableLayout tableLayout;

    /**
     * Eightieth lookup, by R.id.title from this package's resources. Contrast progress, which uses
     * a platform id; a view tagged with android.R.id.title instead would not be found here.
     */
    @NonNull
    public final TextView title;

    /**
     * Eighty-first lookup, by R.id.token_retries_agent_image, a LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView tokenRetriesAgentImage;

    /**
     * Eighty-second lookup, by R.id.token_retries_buttons_layout, a LinearLayout.
     */
    @NonNull
    public final LinearLayout tokenRetriesButtonsLayout;

    /**
     * Eighty-third lookup, by R.id.token_retries_layout, a LinearLayout resolved independently of
     * the buttons layout before it.
     */
    @NonNull
    public final LinearLayout tokenRetriesLayout;

    /**
     * Eighty-fourth lookup, by R.id.token_retries_message, a TextView.
     */
    @NonNull
    public final TextView tokenRetriesMessage;

    /**
     * Eighty-fifth lookup, by R.id.token_retries_title, the last token_retries_* id.
     */
    @NonNull
    public final TextView tokenRetriesTitle;

    /**
     * Eighty-sixth lookup, by R.id.used_logo_cqc, a LottieAnimationView.
     */
    @NonNull
    public final LottieAnimationView usedLogoCqc;

    /**
     * Eighty-seventh and final lookup, by R.id.used_logo_cqc_other. bind builds the binding only
     * after this one is found.
     */
    @NonNull
    public final LottieAnimationView usedLogoCqcOther;

    /**
     * Private, so bind is the only caller shown. It takes the root first, then the 88 public views
     * in field declaration order. It checks nothing itself; the non-null guarantee comes from
     * bind's checks. Many parameters share a type, so reordering bind's arguments still compiles
     * but silently binds views to the wrong fields.
     */
    private ActivityCallQualityCheckBinding(@NonNull FrameLayout rootView, @NonNull View callQualityActiveView, @NonNull TextView callQualityCheckAudioLabel, @NonNull LinearLayout callQualityCheckAudioLayout, @NonNull TextView callQualityCheckBandwidthLabel, @NonNull LinearLayout callQualityCheckBandwidthLayout, @NonNull LinearLayout callQualityCheckLabelLayout, @NonNull FrameLayout callQualityCheckMainLayout, @NonNull LinearLayout callQualityCheckResultLayout, @NonNull RelativeLayout callQualityCheckRunningLayout, @NonNull LockableScrollView callQualityCheckScollView, @NonNull RelativeLayout callQualityCheckSubscriberView, @NonNull TextView callQualityCheckVideoLabel, @NonNull LinearLayout callQualityCheckVideoLayout, @NonNull ScrollView callQualityCheckVip, @NonNull ImageView callQualityImageAudio, @NonNull LottieAnimationView callQualityImageAudioVip, @NonNull ImageView callQualityImageBandwidth, @NonNull LottieAnimationView callQualityImageBandwidthVip, @NonNull ImageView callQualityImageVideo, @NonNull LottieAnimationView callQualityImageVideoVip, @NonNull CallQualityLightView callQualityLightOne, @NonNull CallQualityLightView callQualityLightThree, @NonNull CallQualityLightView callQualityLightTwo, @NonNull LinearLayout callQualityLights, @NonNull ProgressBar callQualityLoadingSpinner, @NonNull TextView callQualityProgressText, @NonNull RelativeLayout callQualityPublisherView, @NonNull Button callQualityResultButton, @NonNull TextView callQualityResultText, @NonNull TextView callQualityRetryLink, @NonNull ProgressBar callQualitySubscriberBar, @NonNull TextView callQualitySuggestionBox1, @NonNull TextView callQualitySuggestionBox10, @NonNull TextView callQualitySuggestionBox2, @NonNull TextView callQualitySuggestionBox3, @NonNull TextView callQualitySuggestionBox4, @NonNull TextView callQualitySuggestionBox5, @NonNull TextView callQualitySuggestionBox6, @NonNull TextView callQualitySuggestionBox7, @NonNull TextView callQualitySuggestionBox8, @NonNull TextView callQualitySuggestionBox9, @NonNull LinearLayout callQualitySuggestionBoxContainer, @NonNull TextView callQualityTitleText, @NonNull ScrollView checkScreenScrollViewPlus, @NonNull TextView connectionVipDesc, @NonNull TextView connectionVipGood1, @NonNull TextView connectionVipGood2, @NonNull TextView connectionVipGood3, @NonNull Button connectionVipOtherButton, @NonNull TextView connectionVipOtherDesc1, @NonNull TextView connectionVipOtherDesc2, @NonNull TextView connectionVipOtherDesc3, @NonNull TextView connectionVipOtherResult, @NonNull TextView connectionVipOtherTitle, @NonNull TextView connectionVipStatus, @NonNull TextView connectionVipTitle, @NonNull TextView description, @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3, @NonNull LinearLayout documentLayout, @NonNull LinearLayout goodInternetConnection, @NonNull LottieAnimationView idnowLogoRetriesScreen, @NonNull LinearLayout linearlayoutAfterCQC, @NonNull View linedivider, @NonNull LottieAnimationView loaderSpinner, @NonNull Button mainButton, @NonNull RelativeLayout newCqc, @NonNull RelativeLayout oldCqc, @NonNull RelativeLayout otherInternetConnection, @NonNull TextView point1, @NonNull TextView point2, @NonNull TextView point3, @NonNull ProgressBar progress, @NonNull Button retrycqc, @NonNull TextView secondaryButton, @NonNull Button startident, @NonNull LottieAnimationView statusImage, @NonNull LottieAnimationView statusImageGood, @NonNull TableLayout tableLayout, @NonNull TextView title, @NonNull LottieAnimationView tokenRetriesAgentImage, @NonNull LinearLayout tokenRetriesButtonsLayout, @NonNull LinearLayout tokenRetriesLayout, @NonNull TextView tokenRetriesMessage, @NonNull TextView tokenRetriesTitle, @NonNull LottieAnimationView usedLogoCqc, @NonNull LottieAnimationView usedLogoCqcOther) {
        // bind passes callQualityCheckMainLayout here as well as in the eighth parameter, so
        // rootView and that field refer to one object.
        this.rootView = rootView;
        this.callQualityActiveView = callQualityActiveView;
        this.callQualityCheckAudioLabel = callQualityCheckAudioLabel;
        this.callQualityCheckAudioLayout = callQualityCheckAudioLayout;
        this.callQualityCheckBandwidthLabel = callQualityCheckBandwidthLabel;
        this.callQualityCheckBandwidthLayout = callQualityCheckBandwidthLayout;
        this.callQualityCheckLabelLayout = callQualityCheckLabelLayout;
        this.callQualityCheckMainLayout = callQualityCheckMainLayout;
        this.callQualityCheckResultLayout = callQualityCheckResultLayout;
        this.callQualityCheckRunningLayout = callQualityCheckRunningLayout;
        this.callQualityCheckScollView = callQualityCheckScollView;
        this.callQualityCheckSubscriberView = callQualityCheckSubscriberView;
        this.callQualityCheckVideoLabel = callQualityCheckVideoLabel;
        this.callQualityCheckVideoLayout = callQualityCheckVideoLayout;
        this.callQualityCheckVip = callQualityCheckVip;
        this.callQualityImageAudio = callQualityImageAudio;
        this.callQualityImageAudioVip = callQualityImageAudioVip;
        this.callQualityImageBandwidth = callQualityImageBandwidth;
        this.callQualityImageBandwidthVip = callQualityImageBandwidthVip;
        this.callQualityImageVideo = callQualityImageVideo;
        this.callQualityImageVideoVip = callQualityImageVideoVip;
        this.callQualityLightOne = callQualityLightOne;
        this.callQualityLightThree = callQualityLightThree;
        this.callQualityLightTwo = callQualityLightTwo;
        this.callQualityLights = callQualityLights;
        this.callQualityLoadingSpinner = callQualityLoadingSpinner;
        this.callQualityProgressText = callQualityProgressText;
        this.callQualityPublisherView = callQualityPublisherView;
        this.callQualityResultButton = callQualityResultButton;
        this.callQualityResultText = callQualityResultText;
        this.callQualityRetryLink = callQualityRetryLink;
        this.callQualitySubscriberBar = callQualitySubscriberBar;
        // Box10 is assigned between Box1 and Box2, matching the text order of the parameter list.
        // Names, not positions, tie each assignment to its field.
        this.callQualitySuggestionBox1 = callQualitySuggestionBox1;
        this.callQualitySuggestionBox10 = callQualitySuggestionBox10;
        this.callQualitySuggestionBox2 = callQualitySuggestionBox2;
        this.callQualitySuggestionBox3 = callQualitySuggestionBox3;
        this.callQualitySuggestionBox4 = callQualitySuggestionBox4;
        this.callQualitySuggestionBox5 = callQualitySuggestionBox5;
        this.callQualitySuggestionBox6 = callQualitySuggestionBox6;
        this.callQualitySuggestionBox7 = callQualitySuggestionBox7;
        this.callQualitySuggestionBox8 = callQualitySuggestionBox8;
        this.callQualitySuggestionBox9 = callQualitySuggestionBox9;
        this.callQualitySuggestionBoxContainer = callQualitySuggestionBoxContainer;
        this.callQualityTitleText = callQualityTitleText;
        this.checkScreenScrollViewPlus = checkScreenScrollViewPlus;
        this.connectionVipDesc = connectionVipDesc;
        this.connectionVipGood1 = connectionVipGood1;
        this.connectionVipGood2 = connectionVipGood2;
        this.connectionVipGood3 = connectionVipGood3;
        this.connectionVipOtherButton = connectionVipOtherButton;
        this.connectionVipOtherDesc1 = connectionVipOtherDesc1;
        this.connectionVipOtherDesc2 = connectionVipOtherDesc2;
        this.connectionVipOtherDesc3 = connectionVipOtherDesc3;
        this.connectionVipOtherResult = connectionVipOtherResult;
        this.connectionVipOtherTitle = connectionVipOtherTitle;
        this.connectionVipStatus = connectionVipStatus;
        this.connectionVipTitle = connectionVipTitle;
        this.description = description;
        this.description1 = description1;
        this.description2 = description2;
        this.description3 = description3;
        this.documentLayout = documentLayout;
        this.goodInternetConnection = goodInternetConnection;
        this.idnowLogoRetriesScreen = idnowLogoRetriesScreen;
        this.linearlayoutAfterCQC = linearlayoutAfterCQC;
        this.linedivider = linedivider;
        this.loaderSpinner = loaderSpinner;
        this.mainButton = mainButton;
        this.newCqc = newCqc;
        this.oldCqc = oldCqc;
        this.otherInternetConnection = otherInternetConnection;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.progress = progress;
        this.retrycqc = retrycqc;
        this.secondaryButton = secondaryButton;
        this.startident = startident;
        this.statusImage = statusImage;
        this.statusImageGood = statusImageGood;
        this.tableLayout = tableLayout;
        this.title = title;
        this.tokenRetriesAgentImage = tokenRetriesAgentImage;
        this.tokenRetriesButtonsLayout = tokenRetriesButtonsLayout;
        this.tokenRetriesLayout = tokenRetriesLayout;
        this.tokenRetriesMessage = tokenRetriesMessage;
        this.tokenRetriesTitle = tokenRetriesTitle;
        this.usedLogoCqc = usedLogoCqc;
        this.usedLogoCqcOther = usedLogoCqcOther;
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    @NonNull
    public static ActivityCallQualityCheckBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress. When a lookup returns null, the nested
        // ifs fall through to the throw at the end, which reads id to name the missing view. Keep
        // this assign-then-look-up pattern when adding a view, or the message will name the wrong
        // id.
        int id = R.id.callQualityActiveView;
        // findChildViewById searches the descendants of view, not view itself. That is why the
        // root is cast directly further down instead of being looked up.
        View callQualityActiveView = ViewBindings.findChildViewById(view, id);
        if (callQualityActiveView != null) {
            id = R.id.callQualityCheckAudioLabel;
            // The cast is applied to the raw result. A null result casts without error and is
            // caught by the check below, but a present view of the wrong type throws
            // ClassCastException here.
            TextView callQualityCheckAudioLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (callQualityCheckAudioLabel != null) {
                id = R.id.callQualityCheckAudioLayout;
                LinearLayout callQualityCheckAudioLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (callQualityCheckAudioLayout != null) {
                    id = R.id.callQualityCheckBandwidthLabel;
                    TextView callQualityCheckBandwidthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (callQualityCheckBandwidthLabel != null) {
                        id = R.id.callQualityCheckBandwidthLayout;
                        LinearLayout callQualityCheckBandwidthLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (callQualityCheckBandwidthLayout != null) {
                            id = R.id.callQualityCheckLabelLayout;
                            LinearLayout callQualityCheckLabelLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (callQualityCheckLabelLayout != null) {
                                // The root is cast here rather than searched for, so
                                // callQualityCheckMainLayout is the inflated root itself. Because
                                // this cast follows six lookups, a layout missing one of those ids
                                // reports the NullPointerException even when its root is not a
                                // FrameLayout.
                                FrameLayout callQualityCheckMainLayout = (FrameLayout) view;
                                // From here on each successful lookup opens one more nested if.
                                // Any null skips every later lookup and the constructor call,
                                // landing at the throw with id still set to the failed lookup.
                                id = R.id.callQualityCheckResultLayout;
                                LinearLayout callQualityCheckResultLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (callQualityCheckResultLayout != null) {
                                    id = R.id.callQualityCheckRunningLayout;
                                    RelativeLayout callQualityCheckRunningLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (callQualityCheckRunningLayout != null) {
                                        id = R.id.callQualityCheckScollView;
                                        // The cast target is LockableScrollView, so this lookup
                                        // accepts only that type, not every scroll view.
                                        LockableScrollView callQualityCheckScollView = (LockableScrollView) ViewBindings.findChildViewById(view, id);
                                        if (callQualityCheckScollView != null) {
                                            id = R.id.callQualityCheckSubscriberView;
                                            RelativeLayout callQualityCheckSubscriberView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (callQualityCheckSubscriberView != null) {
                                                id = R.id.callQualityCheckVideoLabel;
                                                TextView callQualityCheckVideoLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (callQualityCheckVideoLabel != null) {
                                                    id = R.id.callQualityCheckVideoLayout;
                                                    LinearLayout callQualityCheckVideoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (callQualityCheckVideoLayout != null) {
                                                        // The ids switch to snake_case at this point. Worked
                                                        // mapping: call_quality_check_vip becomes the local
                                                        // and field callQualityCheckVip, so the layout id
                                                        // and the field name differ.
                                                        id = R.id.call_quality_check_vip;
                                                        ScrollView callQualityCheckVip = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                        if (callQualityCheckVip != null) {
                                                            id = R.id.callQualityImageAudio;
                                                            ImageView callQualityImageAudio = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (callQualityImageAudio != null) {
                                                                // The _vip suffix on the id becomes Vip in the local
                                                                // name. The cast target also changes from ImageView
                                                                // to LottieAnimationView.
                                                                id = R.id.callQualityImageAudio_vip;
                                                                LottieAnimationView callQualityImageAudioVip = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                if (callQualityImageAudioVip != null) {
                                                                    id = R.id.callQualityImageBandwidth;
                                                                    ImageView callQualityImageBandwidth = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (callQualityImageBandwidth != null) {
                                                                        id = R.id.callQualityImageBandwidth_vip;
                                                                        LottieAnimationView callQualityImageBandwidthVip = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                        if (callQualityImageBandwidthVip != null) {
                                                                            id = R.id.callQualityImageVideo;
                                                                            ImageView callQualityImageVideo = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (callQualityImageVideo != null) {
                                                                                id = R.id.callQualityImageVideo_vip;
                                                                                LottieAnimationView callQualityImageVideoVip = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                if (callQualityImageVideoVip != null) {
                                                                                    id = R.id.callQualityLightOne;
                                                                                    // The lights are resolved in the order One, Three,
                                                                                    // Two because names are compared as text. The
                                                                                    // constructor call below passes them in that same
                                                                                    // order.
                                                                                    CallQualityLightView callQualityLightOne = (CallQualityLightView) ViewBindings.findChildViewById(view, id);
                                                                                    if (callQualityLightOne != null) {
                                                                                        id = R.id.callQualityLightThree;
                                                                                        CallQualityLightView callQualityLightThree = (CallQualityLightView) ViewBindings.findChildViewById(view, id);
                                                                                        if (callQualityLightThree != null) {
                                                                                            id = R.id.callQualityLightTwo;
                                                                                            CallQualityLightView callQualityLightTwo = (CallQualityLightView) ViewBindings.findChildViewById(view, id);
                                                                                            if (callQualityLightTwo != null) {
                                                                                                id = R.id.callQualityLights;
                                                                                                LinearLayout callQualityLights = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (callQualityLights != null) {
                                                                                                    id = R.id.callQualityLoadingSpinner;
                                                                                                    ProgressBar callQualityLoadingSpinner = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                                    if (callQualityLoadingSpinner != null) {
                                                                                                        id = R.id.callQualityProgressText;
                                                                                                        TextView callQualityProgressText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (callQualityProgressText != null) {
                                                                                                            id = R.id.callQualityPublisherView;
                                                                                                            RelativeLayout callQualityPublisherView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (callQualityPublisherView != null) {
                                                                                                                id = R.id.callQualityResultButton;
                                                                                                                Button callQualityResultButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                if (callQualityResultButton != null) {
                                                                                                                    id = R.id.callQualityResultText;
                                                                                                                    TextView callQualityResultText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (callQualityResultText != null) {
                                                                                                                        id = R.id.callQualityRetryLink;
                                                                                                                        TextView callQualityRetryLink = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (callQualityRetryLink != null) {
                                                                                                                            id = R.id.callQualitySubscriberBar;
                                                                                                                            ProgressBar callQualitySubscriberBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (callQualitySubscriberBar != null) {
                                                                                                                                id = R.id.callQualitySuggestionBox1;
                                                                                                                                // The ten suggestion boxes follow, resolved in the
                                                                                                                                // order 1, 10, 2 through 9. A missing box stops bind
                                                                                                                                // at that box no matter which later boxes exist.
                                                                                                                                TextView callQualitySuggestionBox1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (callQualitySuggestionBox1 != null) {
                                                                                                                                    id = R.id.callQualitySuggestionBox10;
                                                                                                                                    // Box10 comes second because "10" sorts before "2"
                                                                                                                                    // as text. It must stay in this position in both
                                                                                                                                    // this chain and the constructor call.
                                                                                                                                    TextView callQualitySuggestionBox10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (callQualitySuggestionBox10 != null) {
                                                                                                                                        id = R.id.callQualitySuggestionBox2;
                                                                                                                                        TextView callQualitySuggestionBox2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (callQualitySuggestionBox2 != null) {
                                                                                                                                            id = R.id.callQualitySuggestionBox3;
                                                                                                                                            TextView callQualitySuggestionBox3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (callQualitySuggestionBox3 != null) {
                                                                                                                                                id = R.id.callQualitySuggestionBox4;
                                                                                                                                                TextView callQualitySuggestionBox4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (callQualitySuggestionBox4 != null) {
                                                                                                                                                    id = R.id.callQualitySuggestionBox5;
                                                                                                                                                    TextView callQualitySuggestionBox5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (callQualitySuggestionBox5 != null) {
                                                                                                                                                        id = R.id.callQualitySuggestionBox6;
                                                                                                                                                        TextView callQualitySuggestionBox6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (callQualitySuggestionBox6 != null) {
                                                                                                                                                            id = R.id.callQualitySuggestionBox7;
                                                                                                                                                            TextView callQualitySuggestionBox7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (callQualitySuggestionBox7 != null) {
                                                                                                                                                                id = R.id.callQualitySuggestionBox8;
                                                                                                                                                                TextView callQualitySuggestionBox8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (callQualitySuggestionBox8 != null) {
                                                                                                                                                                    id = R.id.callQualitySuggestionBox9;
                                                                                                                                                                    TextView callQualitySuggestionBox9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (callQualitySuggestionBox9 != null) {
                                                                                                                                                                        id = R.id.callQualitySuggestionBoxContainer;
                                                                                                                                                                        LinearLayout callQualitySuggestionBoxContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (callQualitySuggestionBoxContainer != null) {
                                                                                                                                                                            id = R.id.callQualityTitleText;
                                                                                                                                                                            TextView callQualityTitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (callQualityTitleText != null) {
                                                                                                                                                                                // The id checkScreenScrollView_plus mixes camelCase
                                                                                                                                                                                // with an underscore suffix, while the local name
                                                                                                                                                                                // checkScreenScrollViewPlus drops the underscore.
                                                                                                                                                                                id = R.id.checkScreenScrollView_plus;
                                                                                                                                                                                ScrollView checkScreenScrollViewPlus = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (checkScreenScrollViewPlus != null) {
                                                                                                                                                                                    id = R.id.connection_vip_desc;
                                                                                                                                                                                    // Start of the connection_vip_* group, resolved at
                                                                                                                                                                                    // positions 44 to 55 in alphabetical order.
                                                                                                                                                                                    TextView connectionVipDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (connectionVipDesc != null) {
                                                                                                                                                                                        id = R.id.connection_vip_good_1;
                                                                                                                                                                                        TextView connectionVipGood1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (connectionVipGood1 != null) {
                                                                                                                                                                                            id = R.id.connection_vip_good_2;
                                                                                                                                                                                            TextView connectionVipGood2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (connectionVipGood2 != null) {
                                                                                                                                                                                                id = R.id.connection_vip_good_3;
                                                                                                                                                                                                TextView connectionVipGood3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (connectionVipGood3 != null) {
                                                                                                                                                                                                    id = R.id.connection_vip_other_button;
                                                                                                                                                                                                    Button connectionVipOtherButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (connectionVipOtherButton != null) {
                                                                                                                                                                                                        id = R.id.connection_vip_other_desc_1;
                                                                                                                                                                                                        TextView connectionVipOtherDesc1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (connectionVipOtherDesc1 != null) {
                                                                                                                                                                                                            id = R.id.connection_vip_other_desc_2;
                                                                                                                                                                                                            TextView connectionVipOtherDesc2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (connectionVipOtherDesc2 != null) {
                                                                                                                                                                                                                id = R.id.connection_vip_other_desc_3;
                                                                                                                                                                                                                TextView connectionVipOtherDesc3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (connectionVipOtherDesc3 != null) {
                                                                                                                                                                                                                    id = R.id.connection_vip_other_result;
                                                                                                                                                                                                                    TextView connectionVipOtherResult = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (connectionVipOtherResult != null) {
                                                                                                                                                                                                                        id = R.id.connection_vip_other_title;
                                                                                                                                                                                                                        TextView connectionVipOtherTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (connectionVipOtherTitle != null) {
                                                                                                                                                                                                                            id = R.id.connection_vip_status;
                                                                                                                                                                                                                            TextView connectionVipStatus = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (connectionVipStatus != null) {
                                                                                                                                                                                                                                id = R.id.connection_vip_title;
                                                                                                                                                                                                                                TextView connectionVipTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (connectionVipTitle != null) {
                                                                                                                                                                                                                                    id = R.id.description;
                                                                                                                                                                                                                                    // The unnumbered description is looked up before
                                                                                                                                                                                                                                    // description1 through description3. All four are
                                                                                                                                                                                                                                    // required.
                                                                                                                                                                                                                                    TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (description != null) {
                                                                                                                                                                                                                                        id = R.id.description1;
                                                                                                                                                                                                                                        TextView description1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (description1 != null) {
                                                                                                                                                                                                                                            id = R.id.description2;
                                                                                                                                                                                                                                            TextView description2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (description2 != null) {
                                                                                                                                                                                                                                                id = R.id.description3;
                                                                                                                                                                                                                                                TextView description3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (description3 != null) {
                                                                                                                                                                                                                                                    id = R.id.document_layout;
                                                                                                                                                                                                                                                    LinearLayout documentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (documentLayout != null) {
                                                                                                                                                                                                                                                        id = R.id.good_internet_connection;
                                                                                                                                                                                                                                                        LinearLayout goodInternetConnection = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (goodInternetConnection != null) {
                                                                                                                                                                                                                                                            id = R.id.idnow_logo_retries_screen;
                                                                                                                                                                                                                                                            // The Lottie view for this id is resolved like any
                                                                                                                                                                                                                                                            // other. An ImageView in the layout under the same
                                                                                                                                                                                                                                                            // id would fail the cast.
                                                                                                                                                                                                                                                            LottieAnimationView idnowLogoRetriesScreen = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (idnowLogoRetriesScreen != null) {
                                                                                                                                                                                                                                                                id = R.id.linearlayoutAfterCQC;
                                                                                                                                                                                                                                                                LinearLayout linearlayoutAfterCQC = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (linearlayoutAfterCQC != null) {
                                                                                                                                                                                                                                                                    id = R.id.linedivider;
                                                                                                                                                                                                                                                                    // No cast here, as with the first lookup. The local
                                                                                                                                                                                                                                                                    // stays a plain View and only its presence is
                                                                                                                                                                                                                                                                    // checked.
                                                                                                                                                                                                                                                                    View linedivider = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (linedivider != null) {
                                                                                                                                                                                                                                                                        id = R.id.loaderSpinner;
                                                                                                                                                                                                                                                                        LottieAnimationView loaderSpinner = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (loaderSpinner != null) {
                                                                                                                                                                                                                                                                            id = R.id.main_button;
                                                                                                                                                                                                                                                                            // Underscored ids continue here; main_button maps to
                                                                                                                                                                                                                                                                            // the local mainButton.
                                                                                                                                                                                                                                                                            Button mainButton = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (mainButton != null) {
                                                                                                                                                                                                                                                                                id = R.id.new_cqc;
                                                                                                                                                                                                                                                                                RelativeLayout newCqc = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (newCqc != null) {
                                                                                                                                                                                                                                                                                    id = R.id.old_cqc;
                                                                                                                                                                                                                                                                                    RelativeLayout oldCqc = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (oldCqc != null) {
                                                                                                                                                                                                                                                                                        id = R.id.other_internet_connection;
                                                                                                                                                                                                                                                                                        RelativeLayout otherInternetConnection = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (otherInternetConnection != null) {
                                                                                                                                                                                                                                                                                            id = R.id.point1;
                                                                                                                                                                                                                                                                                            TextView point1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (point1 != null) {
                                                                                                                                                                                                                                                                                                id = R.id.point2;
                                                                                                                                                                                                                                                                                                TextView point2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (point2 != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.point3;
                                                                                                                                                                                                                                                                                                    TextView point3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (point3 != null) {
                                                                                                                                                                                                                                                                                                        // id is set to the platform id before the lookup, so
                                                                                                                                                                                                                                                                                                        // if this view is absent the message names
                                                                                                                                                                                                                                                                                                        // android:id/progress rather than an id from this
                                                                                                                                                                                                                                                                                                        // package.
                                                                                                                                                                                                                                                                                                        id = android.R.id.progress;
                                                                                                                                                                                                                                                                                                        // The lookup uses android.R.id.progress directly,
                                                                                                                                                                                                                                                                                                        // the same value just stored in id, so the message
                                                                                                                                                                                                                                                                                                        // still matches the failed lookup.
                                                                                                                                                                                                                                                                                                        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, android.R.id.progress);
                                                                                                                                                                                                                                                                                                        if (progress != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.retrycqc;
                                                                                                                                                                                                                                                                                                            Button retrycqc = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (retrycqc != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.secondary_button;
                                                                                                                                                                                                                                                                                                                TextView secondaryButton = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (secondaryButton != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.startident;
                                                                                                                                                                                                                                                                                                                    Button startident = (Button) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (startident != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.status_image;
                                                                                                                                                                                                                                                                                                                        LottieAnimationView statusImage = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (statusImage != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.status_image_good;
                                                                                                                                                                                                                                                                                                                            LottieAnimationView statusImageGood = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (statusImageGood != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tableLayout;
                                                                                                                                                                                                                                                                                                                                TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (tableLayout != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.title;
                                                                                                                                                                                                                                                                                                                                    // R.id.title here is this package's own id, not
                                                                                                                                                                                                                                                                                                                                    // android.R.id.title; the two are different
                                                                                                                                                                                                                                                                                                                                    // integers.
                                                                                                                                                                                                                                                                                                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                    if (title != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.token_retries_agent_image;
                                                                                                                                                                                                                                                                                                                                        LottieAnimationView tokenRetriesAgentImage = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                        if (tokenRetriesAgentImage != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.token_retries_buttons_layout;
                                                                                                                                                                                                                                                                                                                                            LinearLayout tokenRetriesButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                            if (tokenRetriesButtonsLayout != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.token_retries_layout;
                                                                                                                                                                                                                                                                                                                                                LinearLayout tokenRetriesLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                if (tokenRetriesLayout != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.token_retries_message;
                                                                                                                                                                                                                                                                                                                                                    TextView tokenRetriesMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                    if (tokenRetriesMessage != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.token_retries_title;
                                                                                                                                                                                                                                                                                                                                                        TextView tokenRetriesTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                        if (tokenRetriesTitle != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.used_logo_cqc;
                                                                                                                                                                                                                                                                                                                                                            LottieAnimationView usedLogoCqc = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                            if (usedLogoCqc != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.used_logo_cqc_other;
                                                                                                                                                                                                                                                                                                                                                                LottieAnimationView usedLogoCqcOther = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                // The last of the 87 checks; only inside this
                                                                                                                                                                                                                                                                                                                                                                // innermost block is the constructor reached.
                                                                                                                                                                                                                                                                                                                                                                if (usedLogoCqcOther != null) {
                                                                                                                                                                                                                                                                                                                                                                    // callQualityCheckMainLayout is passed twice: first
                                                                                                                                                                                                                                                                                                                                                                    // as rootView, then as the eighth argument that sets
                                                                                                                                                                                                                                                                                                                                                                    // its own field. The remaining arguments must follow
                                                                                                                                                                                                                                                                                                                                                                    // the parameter order exactly.
                                                                                                                                                                                                                                                                                                                                                                    return new ActivityCallQualityCheckBinding(callQualityCheckMainLayout, callQualityActiveView, callQualityCheckAudioLabel, callQualityCheckAudioLayout, callQualityCheckBandwidthLabel, callQualityCheckBandwidthLayout, callQualityCheckLabelLayout, callQualityCheckMainLayout, callQualityCheckResultLayout, callQualityCheckRunningLayout, callQualityCheckScollView, callQualityCheckSubscriberView, callQualityCheckVideoLabel, callQualityCheckVideoLayout, callQualityCheckVip, callQualityImageAudio, callQualityImageAudioVip, callQualityImageBandwidth, callQualityImageBandwidthVip, callQualityImageVideo, callQualityImageVideoVip, callQualityLightOne, callQualityLightThree, callQualityLightTwo, callQualityLights, callQualityLoadingSpinner, callQualityProgressText, callQualityPublisherView, callQualityResultButton, callQualityResultText, callQualityRetryLink, callQualitySubscriberBar, callQualitySuggestionBox1, callQualitySuggestionBox10, callQualitySuggestionBox2, callQualitySuggestionBox3, callQualitySuggestionBox4, callQualitySuggestionBox5, callQualitySuggestionBox6, callQualitySuggestionBox7, callQualitySuggestionBox8, callQualitySuggestionBox9, callQualitySuggestionBoxContainer, callQualityTitleText, checkScreenScrollViewPlus, connectionVipDesc, connectionVipGood1, connectionVipGood2, connectionVipGood3, connectionVipOtherButton, connectionVipOtherDesc1, connectionVipOtherDesc2, connectionVipOtherDesc3, connectionVipOtherResult, connectionVipOtherTitle, connectionVipStatus, connectionVipTitle, description, description1, description2, description3, documentLayout, goodInternetConnection, idnowLogoRetriesScreen, linearlayoutAfterCQC, linedivider, loaderSpinner, mainButton, newCqc, oldCqc, otherInternetConnection, point1, point2, point3, progress, retrycqc, secondaryButton, startident, statusImage, statusImageGood, tableLayout, title, tokenRetriesAgentImage, tokenRetriesButtonsLayout, tokenRetriesLayout, tokenRetriesMessage, tokenRetriesTitle, usedLogoCqc, usedLogoCqcOther);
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
        // Reached only when a lookup returned null, with id holding that lookup's id.
        // getResourceName returns the "package:type/entry" form. Worked case: a missing
        // description2 gives a message ending in ":id/description2", and a missing progress gives
        // "android:id/progress".
        String resourceName = view.getResources().getResourceName(id);
        // The failure is thrown, never returned as null. Callers of inflate get this same
        // exception, since inflate ends by calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment by delegating to the three-argument overload.
     */
    @NonNull
    public static ActivityCallQualityCheckBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the inflater has no parent to build LayoutParams from, so the layout
        // root's layout_* attributes are not applied until the caller adds it to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCallQualityCheckBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is passed as false because LayoutInflater.inflate returns the parent rather
        // than the inflated root when attaching, and bind needs the root. Passing viewGroup still
        // lets the inflater build suitable LayoutParams for the root.
        View root = layoutInflater.inflate(R.layout.activity_call_quality_check, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, since the root is then added to it
        // directly.
        if (attachToParent) {
            // addView appends the root as the parent's last child. It happens before bind, so if
            // bind then throws, the root is already attached to viewGroup.
            viewGroup.addView(root);
        }
        // Every required id is checked against the freshly inflated root. A layout lacking any of
        // them makes inflate throw the NullPointerException from bind.
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout stored in rootView, which is the same object as
        // callQualityCheckMainLayout.
        return this.rootView;
    }
}
