package app.files2

/**
 * How a chosen entry is handled: a folder is browsed into, a file node is taken as it is, and any
 * other entry is first loaded into a file.
 */
enum class RunMode {
    FILE_BROWSER,
    FILE_PICKER_PLAIN,
    FILE_PICKER_ATTACHMENT;

    companion object {
        // A tap opens this kind at once, without a pending load.
        @JvmField val FAST = FILE_BROWSER
    }
}
