// Stand-in for the Flutter activity that hosts the Dart UI (engine not served here).
package jd

import android.app.Activity

open class c_2 : Activity()
