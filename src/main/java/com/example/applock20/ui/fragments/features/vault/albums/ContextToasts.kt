package com.example.applock20.ui.fragments.features.vault.albums

import android.content.Context
import views.ViewUtils

/** The toast helper of the album screens (HideFailureNotifier), as an extension of Context. */
fun Context.showToast(message: String) = ViewUtils.showToast(this, message)
