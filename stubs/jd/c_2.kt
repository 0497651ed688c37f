// Stand-in for the Flutter activity (engine not served here): keeps channel handlers and hands Dart's calls to them.
package jd

import android.app.Activity
import cd.a_2
import he.o_2

open class c_2 : Activity() {
    val handlers = HashMap<String, (o_2, a_2) -> Unit>()

    fun send(channel: String, method: String): String {
        val result = a_2()
        handlers[channel]?.invoke(o_2(method), result) ?: return "not implemented"
        return result.reply.toString()
    }
}
