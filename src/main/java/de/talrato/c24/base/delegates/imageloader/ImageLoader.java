/*
 * Declares the operations that load an image into an ImageView from several kinds of source:
 * remote URL strings, Uris, GraphicUrl values, local files and resource paths. Most methods pair
 * the target view with a fallback, such as a placeholder URL, a TextDrawable, a LayerDrawable or a
 * resource id. Outcomes come back through Kotlin function objects or dedicated action and callback
 * types.
 */
package de.talrato.c24.base.delegates.imageloader;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.widget.ImageView;

import de.talrato.c24.account.pages.cashback.partnerDetail.ImageClearCallback;
import de.talrato.c24.account.pages.cashback.partnerDetail.ImageFallbackCallback;
import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.ClearImageAction;
import de.talrato.c24.account.pages.cashback.partners.adapter.delegates.ClearPlaceholderAction;
import de.talrato.c24.base.data.GraphicUrl;
import de.talrato.c24.base.extensions.ClearBackgroundAction;
import de.talrato.c24.base.extensions.ShowCircleBackgroundAction;
import de.talrato.c24.base.util.ImagePaddingAction;
import de.talrato.c24.commonui.views.textdrawable.TextDrawable;

import java.io.File;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata
public interface ImageLoader {
    /**
     * loadSuccess is a no-argument function object; the listener classes in this package invoke
     * callbacks of this shape from Coil's onSuccess.
     */
    void loadUrl(String url,
                 String placeholderUrl,
                 ImageView imageView,
                 Function0 loadSuccess);

    void loadTextDrawable(Uri uri,
                          TextDrawable placeholder,
                          ImageView imageView,
                          ImagePaddingAction imagePadding,
                          Function0 loadSuccess);

    void loadGraphic(Context context,
                     ImageView imageView,
                     GraphicUrl graphicUrl,
                     int resId);

    /**
     * loadingFailed is a Function1 while loadingSucceed is a Function0, the same shape as
     * ImageRequestErrorListener, which hands Coil's failure Throwable to its one-argument
     * callback.
     */
    void loadFile(File url,
                  ImageView imageView,
                  Function1 loadingFailed,
                  Function0 loadingSucceed);

    /**
     * Here the ImageView comes before the path, the reverse of loadPartnerLogo's order.
     */
    void loadResource(ImageView imageView,
                      String path,
                      int placeholderResource);

    void loadPartnerLogo(String path,
                         ImageView imageView,
                         ClearPlaceholderAction placeholderAction,
                         ClearImageAction imageAction);

    /**
     * Instead of a completion callback, this takes a ready LayerDrawable placeholder and two
     * actions that show or clear the view's background.
     */
    void loadLayered(Uri url,
                     ImageView imageView,
                     LayerDrawable placeholder,
                     ShowCircleBackgroundAction showCircleAction,
                     ClearBackgroundAction clearBackgroundAction);

    void loadPartnerDetail(String url,
                           ImageView imageView,
                           ImageFallbackCallback imageFallbackCallback,
                           ImageClearCallback imageClearCallback);
}
