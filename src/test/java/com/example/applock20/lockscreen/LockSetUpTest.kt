/*
 * Tests the lock set-up dialog for PIN, password and pattern, building a fresh MainActivity each
 * time. open() sets the LockViewModel flags, builds LockScreenFragment with its arguments and
 * shows it in the current screen's child fragment manager. pin(), type() and draw() then feed
 * input into the matching binding. Outcomes are read from the latest toast and from the AppPref
 * shared preferences, where the lock and its type are stored.
 */
package com.example.applock20.lockscreen

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.lock.viewmodel.LockViewModel
import app.lockscreen.LockScreenFragment
import com.example.applock20.R
import com.example.applock20.drawPattern
import com.example.applock20.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The lock set-up dialog in the running app, opened the way its callers open it: the activity's
 * LockViewModel flags first (set-up or change), then the type in the arguments.
 */
@RunWith(RobolectricTestRunner::class)
class LockSetUpTest {
    /**
     * The AppPref file is read directly; the tests check pin_lock, password_lock, pattern_lock and
     * pwd_type in it.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", Context.MODE_PRIVATE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(type: String, changing: Boolean = false): LockScreenFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The view model is scoped to the activity, so the flags are set on the instance the
        // activity holds.
        val lockViewModel = ViewModelProvider(activity)[LockViewModel::class.java]
        lockViewModel.setVerifying(false)
        lockViewModel.setChangingPassword(changing)
        lockViewModel.setResetting(false)
        val fragment = LockScreenFragment()
        fragment.arguments = Bundle().apply {
            putString("password_type", type)
            putBoolean("is_changing_password", changing)
        }
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.list_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The tag is the class's simple name, LockScreenFragment, which is the tag the onboarding
        // test looks up. show() only commits a transaction, so the idle below is what adds the
        // dialog.
        fragment.show(screen.childFragmentManager, LockScreenFragment::class.java.simpleName)
        idle()
        return fragment
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun LockScreenFragment.pin(digits: String) {
        // Any character other than a digit or '<' makes getValue throw.
        val keys = mapOf('0' to R.id.btn0, '1' to R.id.btn1, '2' to R.id.btn2, '3' to R.id.btn3, '4' to R.id.btn4,
            '5' to R.id.btn5, '6' to R.id.btn6, '7' to R.id.btn7, '8' to R.id.btn8, '9' to R.id.btn9)
        for (key in digits) {
            // '<' is the backspace key.
            if (key == '<') pinBinding!!.iconImage.performClick() else requireView().findViewById<View>(keys.getValue(key))!!.performClick()
        }
        idle()
    }

    /** Taps the on-screen keyboard's keys by their labels. */
    private fun LockScreenFragment.type(vararg labels: String) {
        val keyboard = passwordBinding!!.keyboard
        for (label in labels) {
            // first throws when no key carries the label, so a wrong label fails the test at once.
            val bounds = keyboard.keys.first { it.label == label }.bounds
            // Only ACTION_DOWN at the key's centre is sent; the assertions rely on that event
            // alone entering the key.
            keyboard.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0))
        }
        idle()
    }

    private fun LockScreenFragment.draw(vararg dots: Int) = drawPattern(patternBinding!!.patternView, *dots)

    @Test
    fun pinEnteredTwiceIsStoredWithTheLockType() {
        val dialog = open("PIN")
        // "129<34" enters 1, 2 and 9, deletes the 9, then enters 3 and 4, giving 1234 as the first
        // entry, which is not stored until confirmed.
        dialog.pin("129<34")
        assertEquals("Please confirm your PIN", toast())
        assertNull(prefs.getString("pin_lock", null))

        dialog.pin("1234")
        assertEquals("PIN set successfully", toast())
        assertEquals("1234", prefs.getString("pin_lock", null))
        assertEquals("PIN", prefs.getString("pwd_type", null))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun pinConfirmedDifferentlyIsRefusedAndNothingIsStored() {
        val dialog = open("PIN")
        dialog.pin("1234")
        dialog.pin("5678")
        assertEquals("PIN doesn't match, try again!", toast())
        assertFalse(prefs.contains("pin_lock"))
        assertFalse(prefs.contains("pwd_type"))

        // The refusal starts over: the next PIN is a new first entry.
        dialog.pin("5678")
        assertEquals("Please confirm your PIN", toast())
        assertTrue(dialog.isAdded)
    }

    /**
     * When changing, the old PIN is checked first. A wrong one keeps the stored 1234, and the
     * right one leads on to a new entry and its confirmation.
     */
    @Test
    fun changingThePinAsksForTheOldOneAndRefusesAWrongOne() {
        prefs.edit().putString("pin_lock", "1234").putString("pwd_type", "PIN").commit()
        val dialog = open("PIN", changing = true)
        dialog.pin("9999")
        assertEquals("Incorrect pin, try again!", toast())
        assertEquals("1234", prefs.getString("pin_lock", null))

        dialog.pin("1234")
        assertEquals("Enter new pin...", toast())
        dialog.pin("5678")
        dialog.pin("5678")
        assertEquals("PIN updated successfully", toast())
        assertEquals("5678", prefs.getString("pin_lock", null))
    }

    @Test
    fun passwordTooShortIsRefusedAndAValidOneConfirmedIsStored() {
        val dialog = open("PASSWORD")
        // abc12 is five characters and is refused. The field keeps them, so adding 345 makes the
        // eight-character abc12345, which passes as the first entry and is then confirmed.
        dialog.type("a", "b", "c", "1", "2", "⏎")
        assertEquals("Password must be greater then 8 char", toast())
        assertFalse(prefs.contains("password_lock"))

        dialog.type("3", "4", "5", "⏎")
        assertEquals("Please confirm your PASSWORD", toast())
        dialog.type("a", "b", "c", "1", "2", "3", "4", "5", "⏎")
        assertEquals("PASSWORD set successfully", toast())
        assertEquals("abc12345", prefs.getString("password_lock", null))
        assertEquals("PASSWORD", prefs.getString("pwd_type", null))
    }

    @Test
    fun keyboardSwitchesToSymbolsAndBackToLetters() {
        val dialog = open("PASSWORD")
        // ?123 switches to symbols for !, ABC switches back to letters for a, ⌫ deletes the a, and
        // b leaves "!b".
        dialog.type("?123", "!", "ABC", "a", "⌫", "b")
        assertEquals("!b", dialog.passwordBinding!!.passwordInput.text.toString())
    }

    @Test
    fun patternDrawnTwiceIsStoredAsPatternLock() {
        val dialog = open("PATTERN")
        dialog.draw(0, 1, 2, 5)
        assertEquals("Please confirm your pattern", toast())
        // A mismatch drops the first pattern, so the next drawing starts a new first entry.
        dialog.draw(0, 4, 8)
        assertEquals("Pattern doesn't match, try again!", toast())
        assertFalse(prefs.contains("pattern_lock"))

        dialog.draw(6, 3, 0, 1)
        dialog.draw(6, 3, 0, 1)
        assertEquals("Pattern set successfully", toast())
        // The pattern is stored as the text form of its list of dot indices.
        assertEquals("[6, 3, 0, 1]", prefs.getString("pattern_lock", null))
        assertEquals("PATTERN", prefs.getString("pwd_type", null))
    }
}
