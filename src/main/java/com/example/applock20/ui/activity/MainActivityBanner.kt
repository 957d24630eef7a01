/*
 * Two View extensions switch visibility between INVISIBLE and VISIBLE; GONE is never used, so
 * sibling views never shift.
 */
package com.example.applock20.ui.activity

import android.view.View

// Visibility of MainActivity's banner container while a dialog covers the screen: hidden keeps
// its place (INVISIBLE), shown again afterwards.

fun View.hideLoadingOverlay() {
    visibility = View.INVISIBLE
}

fun View.showLoadingOverlay() {
    visibility = View.VISIBLE
}
