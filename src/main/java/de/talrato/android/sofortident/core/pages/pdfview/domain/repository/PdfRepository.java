/*
 * Declares the single-method contract for loading a PdfFile from a link, with optional session
 * cookies and a boolean request flag.
 */
package de.talrato.android.sofortident.core.pages.pdfview.domain.repository;

import de.talrato.android.sofortident.core.pages.pdfview.domain.model.PdfFile;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * loadPdfFile is a Kotlin suspend function seen from Java: the Continuation receives the PdfFile,
 * and the nullable Object return is either that result or the coroutine suspension marker.
 */
@Metadata
public interface PdfRepository {

    /** Loads the pdf file behind the given link. */
    @Nullable
    Object loadPdfFile(@NotNull String linkToFile, @Nullable String sessionCookies, boolean sofortIdentRequest,
            @NotNull Continuation<? super PdfFile> continuation);
}
