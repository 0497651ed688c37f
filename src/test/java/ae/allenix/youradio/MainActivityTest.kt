package ae.allenix.youradio

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun launchLaysWindowOutEdgeToEdge() {
        assertFalse(launch().window.decorFitsSystemWindows())
    }
}
