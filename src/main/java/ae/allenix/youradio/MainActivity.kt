/*
 * Provides the Android side of an exact-alarm permission channel for a Flutter app and lays the
 * window out edge-to-edge. On creation the activity stores a handler under the channel name in
 * `handlers`, and that handler forwards each call, with the activity, to the companion's
 * handleMethodCall. handleMethodCall either reports whether exact alarms may be scheduled or opens
 * the matching settings screen, and answers each call through its Result once.
 */
package ae.allenix.youradio

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// Hosts the "com.youradio/exact_alarms" method channel and lays the UI out edge-to-edge.
class MainActivity : FlutterActivity() {

    val channelName = "com.youradio/exact_alarms"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda captures this activity, so handleMethodCall gets a Context for system
        // services and for starting activities.
        handlers[channelName] = { call, result -> handleMethodCall(this, call, result) }

        // From Android 11 (R) on, the window stops fitting its decor to system windows, so content
        // draws behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.setDecorFitsSystemWindows(false)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            // Older releases reach the same layout with legacy flags, OR-ed in so flags already
            // set are kept.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    companion object {
        // Answers the exact-alarm channel calls; unknown methods are reported as not implemented.
        @JvmStatic
        fun handleMethodCall(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
            when (call.method) {
                "canScheduleExactAlarms" -> {
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Before Android 12 (S) exact alarms need no special access, so the answer is
                    // true.
                    val can = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) alarmManager.canScheduleExactAlarms() else true
                    result.success(can)
                }
                "openExactAlarmSettings" -> {
                    try {
                        // On S and later this opens the exact-alarm access screen; older releases
                        // get the app's details page, chosen by the "package:" URI.
                        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            @Suppress("InlinedApi")
                            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        } else {
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.parse("package:" + activity.packageName)
                            }
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                        result.success(true)
                    } catch (e: Exception) {
                        // Any exception from building or starting the intent, such as no activity
                        // handling it, reaches Flutter as error code INTENT_ERROR with the
                        // exception message.
                        result.error("INTENT_ERROR", e.message, null)
                    }
                }
                else -> result.notImplemented()
            }
        }
    }
}
