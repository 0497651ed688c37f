// Stand-ins for Flutter's call from Dart and its reply, which keeps the answer as Dart sees it.
package io.flutter.plugin.common

class MethodCall(val method: String)

class MethodChannel {
    class Result {
        var reply: String? = null

        fun success(value: Any?) { reply = value.toString() }

        fun notImplemented() { reply = "not implemented" }

        /**
         * details is dropped here; Flutter passes it on to Dart.
         */
        fun error(code: String, message: String?, details: Any?) { reply = "$code: $message" }
    }
}
