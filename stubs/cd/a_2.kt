// Stand-in for the Flutter engine's reply to one call: keeps the answer as the Dart side sees it.
package cd

class a_2 {
    var reply: String? = null

    fun a(value: Any?) { reply = value.toString() }

    fun b() { reply = "not implemented" }

    fun c(details: Any?, code: String, message: String?) { reply = "$code: $message" }
}
