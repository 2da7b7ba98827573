package de.talrato.c24.pages.profile.picture.viewmodel

/** Names the crop and overview helpers use for the two view models of this package. */
typealias ProfilePictureViewModel2 = ProfilePictureCropViewModel

typealias ProfilePictureViewModel3 = ProfilePictureOverviewViewModel
