// Stand-in for Firebase datatransport's Priority under its decompiled name.
package app.priority

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
