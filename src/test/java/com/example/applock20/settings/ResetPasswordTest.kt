/*
 * Opens LockScreenActivity directly with a PIN and a security question stored in the "AppPref"
 * preferences, and checks its first screen, ResetPasswordFragment. The right answer hands over to
 * a LockScreenFragment that sets a new PIN, a wrong one is refused, and back gives up. The
 * activity says how it ended through a local "action_app_started" broadcast; every test collects
 * these in broadcasts, and their should_show_lock extra is false after a reset and true after
 * back.
 */
package com.example.applock20.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lockscreen.LockScreenFragment
import com.example.applock20.R
import com.example.applock20.ui.activity.LockScreenActivity
import com.example.applock20.ui.fragments.setting.ResetPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The secret's reset: "Forgot password?" on the lock screen starts LockScreenActivity (the lock
 * service's test follows that tap), whose start screen asks the stored security question.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Written directly, under the name the lock screen reads.
     */
    private val prefs = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
    /**
     * Each test gets a new instance, so the list holds only that test's broadcasts and single()
     * can count them.
     */
    private val broadcasts = mutableListOf<Intent>()

    @Before
    fun storeASecretAndItsQuestion() {
        // The question and its answer are stored as one string joined by "|||". commit writes them
        // at once, before the activity reads them.
        prefs.edit().putString("pwd_type", "PIN").putString("pin_lock", "1234")
            .putString("security_question", "What is your lucky number?|||7").commit()
        // Registered before each test, so the broadcast is caught whenever the activity sends it.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts += intent
            }
        }, IntentFilter("action_app_started"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): Pair<LockScreenActivity, ResetPasswordFragment> {
        val activity = Robolectric.buildActivity(LockScreenActivity::class.java).setup().get()
        idle()
        // The start destination of lock_nav_host is the reset screen; the cast fails if another
        // screen comes up.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.lock_nav_host)!!
            .childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        return activity to screen
    }

    private fun answer(screen: ResetPasswordFragment, text: String) {
        screen.requireView().findViewById<EditText>(R.id.answerInput)!!.setText(text)
        // btnReset submits the answer typed into answerInput.
        screen.requireView().findViewById<View>(R.id.btnReset)!!.performClick()
        idle()
    }

    @Test
    fun theRightAnswerOpensTheSetUpOfANewSecretAndTheLockCloses() {
        val (activity, screen) = open()
        // Only the question part, before "|||", is shown.
        assertEquals("What is your lucky number?", screen.requireView().findViewById<TextView>(R.id.questionText)!!.text.toString())
        // " 7 " matches the stored 7, so the answer is compared without its surrounding spaces.
        answer(screen, " 7 ")
        // The set-up screen is added under the reset screen's child fragment manager with this
        // tag.
        val setUp = screen.childFragmentManager.findFragmentByTag("LockScreenFragment") as LockScreenFragment
        // Its type comes from the stored pwd_type.
        assertEquals("PIN", setUp.requireArguments().getString("password_type"))

        // No old PIN is asked for: the new one is entered and confirmed.
        val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        // Typed twice: once as the new PIN and once to confirm it.
        repeat(2) { for (digit in "5678") setUp.requireView().findViewById<View>(keys[digit - '0'])!!.performClick() }
        idle()
        assertEquals("PIN updated successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("5678", prefs.getString("pin_lock", null))
        // single() also proves exactly one broadcast was sent, and its should_show_lock is false.
        assertFalse(broadcasts.single().getBooleanExtra("should_show_lock", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongAnswerIsRefused() {
        val (activity, screen) = open()
        // A wrong answer adds no set-up screen and leaves the activity open.
        answer(screen, "8")
        assertEquals("Wrong answer, please try again!", ShadowToast.getTextOfLatestToast())
        assertNull(screen.childFragmentManager.findFragmentByTag("LockScreenFragment"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backShowsTheLockAgain() {
        val (activity, _) = open()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back sends should_show_lock true, and the activity closes.
        assertTrue(broadcasts.single().getBooleanExtra("should_show_lock", false))
        assertTrue(activity.isFinishing)
    }
}
