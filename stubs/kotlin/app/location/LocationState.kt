// Stand-in for a location listener state under its decompiled name.
package app.location

class LocationState(val kind: Int)
