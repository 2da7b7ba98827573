/*
 * Runs the screen where the user reads an identity card over NFC: it shows an instruction screen
 * with a looping animation and, on start, either adds a reading dialog and turns on platform
 * reader mode one second later, or shows a screen asking the user to enable NFC. Each discovered
 * tag goes to the shared EmiratesNfcReader with this activity as callback; onReadingDone closes
 * the screen, and showErrorPopup swaps the dialog for an error popup. Back and the close icon open
 * a cancel confirmation, whose callbacks are wired in onAttachFragment while the activity is
 * resumed, as are those of the confirmation and alternative-method fragments. Cancelling either
 * sends an abort over the WebSocket and starts a timer, or cancels the session through the
 * orchestrator.
 */
package de.valvidex.core.ui.emirates;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.IDnowResult;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowBaseActivity;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.ui.component.IDnowPrimaryButton;
import de.valvidex.core.ui.main.AlternativeMethodFragment;
import de.valvidex.core.ui.main.CancelConfirmFragment;
import de.valvidex.core.ui.main.ConfirmationScreen;
import de.valvidex.core.ui.main.ErrorPopupFragment;
import de.valvidex.core.ui.main.MainScreen2;
import de.valvidex.core.ui.main.NfcDisabledFragment;
import de.valvidex.core.util.EmiratesNfcReader;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.LottieHelper;
import de.valvidex.core.util.NameResolver;
import de.valvidex.render.R;
import org.jetbrains.annotations.NotNull;

/**
 * Activity hosting the Emirates ID NFC reading flow.
 *
 * Manages the NFC reader mode, the instruction screen, the reading and error popups
 * and the cancel flow.
 */
public class IDnowEmiratesNfcActivity
        extends IDnowBaseActivity
        implements EmiratesNfcReader.NfcCallback, FragmentOnAttachListener, ErrorPopupFragment.ErrorPopupListener, NfcAdapter.ReaderCallback {

    // Tags used to identify popup fragments inside the FragmentManager
    private static final String FRAGMENT_READING = "b";
    /**
     * Looked up by onErrorDismissed to act on the popup added in showErrorPopup; because
     * showFragment skips a tag that is already visible, a second error arriving while one popup
     * shows is dropped.
     */
    private static final String FRAGMENT_ERROR = "h1";
    /**
     * Only read in startOrPromptNfc, to avoid placing a second disabled-NFC screen over a visible
     * one; the screen itself is placed through FragmentNavigator by its class.
     */
    private static final String FRAGMENT_NFC_DISABLED = "i1";

    /**
     * Null when the device has no NFC hardware, as NfcAdapter.getDefaultAdapter returns then;
     * every use in this activity checks for null first, and startOrPromptNfc then only resumes the
     * animation.
     */
    @Nullable
    public NfcAdapter nfcAdapter;

    /**
     * Bound in onCreate after setContentView; setupViews dereferences these views directly, so
     * they must be assigned before it runs.
     */
    public LottieAnimationView closeButton;
    public TextView instructionTitle;
    public TextView instructionMessage;
    public IDnowPrimaryButton startButton;
    /**
     * Paused whenever a popup or prompt covers the screen (back press, start reading, pause) and
     * resumed when the cancel confirmation, alternative-method screen or reading dialog goes away.
     */
    public LottieAnimationView instructionAnimation;

    /**
     * Runs only between the registration in onResume and the removal in onPause, so only fragments
     * attached while resumed get their listeners; each branch stores a callback on the fragment
     * that points back into this activity, and other fragment types are left alone.
     */
    @Override
    public void onAttachFragment(@NonNull @NotNull FragmentManager fragmentManager, @NonNull @NotNull Fragment fragment) {
        // Wire the callbacks depending on which fragment is being attached.
        if (fragment instanceof CancelConfirmFragment) {
            CancelConfirmFragment ccf = (CancelConfirmFragment) fragment;
            ccf.cancelListener = new CancelConfirmFragment.CancelConfirmListener() {
                @Override
                public void onCancel(String reason) {
                    // Any reason chosen in the cancel confirmation goes straight into the abort
                    // path of cancelWithReason.
                    cancelWithReason(reason);
                }

                @Override
                public void onDismiss() {
                    // Resumes the animation that onBackPressed paused before showing the
                    // confirmation.
                    LottieAnimationView animation = instructionAnimation;
                    if (animation != null) {
                        animation.resumeAnimation();
                    }
                }
            };
        } else if (fragment instanceof ConfirmationScreen) {
            ConfirmationScreen cs = (ConfirmationScreen) fragment;
            // The confirmation outcome is routed to handleResult, which removes this screen and
            // then either cancels or resumes the instruction animation.
            cs.confirmationListener = (success, errorCode) -> handleResult(success, errorCode);
        } else if (fragment instanceof AlternativeMethodFragment) {
            AlternativeMethodFragment amf = (AlternativeMethodFragment) fragment;
            amf.listener = new AlternativeMethodFragment.AlternativeMethodListener() {
                @Override
                public void onTryAlternativeMethod() {
                    // Passes a fixed reason string, distinct from the one chosen in the cancel
                    // confirmation, through the same abort path.
                    cancelWithReason("USER_CANCELLATION_TRY_ALTERNATIVE_METHOD");
                }

                @Override
                public void onBack() {
                    // Removes only the alternative-method screen and restarts the paused
                    // animation, leaving the user on the instruction screen.
                    FragmentNavigator.removeFragment(IDnowEmiratesNfcActivity.this, AlternativeMethodFragment.class);
                    instructionAnimation.resumeAnimation();
                }
            };
        }
    }

    @Override
    public void onErrorDismissed() {
        // Nothing happens when no fragment carries the error tag, for example when no popup was
        // shown; otherwise the found fragment is handed to a new BackStackRecord on the same
        // support manager.
        Fragment errorFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_ERROR);
        if (errorFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord t = new BackStackRecord(fm);
            t.h(errorFragment);
            t.m(true);
        }
    }

    /**
     * super is not called, so the default back handling does not run here; back either does
     * nothing, when the fragment returned by MainScreen2.getMainFragment is visible, or shows the
     * cancel confirmation in the root container and pauses the animation, which the confirmation's
     * onDismiss resumes.
     */
    @Override
    public void onBackPressed() {
        // If the cancel fragment is already visible, don't show it again
        Fragment fragment = MainScreen2.getMainFragment(this);
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        showCancelConfirmation(this, R.id.emirates_nfc_root);
        instructionAnimation.pauseAnimation();
    }

    /**
     * Set by cancelWithReason after an abort request is sent; kept so onDestroy can cancel it,
     * since the timer was given a reference to this activity.
     */
    public CountDownTimer abortTimer;

    /**
     * When true on resume, the flag is cleared and startOrPromptNfc runs again so the user returns
     * straight to scanning; when false, resume only restarts the animation.
     */
    public boolean pendingNfcRead;

    public boolean readerActive;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before configureDebugButtons and the findViewById
        // calls, and setupViews must run last because it uses every bound view.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.idnow_activity_emirates_nfc);

        configureDebugButtons();

        // Fetched once per creation; when it is null, reading stays unavailable for the life of
        // this activity.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

        closeButton = findViewById(R.id.idnow_close_button);
        instructionTitle = findViewById(R.id.instruction_title);
        instructionMessage = findViewById(R.id.instruction_message);
        startButton = findViewById(R.id.button_start_reading);
        instructionAnimation = findViewById(R.id.animation_instruction);

        setupViews();
    }

    // Debug buttons are only shown inside the demo app.
    public final void configureDebugButtons() {
        Context context = IDnowOrchestrator.getAppContext();
        // A null app context counts as no match, so both debug buttons keep the visibility given
        // by the layout; only the fixed demo package name makes them visible.
        if (context == null ? false : context.getPackageName().equals("de.valvidex.androidaidemo")) {
            findViewById(R.id.updateData).setVisibility(View.VISIBLE);
            // One button opens the card-input activity, the other stores the fixed sample response
            // and finishes.
            findViewById(R.id.updateData).setOnClickListener(view -> openCardInput(view));
            findViewById(R.id.mockRead).setVisibility(View.VISIBLE);
            findViewById(R.id.mockRead).setOnClickListener(view -> finishWithMockResponse(view));
        }
    }

    /**
     * Must run after onCreate binds the views. Texts come from NameResolver keys with an inline
     * English text given as the default, and the close icon is tinted with the theme gray under
     * the Lottie key path disabledState.
     */
    public final void setupViews() {
        // Apply fonts to all text elements
        IDnowCommonUtils.applyFont(this, instructionTitle, "medium");
        IDnowCommonUtils.applyFont(this, instructionMessage, "regular");

        // Setup close button animation
        LottieHelper.loadAnimation(
                closeButton,
                "animation_close.json",
                R.raw.idnow_animation_close_button
        );
        LottieHelper.applyColor(
                closeButton,
                "disabledState",
                ThemeColors.getColor(ThemeColors.ThemeColor.GRAY_1)
        );

        closeButton.setContentDescription(
                NameResolver.getDisplayName("idnow.platform.label.close")
        );

        // Load instruction animation
        LottieHelper.loadAnimation(
                instructionAnimation,
                "will be defined later",
                R.raw.idnow_animate_card_scan_android
        );

        // Set texts with localization
        String instructionTitleStr = NameResolver.getDisplayNameOrDefault(
                "idnow.platform.nfc.uae.readingScreen.title",
                "Place your phone against your identity document"
        );
        instructionTitle.setText(instructionTitleStr);

        String instructionMessageStr = NameResolver.getDisplayNameOrDefault(
                "idnow.platform.nfc.uae.readingScreen.message",
                "For the identification, we will take photos of your documents and take a selfie. Your data will be securely transferred and not stored on your device."
        );
        instructionMessage.setText(instructionMessageStr);

        String buttonTextStr = NameResolver.getDisplayNameOrDefault(
                "idnow.platform.nfc.uae.readingScreen.startButton",
                "Start reading"
        );
        startButton.setText(buttonTextStr);

        // Start the looping instruction animation
        instructionAnimation.setVisibility(View.VISIBLE);
        // playAnimation is called only here; later code just pauses and resumes this infinite
        // loop.
        instructionAnimation.setRepeatCount(LottieDrawable.INFINITE);
        instructionAnimation.playAnimation();

        // Setup click listeners
        closeButton.setOnClickListener(
                view -> finishWithMockResponseCancel(view)
        );

        // The close icon routes through onBackPressed, so it behaves exactly like the back key,
        // while the start button goes to startOrPromptNfc.
        startButton.setOnClickListener(
                view -> onStartReadingClick(view)
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // The disabled-NFC screen is removed on every pause, so it is gone when the user comes
        // back, for example from system settings; detaching the attach listener and disabling
        // reader mode keep fragment wiring and tag delivery limited to the foreground.
        FragmentNavigator.removeFragment(this, NfcDisabledFragment.class);

        // Remove the fragment attach listener while the activity is paused
        FragmentManager fm = getSupportFragmentManager();
        fm.mOnAttachListeners.remove(this);

        // Disable reader mode while the activity is not in the foreground
        if (nfcAdapter != null) {
            nfcAdapter.disableReaderMode(this);
        }
        // Paused here and resumed in onResume, unless a pending read sends resume through
        // startOrPromptNfc instead.
        instructionAnimation.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: with pendingNfcRead true and NFC enabled, resume clears the flag and adds the
        // reading dialog; with it false, only the animation resumes.
        if (this.pendingNfcRead) {
            // Re-open the scan UI so the user doesn't have to tap "Start reading" again.
            this.pendingNfcRead = false;
            startOrPromptNfc();
        } else {
            instructionAnimation.resumeAnimation();
        }

        // Attach fragment listener to configure callbacks when fragments are attached
        FragmentManager fm = getSupportFragmentManager();
        // Paired with the removal in onPause so fragment callbacks are wired only while the
        // activity is resumed.
        fm.mOnAttachListeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending abort timer so it does not tick after the activity is gone; null means
        // no cancel was started.
        CountDownTimer timer = this.abortTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    private void onStartReadingClick(View view) {
        // The start button and a pending read on resume share this entry point.
        startOrPromptNfc();
    }

    // ===== NFC LOGIC =====

    private void startReaderMode() {
        // Called only from the delayed task in showReadingFragment. Reader mode listens for NFC-A,
        // B, F and V tags and sends each to onTagDiscovered; the presence key matches the
        // platform's presence-check delay extra, set to 100 ms. Without an adapter the call does
        // nothing.
        if (nfcAdapter != null) {
            Bundle options = new Bundle();
            options.putInt("presence", 100);
            nfcAdapter.enableReaderMode(this, this,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                            | NfcAdapter.FLAG_READER_NFC_F | NfcAdapter.FLAG_READER_NFC_V,
                    options);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // The platform calls this on a binder thread, not the main thread; a non-null tag is
        // passed to the shared EmiratesNfcReader with this activity as its NfcCallback.
        if (tag != null) {
            EmiratesNfcReader.getInstance().readTag(tag, this);
        }
    }

    private void openCardInput(View view) {
        // Started on top of this activity without finishing it, so returning lands back on the
        // instruction screen.
        startActivity(
                new Intent(this, IDnowEmiratesCardInputActivity.class)
        );
    }

    // Stores a fixed sample response as the read result and closes the screen.
    private void finishWithMockResponse(View view) {
        String mockXmlResponse = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + "<ValidationGatewayResponse xmlns=\"http://www.emiratesid.ae/toolkit\"><Message xml:id=\"message\"><Header><Service>ReadPublicDataNfc</Service><Action>VerifyPublicData</Action><RequestID>1k4Pg8TtiLYFf8ZyZZuoK6R4jvEDlgFbfN22CoV8xQhpM1X+avHhnA==</RequestID><Nonce>sFxMJWKIdKlsf1Gq54fQ606VmP6xHME73JgdqUdFTZQ6EcQ/+AesiA==</Nonce><CorrelationID>7553e541-7dc0-4753-abd6-be54fcd302ee</CorrelationID><CardSerialNumber>83 A9 6B 57 E6 3C 21 94</CardSerialNumber><CardNumber>010000019</CardNumber><IDNumber>78419821000019</IDNumber><Timestamp>2022-02-09T10:00:09</Timestamp><ValidityInterval>180</ValidityInterval></Header><Body xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:type=\"PublicDataDataType\"><ResponseStatus>Success</ResponseStatus><PublicData><IdNumber>78419821000019</IdNumber><CardNumber>010000019</CardNumber><NonModifiableData><IdType/><IssueDate>04/08/2021</IssueDate><ExpiryDate>03/08/2023</ExpiryDate><TitleArabic/><FullNameArabic>\u0628\u064a\u0644\u064a,\u062f\u0627\u0631\u0645,\u064a\u0628\u0644,\u0644\u0628\u064a\u0627</FullNameArabic><TitleEnglish/><FullNameEnglish>hjdfhj,ghjj,jkfhjk</FullNameEnglish><Gender>M</Gender><NationalityArabic>\u0627\u0644\u0623\u0631\u062f\u0646\u064a\u0629</NationalityArabic><NationalityEnglish>Jordanian</NationalityEnglish><NationalityCode>JOR</NationalityCode><DateOfBirth>07/06/1982</DateOfBirth><PlaceOfBirthArabic/><PlaceOfBirthEnglish/></NonModifiableData><ModifiableData><OccupationCode>11</OccupationCode><OccupationArabic>\u063a\u064a\u0631 \u0645\u0639\u0631\u0641</OccupationArabic><OccupationEnglish>unknown</OccupationEnglish><FamilyId>1234</FamilyId><OccupationTypeArabic/><OccupationTypeEnglish/><OccupationFieldCode/><CompanyNameArabic/><CompanyNameEnglish/><MaritalStatusCode/><HusbandIdNumber/><SponsorTypeCode/><SponsorUnifiedNumber>11111111</SponsorUnifiedNumber><SponsorName/><ResidencyTypeCode/><ResidencyNumber/><ResidencyExpiryDate/><PassportNumber>N12345</PassportNumber><PassportTypeCode/><PassportCountryCode/><PassportCountryArabic/><PassportCountryEnglish/><PassportIssueDate/><PassportExpiryDate/><QualificationLevelCode/><QualificationLevelArabic/><QualificationLevelEnglish/><DegreeDescriptionArabic/><DegreeDescriptionEnglish/><FieldOfStudyCode/><FieldOfStudyArabic/><FieldOfStudyEnglish/><PlaceOfStudyArabic/><PlaceOfStudyEnglish/><DateOfGraduation/><MotherFullNameArabic/><MotherFullNameEnglish/></ModifiableData><HomeAddress><AddressTypeCode/><LocationCode/><EmiratesCode/><EmiratesDescArabic/><EmiratesDescEnglish/><CityCode/><CityDescArabic/><CityDescEnglish/><StreetArabic/><StreetEnglish/><POBOX/><AreaCode/><AreaDescArabic/><AreaDescEnglish/><BuildingNameArabic/><BuildingNameEnglish/><FlatNo/><ResidentPhoneNumber/><MobilePhoneNumber>971500000000</MobilePhoneNumber><Email>user@mail.example</Email></HomeAddress><WorkAddress><AddressTypeCode/><LocationCode/><CompanyNameArabic/><CompanyNameEnglish/><EmiratesCode/><EmiratesDescArabic/><EmiratesDescEnglish/><CityCode/><CityDescArabic/><CityDescEnglish/><POBOX/><StreetArabic/><StreetEnglish/><AreaCode/><AreaDescArabic/><AreaDescEnglish/><BuildingNameArabic/><BuildingNameEnglish/><LandPhoneNumber/><MobilePhoneNumber/><Email/></WorkAddress><CardHolderPhoto>/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDAFA3PEY8MlBGQUZaVVBfeMiCeG5uePWvuZHI////////////////////////////////////////////////////2wBDAVVaWnhpeOuCguv/////////////////////////////////////////////////////////////////////////wAARCACaAIIDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwC3RRTSwFMQ6io95zTiecZ7UDFyKguW+TAHenj71MnAKkn1pAVTRSGlpFE1r98/SrVVbX/WH6VaqWAUUUUAMm/1TfSqBrQl/wBU30rPNNAKei/T+poobov0/qaKYBRRRQBoAgn3pGBJzSKOaUg54piECmnHGetNO6kc80APyPWopx+6NGaGBIwelK4WKuCaXYasCP2p4j4qblWIYPkclumKsh1PQim7KaYgaLgTUlRruTgjIqQHIyKBDZf9U30rPPWtCT/Vt9Kzz1poBW6L9P6mihui/T+tJTAWiiigC8GJNNb7xpeA2RQRnmkAgJFLIQOoye1GKYp3uW7DgUAPRccnrTqTNKKlsoUUtJRQIKUUlFACmmfc5/hp2aKAEflD9Kzz1q90BXtjiqB61SEOb7qfQ/zpKc/+rj/H+dNpiFopKKBl7gUuaSikAkhwh+lRQtwakm/1RqGLrQwROKcKiMgQe9MMzdqmxVy1SZqr5zHvUqPkc07CJqKiZ8CojKwpAWaKrrOe9SLKHGO9OwBI2MVTPWrEnL4qu3WmhMc3+rj/ABptOb/VR/jTaYhaKSigZeopBzQTQIbMMoaigByanYZWmoAGJpMpDCp3E4zTDv54xVsUhXNK4FQb6miXJ5p+wDqacoA6UXGMlGOlQHdjPSrbDNN2A0CKwLYzjNPUZIIFThMU7A9KLgVpATIABVdutXHXMgNU2+8aaBjm/wBUn1P9KbSnmJfYn+lJTJCiiigZeoo3N6H86Tc/+f8A9dAhaZ91qd83tTJMjFJjRIGpC+KjzxxTMnPPNSMn6DcaRZVJ4qPdngk0hQdQaYycygdaTcG5WoNnq1LnaODQInD5p2arBjmpM8UAPXkmqDda0E+7We33qaExf+WY+p/pSCnH/VL9T/SmimIWiiigC9RVfyn9P1pRCx6kCi4WJ6ZNwo+tQkgHCMSfyouMoEUnkDJ+tACg0+PHeolNKGwakoskccUw7qVW6U7cB1pDI1LGnAA9RTgynpSEgUwGMMHim5OaCwJp0SksD2FAiZRhRWc33jWkazX+8aaExT/qh/vH+lIKcf8AUj/eP9KaKoQUUUUgL2aZM+2PHrTjUNx1WojuaS2EgUtKuO3NFzzOantY9qbj1NQzjNw3tVmYjr0pvNSYytNIqShFcilZ8jFJijFMQ5XCikaQtSbaULmgBhbGKtpIrDgYx2qnN94Y+lWYXEi5PDLxn1oewdSbINZ7jDnNXqRlVuoB+tSnYpop/wDLEf7x/pTatNACu1TgZzVd42jPzD8au6ZNhtFFFAi6OahuPvL9KnFQ3A+6azjuaS2LijCgDtVHdm4JPc4q8OlZ2cSfjWhBOV2nFBFSbdy+4pmKkoZtpMU+igQ0Cl6ClAoIzwKAIpV+UH2piMQCB3qw653KPTFVRTQpIuxv5iBu/Q06q1scOR2IqxUy3KWwtJIu9CPypaKQyjRVsxITnFFVzCsOpso3Rkd+1OoqE7FCLOFQBgc/Sqp5cketTyVGKtMlxLa8ikkTdyPvfzpVp3aqJKjFlPIxShs9qtOAU5ANQqBnpSC41QWNSgbMsRz2FSqABwBRgelFguQ4wM469ahkgy+5eAetXcD0FJtHoKYFZECjgU6p9q+g/KjavoPyqLFXIaSp9q+g/KlwPQUWC5BRU+B6CinYOY//2Q==</CardHolderPhoto><HolderSignatureImage>TU0AKgAAAAgACwEAAAMAAAABAPgAAAEBAAMAAAABADAAAAEDAAMAAAABAAQAAAEGAAMAAAABAAAAAAERAAQAAAABAAAApAEVAAMAAAABAAEAAAEWAAMAAAABADAAAAEXAAQAAAABAAABRwEaAAUAAAABAAAAlAEbAAUAAAABAAAAnAEoAAMAAAABAAIAAAAAAAAAAAAAASwAAAABAAABLAAAAAEyW1MhRLvpJfnaoGX87LRlIJSzsoMlhrwRiQz6ggQNLBAvggiti1CBEkFPawgRCxfggiWDXoIioekCI/CCI2R6LonX1CCJgZHwgWE1S4QRCCYILCO/P/wginIMFSC0q9ekQyQJQglSVes4oQRoQIK6CCqCI611pHDBAklSVLS+qRHMECQVJJf1pQmEEElQVLr6wRZcEla1wiOl0pMhggkEkl6XUVK0zaCCSSpLW1qVU1CBJUv0ybxkLNIEEkgv0hoig4IvRBBBJa9cpBnhYIEoQSSXxSkuQRIwCBUEEgkl2FmoychggWCBJfjlAzASQMsEEkk/nAwMqykhtCOdQXItxFKy4SRSpRBBhExYiAZlUYnDIECTI5iZmQYeZYZ0M6hRmRqZ0MhkM7S2QzEwEnayyGz452qskGcKgROZw4gi3JbCwQcAEAE=</HolderSignatureImage></PublicData></Body></Message></ValidationGatewayResponse>\n";

        // The sample is written into the reader singleton's xmlResult, where it stays after this
        // activity finishes; only the debug button reaches this path.
        EmiratesNfcReader.getInstance().xmlResult = mockXmlResponse;

        // Finishes with the same slide transition as cancelAndFinish.
        finish();
        overridePendingTransition(R.anim.idnow_readid_slide_in_right, R.anim.idnow_readid_slide_out_left);
    }

    private void finishWithMockResponseCancel(View view) {
        // The close icon reuses the back handling, so a visible main fragment blocks it too.
        onBackPressed();
    }

    private void cancelAndFinish() {
        // Hiding the reading dialog first also turns off reader mode, so no tag is delivered while
        // the activity finishes; reached after a read through the delayed task in onReadingDone.
        hideReadingFragment();
        finish();
        overridePendingTransition(R.anim.idnow_readid_slide_in_right, R.anim.idnow_readid_slide_out_left);
    }

    /**
     * Send the cancellation message to the backend via the WebSocket, then wait asynchronously
     * using EmiratesNfcTimer.
     */
    public void cancelWithReason(String reason) {

        // Send abort call and wait asynchronously using timer
        final NetworkClient networkClient = IDnowOrchestrator.getInstance().networkClient;

        // With a network client, the abort goes out over the socket and the screen waits on the
        // timer; without one, the session is cancelled locally and a CANCELLED result is delivered
        // at once.
        if (networkClient != null) {
            // The client is used as a WebSocketClient to reach its token and session id for the
            // abort request.
            final WebSocketClient webSocketClient = (WebSocketClient) networkClient;

            Thread.currentThread().getId();
            webSocketClient.send(RequestFactory.createAbortRequest(
                    webSocketClient.getToken(),
                    webSocketClient.sessionId,
                    reason), null);

            // The timer gets this activity and the reason; keeping it in abortTimer lets onDestroy
            // cancel it.
            this.abortTimer = new EmiratesNfcTimer(this, 500L, 1000L, reason);
            this.abortTimer.start();
        } else {
            IDnowOrchestrator.getInstance().cancelSession(reason);
            IDnowOrchestrator.getInstance().cancelSession(reason);
            // The result carries the same reason string, and deliverResult is given the root
            // container id along with it.
            IDnowResult result = new IDnowResult(
                    IDnowResult.ResultType.CANCELLED,
                    reason
            );
            IDnowOrchestrator.getInstance().deliverResult(
                    this,
                    R.id.emirates_nfc_root,
                    reason,
                    result);
        }
    }

    private void handleResult(Boolean success, String errorCode) {
        // The confirmation screen is removed first in both cases. Example: success true calls
        // cancelWithReason with an empty reason, ending the flow through the abort path; false
        // resumes the instruction animation so the user can try again.
        FragmentNavigator.removeFragment(this, ConfirmationScreen.class);

        if(success)
        {
            cancelWithReason("");
        } else {
            instructionAnimation.resumeAnimation();
        }
    }

    public void showErrorPopup(String errorMessage) {
        // Hiding the reading dialog first also disables reader mode, so no further tag is read
        // while the error is shown.
        hideReadingFragment();

        String title = NameResolver.getDisplayNameOrDefault(
                "idnow.platform.nfc.uae.errorPopup.title",
                "Oops, something went wrong!"
        );

        String okButtonText = NameResolver.getDisplayNameOrDefault(
                "idnow.platform.nfc.uae.errorPopup.OKButton",
                "Ok"
        );

        // Title and button text use NameResolver with inline English defaults; showFragment adds
        // the popup unless one with the same tag is already visible.
        ErrorPopupFragment dlg = ErrorPopupFragment.newInstance(title, errorMessage, okButtonText);
        showFragment(dlg, FRAGMENT_ERROR);
    }

    /**
     * Show the NFC reading fragment and enable reader mode shortly after
     */
    public final void showReadingFragment() {
        // Each call creates a new dialog, but showFragment discards it when a visible dialog with
        // the reading tag already exists.
        NfcDialogFragment fragment = new NfcDialogFragment();
        showFragment(fragment, FRAGMENT_READING);
        // Reader mode is enabled 1000 ms after the dialog is added, on the main thread, if the
        // dialog is still visible. A card touched during that second is not delivered to
        // onTagDiscovered.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // If the dialog is hidden within that second, for example by showErrorPopup, reader
            // mode stays off.
            if (getReadingFragment() != null) {
                startReaderMode();
            }
        }, 1000L);
    }

    /**
     * Hide the reading fragment and return to instruction screen
     */
    public void hideReadingFragment() {
        // Reader mode is turned off before anything else so the NFC listener ends together with
        // the dialog; the animation resumes even when no reading dialog was shown.
        NfcAdapter adapter = nfcAdapter;
        if (adapter != null) {
            adapter.disableReaderMode(this);
        }

        instructionAnimation.resumeAnimation();

        // Nothing further happens when no fragment has the reading tag.
        Fragment f = getSupportFragmentManager().findFragmentByTag(FRAGMENT_READING);
        if (f != null) {
            FragmentManager fm = getSupportFragmentManager();
            BackStackRecord t = new BackStackRecord(fm);
            t.h(f);
            t.m(true);
        }
    }

    /**
     * Get the reading fragment if it's currently visible, or null otherwise
     */
    @Nullable
    public final NfcDialogFragment getReadingFragment() {
        // A fragment that exists but is not visible counts as absent, which the delayed
        // reader-mode start and onReadingDone rely on. The cast holds because showReadingFragment
        // is the only place that adds a fragment under this tag.
        Fragment f = getSupportFragmentManager().findFragmentByTag(FRAGMENT_READING);
        if (f == null || !f.isVisible()) {
            return null;
        }
        return (NfcDialogFragment) f;
    }

    /**
     * Called when reading is done
     */
    public void onReadingDone() {
        // finishReading is called only on a visible dialog; the 700 ms delay then keeps the dialog
        // on screen after finishReading before cancelAndFinish closes the activity on the main
        // thread.
        NfcDialogFragment readingFrag = getReadingFragment();
        if (readingFrag != null && readingFrag.isVisible())
            readingFrag.finishReading();

        new Handler(Looper.getMainLooper()).postDelayed(() -> cancelAndFinish(), 700L);
    }

    /**
     * Starts reading if NFC is enabled, otherwise prompts the user to enable it
     */
    public final void startOrPromptNfc() {
        // Three cases: no adapter only resumes the animation; an enabled adapter pauses it and
        // adds the reading dialog; a disabled adapter pauses it and places the disabled-NFC screen
        // in the root container, unless a visible one with that tag already exists.
        if (nfcAdapter != null) {
            instructionAnimation.pauseAnimation();

            if (nfcAdapter.isEnabled()) {
                showReadingFragment();
            } else {
                NfcDisabledFragment check = (NfcDisabledFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_NFC_DISABLED);
                if (check == null || !check.isVisible()) {
                    // This screen is removed again in onPause, so it does not outlive a trip away
                    // from the activity.
                    FragmentNavigator.replaceFragment(this, R.id.emirates_nfc_root, NfcDisabledFragment.class, null, true, 0, 0);
                }
            }
        } else {
            instructionAnimation.resumeAnimation();
        }
    }

    // ===== FRAGMENT MANAGEMENT =====

    /**
     * Show a fragment with the given tag
     */
    public final void showFragment(Fragment fragment, String tag) {
        // Example: calling showErrorPopup twice while the first popup is visible finds that
        // fragment and adds nothing, so the second message is dropped; a fragment with the tag
        // that exists but is not visible does not block a new add.
        Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
        // Add the fragment only if it's not already visible
        if (existing == null || !existing.isVisible()) {

            FragmentManager fragmentManager = getSupportFragmentManager();

            // A new transaction on the support manager adds the fragment to the root container
            // under the tag, which is what later findFragmentByTag lookups depend on.
            androidx.fragment.app.FragmentTransaction ftc = fragmentManager.beginTransaction();
            ftc.doAddOp(R.id.emirates_nfc_root, fragment, tag, 1);  // Add the new fragment to the root view
            ftc.m(true);
        }
    }

    /**
     * Sets the readerActive flag and returns the value
     */
    public static boolean setReaderActive(IDnowEmiratesNfcActivity activity, boolean value) {
        // Writes the flag on the given activity and returns the same value, so the assignment can
        // be used inside an expression.
        activity.readerActive = value;
        return value;
    }
}
