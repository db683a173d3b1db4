// Stand-in for a Firebase datatransport provider (uploader) under its decompiled name.
package app.provision

fun interface UploaderProvider {
    fun get(): Any?
}
