/*
 * Contract for the sign-up data layer. It holds session values such as phone number, token,
 * marketing consent, PIN and registration flags, and exposes suspending calls for sign-up, phone
 * verification, PIN set or reset, promo codes, leads and account switching. The Continuation
 * parameters mark Kotlin suspend functions. isNewSignUp is the one default method and is derived
 * only from getPhoneNumber.
 */
package de.talrato.c24.signup.data;

import de.talrato.c24.base.data.AccountItem;
import de.talrato.c24.base.data.user.models.UserGenericLead;
import de.talrato.c24.base.util.ClassFilteredFlow;
import de.talrato.c24.base.data.user.models.ResetUserAccountResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SignUpRepository {
    Object addAccount(AccountItem accountItem, Continuation<? super Boolean> continuation);

    void clearSession();

    Object fetchCurrentPromo(Continuation<? super AccountItem> continuation);

    Object fetchPromoCode(String str, Continuation<? super Boolean> continuation);

    List<AccountItem> getAccounts();

    /**
     * Returns a boxed Boolean, so callers must handle null as well as true and false.
     */
    Boolean getMarketingConsent();

    String getPhoneNumber();

    /**
     * True when an account was signed up on this device: the sign-up phone number is still stored.
     */
    default boolean isNewSignUp() {
        // Null and "" give false, while any non-empty string, even " ", gives true.
        String phoneNumber = getPhoneNumber();
        return phoneNumber != null && !phoneNumber.isEmpty();
    }

    ClassFilteredFlow getSignUpState();

    Unit getSignUpResult();

    String getToken();

    boolean hasPinSet();

    boolean isLoggedIn();

    boolean isRegistrationComplete();

    boolean isVerified();

    void resetSignUp();

    Object resetPin(String phoneNumber, String leadToken, Continuation<? super Boolean> continuation);

    void setMarketingConsent(boolean consent);

    void setPhoneNumber(String str);

    void setRegistered(boolean registered);

    Object sendSignUpRequest(String str, Continuation<? super Boolean> checkAndUpdateStartPageContinuation);

    Object signUpUser(String str, String str2, String str3, Continuation<? super Boolean> signUpVerificationContinuation);

    Object signUpWithPin(String str, String str2, String str3, Continuation<? super Boolean> continuation);

    Object submitLead(UserGenericLead userGenericLead, Continuation<? super Unit> continuation);

    Object switchAccount(AccountItem accountItem, Continuation<? super Unit> continuation);

    void storeToken(String str);

    Object updateMarketingConsent(boolean z, Continuation<? super ResetUserAccountResponse> continuation);

    Object verifyPhoneNumber(String str, String str2, String str3, Continuation<? super VerifyPhoneNumberResponse> continuation);
}
