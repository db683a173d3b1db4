// Stand-in for Crashlytics' settings request data (app id and version info) under its decompiled name.
package app.settings

class SettingsHolder(val id: String, val info: Info) {
    class Info(val buildVersion: String, val displayVersion: String)
}
