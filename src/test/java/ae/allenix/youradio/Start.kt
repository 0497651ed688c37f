package ae.allenix.youradio

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The start: launches the app and sends it each call in -Dcalls as the Dart side would.
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Blank entries, from an unset property or stray commas, are skipped.
        for (method in System.getProperty("calls", "").split(",").filter { it.isNotEmpty() }) {
            // channelName keeps this in step with MainActivity.
            println("$method -> ${activity.send(activity.channelName, method)}")
        }
    }
}
