package de.talrato.c24.commonUiCompose.components.animations.utils;

import androidx.compose.ui.tooling.preview.Preview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

/**
 * Meta-annotated with Preview, so marking a function with this annotation makes it a preview.
 */
@Retention(RetentionPolicy.RUNTIME)
@Metadata
@Preview
public @interface AnimationPreview {
}
