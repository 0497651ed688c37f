// Stand-in for the window-insets library helper: lays a window out edge-to-edge.
package c0

import android.view.Window

object a_2 {
    fun j(window: Window) = window.setDecorFitsSystemWindows(false)

    fun i(window: Window) = j(window)
}
