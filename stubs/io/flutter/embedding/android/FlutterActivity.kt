// Stand-in for Flutter's activity: keeps channel handlers and hands Dart's calls to them.
package io.flutter.embedding.android

import android.app.Activity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

open class FlutterActivity : Activity() {
    val handlers = HashMap<String, (MethodCall, MethodChannel.Result) -> Unit>()

    fun send(channel: String, method: String): String {
        val result = MethodChannel.Result()
        handlers[channel]?.invoke(MethodCall(method), result) ?: result.notImplemented()
        return result.reply.toString()
    }
}
