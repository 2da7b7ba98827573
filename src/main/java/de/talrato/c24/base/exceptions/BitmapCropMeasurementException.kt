package de.talrato.c24.base.exceptions

/**
 * The crop area of a picture could not be measured.
 */
class BitmapCropMeasurementException(message: String? = null) : Exception(message)
