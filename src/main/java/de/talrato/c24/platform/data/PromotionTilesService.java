/*
 * Retrofit interface for the promotion tile endpoints: one call fetches the user's tiles and the
 * other patches a single tile by its id. Both are Kotlin suspend functions, which Java sees as
 * taking a Continuation and returning Object. Both send the caller's Authorization header.
 */
package de.talrato.c24.platform.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

@Metadata
public interface PromotionTilesService {

    @GET("api/user/promotiles/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/user/promotiles/")
    @Nullable
    Object getPromotionTiles(
            @Header("Authorization") @NotNull String authorization,
            @NotNull Continuation<? super Response<List<PromotionTilesDto>>> continuation
    );

    /**
     * The tile id fills the path segment, while the safeUrl given for logging puts a fixed
     * placeholder in that segment instead of the id.
     */
    @PATCH("api/user/tipp/{promotionTileId}/")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/user/tipp/{secret}/")
    @Nullable
    Object patchPromotionTile(
            @Header("Authorization") @NotNull String authorization,
            @Path("promotionTileId") long promotionTileId,
            @Body @NotNull PatchSmartHintRequest patchSmartHintRequest,
            @NotNull Continuation<? super Response<PromotionTilesDto>> continuation
    );
}
