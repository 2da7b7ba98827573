package de.talrato.c24.security.data.passwordreset;

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface PasswordResetDataSource {
   /**
    * Both ident starts take a provider and a token. In these two methods only, a boolean comes
    * before the continuation.
    */
   Object startUnpairedIdent(IdentStartProvidersEnum provider, String token, boolean flag, Continuation continuation);

   Object startPairedIdent(IdentStartProvidersEnum provider, String token, boolean flag, Continuation continuation);

   /**
    * This is the only start method here with no card code or provider, just a token.
    */
   Object startResetPassword(String token, Continuation continuation);

   Object startUnpairedPasswordReset(String token, String cardCode, Continuation continuation);

   Object completeUnpairedIdent(String token, String identId, Continuation continuation);

   Object completePairedIdent(String token, String identId, Continuation continuation);

   Object setUnpairedTierSecurePassword(String token, String newPassword, Continuation continuation);
}
