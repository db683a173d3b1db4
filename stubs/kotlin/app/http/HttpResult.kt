// Stand-in for Crashlytics' HTTP response under its decompiled name.
package app.http

class HttpResult {
    var code: Int = 0
    var body: String? = null
}
