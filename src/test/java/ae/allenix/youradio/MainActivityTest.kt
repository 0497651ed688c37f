/*
 * Robolectric tests that launch the activity and send calls on its exact-alarm channel the way
 * Dart would. Each call returns its reply as text: a success value as a string, an error as "CODE:
 * message", or "not implemented". Some tests set shadow state before sending the call.
 */
package ae.allenix.youradio

import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * If this differs from the name the activity registers, send finds no handler and every reply
     * is "not implemented".
     */
    private val channel = "com.youradio/exact_alarms"

    /**
     * setup() runs the activity through its creation lifecycle, so anything it registers there
     * exists before calls are sent.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launchLaysWindowOutEdgeToEdge() {
        assertFalse(launch().window.decorFitsSystemWindows())
    }

    @Test
    fun canScheduleExactAlarmsAnswersWhatAlarmManagerSays() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertEquals("true", launch().send(channel, "canScheduleExactAlarms"))
    }

    @Test
    fun openExactAlarmSettingsStartsTheSettingsScreenInANewTask() {
        val activity = launch()
        assertEquals("true", activity.send(channel, "openExactAlarmSettings"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, intent.action)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun failedLaunchAnswersIntentError() {
        val activity = launch()
        // With checking on, starting an intent that no activity resolves throws, which drives the
        // handler's error reply.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(activity.send(channel, "openExactAlarmSettings").startsWith("INTENT_ERROR: "))
    }

    @Test
    fun unknownMethodAnswersNotImplemented() {
        assertEquals("not implemented", launch().send(channel, "unknown"))
    }
}
