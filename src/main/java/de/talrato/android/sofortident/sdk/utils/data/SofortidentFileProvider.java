package de.talrato.android.sofortident.sdk.utils.data;

import androidx.compose.runtime.internal.t;
import androidx.core.content.FileProvider;

import kotlin.Metadata;

@Metadata
@t
public final class SofortidentFileProvider extends FileProvider {
    public static final int $stable = 0;
}
