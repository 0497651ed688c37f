// Stand-in for the Flutter engine's method call from Dart: a is the method's name.
package he

class o_2(val a: String)
