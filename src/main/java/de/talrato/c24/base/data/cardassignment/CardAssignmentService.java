/*
 * Retrofit interface with one suspending PUT. It assigns a card, given by logical id, to an
 * account number, sends the Authorization header and returns the Response with a GetCardResponse
 * body.
 */
package de.talrato.c24.base.data.cardassignment;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.banking.card.GetCardResponse;
import de.talrato.c24.base.network.annotations.UrlPrefixPattern;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Metadata
public interface CardAssignmentService {

    /**
     * The safeUrl form replaces both path values with a placeholder, so the card id and account
     * number stay out of that URL. The call suspends until the response arrives.
     */
    @UrlPrefixPattern(urlPrefix = "api/v4/user/me/cards/")
    @PUT( "api/v4/card/{logicalCardId}/assign/account/{accountNumber}/" )
    @SkipUrlLogging(safeUrl = "api/v4/card/{secret}/assign/account/{secret}/")
    @Nullable
    Object assignCardToAccount( @Header("Authorization") @NotNull String authorization,
            @Path("logicalCardId") long logicalCardId, @Path("accountNumber") @NotNull String accountNumber,
            @NotNull Continuation< ? super Response<GetCardResponse> > continuation );
}
