/*
 * Declares an abstract class that has no members or behaviour of its own.
 */
package de.talrato.c24.base.imagepreview.viewmodel;

public abstract class ImagePreviewActionMapping {}
