/*
 * Runs the app's start-up install and holds the shared helpers that its screens, editor and theme
 * loader call. Setup goes from bootstrap to installJars, which copies a bundled jar for each
 * package class listed in the app meta-data, and then to checkVersionAndJni. That check calls
 * runJniSetup and collectNativeLibs only when the stored app version or native library path
 * differs, and they build an InstallPlan and run it on the IO dispatcher. The theme parser reads a
 * token stream through parseThemeJson and parseTokenSettings, passes values it does not use to the
 * mutually recursive skip helpers, and turns color strings into TextColor through parseHexColor.
 * Most composable helpers track per-argument change bits and remembered values through the
 * composer, then set d on composer.r() to a lambda that calls them again with changed or 1. The
 * rest are independent converters, bound checks and vector icons cached in companion fields.
 */
package app.setup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.system.ErrnoException
import android.system.Os
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.widget.Toast
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.daltalin.core.AssetArchive
import com.daltalin.core.CopyOp
import com.daltalin.core.CoreContext
import com.daltalin.core.FileArchive
import com.daltalin.core.ImportGroup
import com.daltalin.core.InstallDataCoroutine
import com.daltalin.core.InstallEntry
import com.daltalin.core.InstallOp
import com.daltalin.core.InstallPlan
import com.daltalin.core.PostInstallScript
import com.daltalin.core.SymlinkOp
import com.daltalin.core.WriteFileOp
import com.daltalin.core.PackageEnvironment
import com.daltalin.filemanager.ConfigurationKt
import com.daltalin.packages.android.jar.AndroidJarPackage
import app.color.TextColor
import app.editor.tasks.SourceEdits
import app.editor.tasks.MeasureMode
import app.editor.tasks.SpannableEditor
import app.files2.CompressionLevel
import app.files2.FileEntry
import app.files.FileFieldIcons
import app.highlight.TokenSettings
import app.menu.Check
import app.menu.FieldState
import app.menu.MenuIcons
import app.menu.MenuScope
import progress.ProgressTracker
import app.palette.Palette
import app.menu.StorageItem
import app.text.rendering.EscapeSequence
import app.text.rendering.RenderNode
import app.text.rendering.SpanFlags
import app.text.rendering.SpanGroup
import app.text.rendering.SpanKind
import app.marker.SpanPredicateMapper
import app.text.rendering.SpanTree
import app.theme.ThemeData
import app.theme.TokenRule
import app.files.AndroidUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.net.ProtocolException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SetupUtils {
    companion object {
        /**
         * Filled by getStopIcon on its first call and returned from then on; it is null until
         * then. Setting it back to null makes the next call build the icon again.
         */
        @JvmField
        var stopIcon: v0.f_2? = null

        @JvmField
        var cachedStopIcon: v0.f_2? = null

        @JvmStatic
        fun packIntToLong(i: Int): Long {
            // Converts i to a Float and ORs its raw bits into the low half of 0x100000000, which
            // keeps bit 32 set. For 16 the float bits are 0x41800000, which gives 0x1_4180_0000.
            return packFloatBits(i.toFloat(), 0x100000000L)
        }

        @JvmStatic
        fun getStopIcon(): v0.f_2 {
            // Later calls return the icon built on the first call without touching the builder.
            stopIcon?.let {
                return it
            }

            // The builder is named Filled.Stop, with a 24 by 24 size and viewport. The path data
            // gets one fill, and the built result is cached in stopIcon before it is returned.
            val builder = v0.e_2("Filled.Stop", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
            val fill = p0.Q(p0.t_2.b)
            val pathData = ArrayList<Any>(32)
            pathData.add(v0.n_2(6f, 6f))
            pathData.add(v0.t_2(12f))
            pathData.add(v0.z_2(12f))
            pathData.add(v0.l_2(6f))
            pathData.add(v0.j.c)
            v0.e_2.a(builder, pathData, fill)
            return builder.b().also { stopIcon = it }
        }

        /**
         * Counts the 7-bit groups a non-negative value needs, at least one. 0 and 127 give 1, 128
         * gives 2, and 300 gives 2, because it shifts to 2 and then to 0.
         */
        @JvmStatic
        fun varIntByteCount(value: Long): Int {
            var value2 = value
            var count = 0
            do {
                count += 1
                value2 = value2 shr 7
            } while (value2 != 0L)
            return count
        }

        /**
         * The setup the app runs at every start: the packages' jars, then the native packages
         * and data when the app version or the native library directory changed.
         */
        @JvmStatic
        suspend fun bootstrap(message: ProgressTracker, context: Context, environment: PackageEnvironment) {
            // Times the whole installJars call, which already includes the version check. The log
            // shows elapsed nanoseconds divided by 1,000,000, so 2,500,000,000 ns is logged as
            // 2500 ms.
            val start = System.nanoTime()
            installJars(message, context, environment)
            Log.i("com.daltalin.core.data", "Bootstrap took " + ((System.nanoTime() - start) / 1000000) + " ms")
        }

        /** The version check under the name the core's resume points use. */
        @JvmStatic
        suspend fun loadPackageInfo(message: ProgressTracker, context: Context, environment: PackageEnvironment) =
            checkVersionAndJni(message, context, environment)

        /** The install of the native packages and data under the name the core's resume points use. */
        @JvmStatic
        suspend fun installData(message: ProgressTracker, context: Context, environment: PackageEnvironment, force: Boolean, clear: Boolean) =
            collectNativeLibs(message, context, environment, force, clear)

        @JvmStatic
        suspend fun installJars(message: ProgressTracker, context: Context, environment: PackageEnvironment) {
            val start = System.nanoTime()
            // Meta-data keys that start with "pkg" hold class names. Each class is loaded by
            // reflection and built through its (Context, PackageEnvironment) constructor, so a
            // missing class or constructor throws out of installJars before any copy. A package is
            // kept only when its preference "<class name>.key.version" is not 33; a key never
            // written reads as -1 and is kept.
            val data = AndroidUtils.getAppMetaData(context)

            // copy packages if not already copied
            val jars =
                data.keySet().asSequence()
                    .filter { it.startsWith("pkg") }
                    .map { key ->
                        Class.forName(data.getString(key)!!)
                            .getConstructor(Context::class.java, PackageEnvironment::class.java)
                            .newInstance(context, environment) as AndroidJarPackage
                    }
                    .toList()
                    .filter { it.preferences.getInt("${it.javaClass.name}.key.version", -1) != 33 }

            if (jars.isNotEmpty()) {
                // The status text is set only when at least one package still needs its jar.
                message.status.value = message.context.getString(2131886387)

                jars.forEach {
                    val id = it.javaClass.name
                    if (it.preferences.getInt("${id}.key.version", -1) != 33) {
                        // The same raw resource is written to android.jar in each package's
                        // environment directory and replaces any file already there.
                        val dest = File(it.environment.directory, "android.jar")
                        it.context.resources.openRawResource(2131820544).use { inp ->
                            FileOutputStream(dest).use { out ->
                                inp.copyTo(out)
                            }
                        }

                        // The version is written only after the copy completes. If the copy
                        // throws, the key stays unset and the package is picked again on the next
                        // start. apply() stores the preference asynchronously.
                        it.preferences.edit().putInt("${id}.key.version", 33).apply()
                    }
                }
            }
            // Runs on every call, whether or not a jar was copied, and its time is counted in the
            // "Installation took" log.
            checkVersionAndJni(message, context, environment)
            Log.i("com.daltalin.core.data", "Installation took " + ((System.nanoTime() - start) / 1000000) + " ms")
        }

        // check if version was updated then run jni
        @JvmStatic
        suspend fun checkVersionAndJni(message: ProgressTracker, context: Context,
                                       environment: PackageEnvironment) {
            // Two values are compared with the strings stored at the last successful setup: the
            // installed version name ("0" when it is null) and the path of the native library
            // directory. A missing key reads as null and never matches.
            val settings = prefs.PrefsHelper.getPreferences(context)
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"
            val jniLink = File(context.packageManager.getApplicationInfo(context.packageName, 0).nativeLibraryDir).path
            val sameVersion = version == settings.getString("com.daltalin.core.data.key.version", null)
            val sameJni = jniLink == settings.getString("com.daltalin.core.data.key.jni", null)
            // force is true whenever either value differs, so the early return happens only when
            // both match. An update that keeps the version name but moves the library directory
            // gives sameVersion true, force true and clear false.
            val force = !sameVersion || !sameJni
            if (!force && sameVersion) {
                return
            }
            message.status.value = message.context.getString(2131886387)
            val start = System.nanoTime()
            // clear is true only when the version name changed. A moved library directory alone
            // passes clear as false.
            val installed = runJniSetup(message, context, environment, force, !sameVersion)
            Log.i("com.daltalin.core.data", "Jni took " + ((System.nanoTime() - start) / 1000000) + " ms")
            // Both values are stored only after a successful setup. A failure leaves the old keys,
            // and the whole setup is tried again on the next start.
            if (installed) {
                val e = settings.edit()
                e.putString("com.daltalin.core.data.key.version", version)
                e.putString("com.daltalin.core.data.key.jni", jniLink)
                e.apply()
            }
        }

        /**
         * Runs the native setup; returns false if it failed.
         */
        @JvmStatic
        suspend fun runJniSetup(message: ProgressTracker, context: Context, environment: PackageEnvironment, force: Boolean, clear: Boolean): Boolean {
            // Any Exception from the install is printed and reported as false. It is also shown as
            // a "Setup failed" toast on the main dispatcher, since Toast needs a thread with a
            // Looper. The false result makes checkVersionAndJni keep the old stored keys.
            return try {
                collectNativeLibs(message, context, environment, force, clear)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Setup failed", Toast.LENGTH_LONG).show()
                }
                false
            }
        }

        /**
         * Gathers the packages in the native library directory ("libpackage-<base64 path>.so") and
         * the top-level alif_data*.zip assets into an InstallPlan, and runs its install. Operations
         * run when force is set, archives are extracted when clear is set.
         */
        @JvmStatic
        suspend fun collectNativeLibs(message: ProgressTracker, context: Context,
                                      environment: PackageEnvironment, force: Boolean, clear: Boolean) {
            // These three lists become the InstallPlan: file operations, zip archives with their
            // entry counts, and post-install scripts.
            val operations = mutableListOf<InstallOp>()
            val archives = mutableListOf<InstallEntry>()
            val scripts = mutableListOf<PostInstallScript>()
            val nativeLibraryDir = File(context.packageManager.getApplicationInfo(context.packageName, 0)
                .nativeLibraryDir)

            // listFiles() returns null when the directory cannot be listed, and the safe calls
            // then add nothing. Only regular files whose names start with "libpackage-" are
            // decoded.
            nativeLibraryDir.listFiles()?.asSequence()
                ?.filter { it.isFile && it.name.startsWith("libpackage-") }
                ?.forEach { file ->
                    // A file name cannot hold '/', so that Base64 character is stored as '-'.
                    val name = String(Base64.decode(file.name.removePrefix("libpackage-").removeSuffix(".so").replace('-', '/'), Base64.DEFAULT), Charsets.UTF_8)
                    // The branches are tested in order and the first match wins. A decoded name
                    // "alif_data.alif.file" becomes a CopyOp, not an archive. Any name that
                    // matches no suffix or prefix becomes a SymlinkOp from environment.root/name
                    // to the library file.
                    when {
                        name.endsWith(".alif.file") -> operations.add(CopyOp(file, File(environment.root, name.removeSuffix(".alif.file"))))
                        // zipEntryCount reads the whole library file once here, to count its
                        // entries before the plan runs.
                        name.startsWith("alif_data") -> archives.add(FileArchive(file, zipEntryCount(file.inputStream())))
                        // Unlike CopyOp, WriteFileOp takes the target under environment.root first
                        // and the library file second.
                        name.endsWith(".alif.link") -> operations.add(WriteFileOp(File(environment.root, name.removeSuffix(".alif.link")), file))
                        name.endsWith(".alif.postinstall") -> scripts.add(PostInstallScript(name, file))
                        else -> operations.add(SymlinkOp(File(environment.root, name), file))
                    }
                }
            // list("") returns the top-level asset names; a null result adds nothing.
            context.assets.list("")?.asSequence()
                ?.filter { it.startsWith("alif_data") && it.endsWith(".zip") }
                ?.forEach { archives.add(AssetArchive(it, zipEntryCount(context.assets.open(it)))) }

            // Asset archives are appended after the library archives, and the plan keeps that
            // order.
            val plan = InstallPlan(operations, archives, scripts)
            // coroutineScope returns when the install has finished; an exception reaches runJniSetup.
            coroutineScope {
                // The install body runs on Dispatchers.IO as a child of this scope. launch
                // receives InstallDataCoroutine built from force, plan, clear, the context, the
                // environment and the tracker.
                launch(Dispatchers.IO, block = InstallDataCoroutine(force, plan, clear, context, environment, message, intrinsics.Scope(), null) as suspend CoroutineScope.() -> Unit)
            }
        }

        /** The number of entries of a zip archive; the stream is closed. */
        @JvmStatic
        fun zipEntryCount(input: java.io.InputStream): Long =
            java.util.zip.ZipInputStream(input.buffered()).use { zip -> generateSequence { zip.nextEntry }.count().toLong() }

        /**
         * Maps 0 and 1 to 1 and 2. Any other input throws IllegalArgumentException naming
         * BackoffPolicy.
         */
        @JvmStatic
        fun toBackoffPolicy(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $i to BackoffPolicy")
            }
        }

        /**
         * Maps 0..4 to 1..5 on any SDK. 5 maps to 6 only on SDK 30 or later; below that, 5 throws
         * IllegalArgumentException, as does any value outside 0..5.
         */
        @JvmStatic
        fun toNetworkType(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> if (android.os.Build.VERSION.SDK_INT >= 30) {
                    6
                } else {
                    throw IllegalArgumentException("Could not convert $i to NetworkType")
                }

                else -> throw IllegalArgumentException("Could not convert $i to NetworkType")
            }
        }

        /**
         * Same shape as toBackoffPolicy: 0 gives 1, 1 gives 2, and anything else throws.
         */
        @JvmStatic
        fun toOutOfQuotaPolicy(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException("Could not convert $i to OutOfQuotaPolicy")
            }
        }

        /**
         * Adds one to each input from 0 through 5, so 3 gives 4. Negative or larger inputs throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun toWorkState(i: Int): Int {
            return when (i) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException("Could not convert $i to State")
            }
        }

        /**
         * True for code points in any of the seven Unicode punctuation categories tested below. So
         * '_', '-', '(' and '!' pass, while '+' (a math symbol), digits and letters do not.
         */
        @JvmStatic
        fun isPunctuationType(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() ||
                    type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                    type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() ||
                    type == Character.START_PUNCTUATION.toInt()
        }

        /**
         * True only when bits 32 to 39 of data are all zero. A value from packIntToLong has bit 32
         * set and gives false, while 0xFFFFFFFF gives true.
         */
        @JvmStatic
        fun isFlagSet(data: Long): Boolean {
            return (data and 0xff00000000L) == 0L
        }

        /**
         * s1 must be as long as s2 or exactly one character longer; otherwise
         * IllegalArgumentException is thrown. Characters alternate starting with s1, so ("ace",
         * "bd") gives "abcde" and ("ab", "cd") gives "acbd".
         */
        @JvmStatic
        fun interleaveStrings(s1: String, s2: String): String {
            val diffLength = s1.length - s2.length
            if (diffLength < 0 || diffLength > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(s1.length + s2.length)
            for (i in 0 until s1.length) {
                builder.append(s1[i])
                if (s2.length > i) { // False if shorter by 1
                    builder.append(s2[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun packFloatBits(f: Float, old: Long): Long {
            // ORs the 32 raw bits of f into old without clearing its low half. The callers shown
            // pass 0x100000000, whose low half is zero. 1.5f has bits 0x3FC00000, which gives
            // 0x1_3FC0_0000.
            return old or (java.lang.Float.floatToIntBits(f).toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun parseStatusLine(statusLine: String): B0.z_2 {
            val codeStart: Int
            // protocol stays HTTP_1_0 unless the line is "HTTP/1.1"; an "ICY " line also keeps
            // HTTP_1_0.
            var protocol = c8.s_2.HTTP_1_0
            if (statusLine.startsWith("HTTP/1.")) {
                // "HTTP/1.x" takes eight characters, so index 8 must be a space and the code
                // starts at index 9. A shorter line throws ProtocolException.
                codeStart = 9
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // The minor version is the digit at index 7. "HTTP/1.1 200 OK" gives 1 and
                // HTTP_1_1. Any character other than '0' or '1' throws ProtocolException.
                val httpMinorVersion = statusLine[7].code - '0'.code
                when (httpMinorVersion) {
                    0 -> {}
                    1 -> protocol = c8.s_2.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else if (statusLine.startsWith("ICY ")) {
                // "ICY " takes four characters, so in "ICY 200 OK" the code starts at index 4.
                codeStart = 4
            } else {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse the 3-digit response code.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            try {
                // The three characters after codeStart must parse as an Int; "HTTP/1.1 20x" ends
                // in ProtocolException through the NumberFormatException.
                code = statusLine.substring(codeStart, codeStart + 3).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }

            // Parse an optional response message like "OK" or "Not Modified". If it
            // exists, it is separated from the response code by a space.
            var message = ""
            // A line that ends right after the code gives an empty message, so "HTTP/1.0 404"
            // yields 404 and "". "HTTP/1.0 404 Not Found" yields "Not Found", taken from index 13.
            // Any other character right after the code throws ProtocolException.
            if (statusLine.length > codeStart + 3) {
                if (statusLine[codeStart + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            }

            return B0.z_2(protocol, code, message)
        }

        @JvmStatic
        @Throws(ErrnoException::class, IOException::class)
        fun createSymlink(
            symlink: File,
            targetPathString: String
        ) {
            // An absolute target is used as it is. A relative target is resolved against the
            // link's parent directory; if the link has no parent, the !! throws
            // NullPointerException.
            val targetFile = when {
                targetPathString.startsWith("/") -> File(targetPathString)
                else -> {
                    File(symlink.parentFile!!, targetPathString)
                }
            }

            // canonicalFile resolves "." and ".." and any existing links, so the stored target is
            // absolute: "lib" next to /a/b/link becomes /a/b/lib.
            val canonicalTarget = targetFile.canonicalFile
            if (symlink.parentFile != null) {
                symlink.parentFile?.mkdirs()
            }
            // Parent directories are created and any file at the link path is deleted first,
            // because Os.symlink fails with ErrnoException when the path already exists.
            symlink.delete()
            Os.symlink(canonicalTarget.path, symlink.path)
        }

        @JvmStatic
        fun parseTokenSettings(g: p4.g_2): TokenSettings {
            // All four style flags start false and both colors start null, so any key that is
            // missing keeps its default in the result.
            var isBold = false
            var isItalic = false
            var isUnderline = false
            var isStrikethrough = false
            var textColor: TextColor? = null
            var backgroundColor: TextColor? = null
            // Reads until g.j() returns END_OBJECT. Tokens for which g.c() returns null are passed
            // over, and keys other than the three below set nothing.
            while (g.j() != p4.i_2.END_OBJECT) {
                when (g.c() ?: continue) {
                    "foreground" -> {
                        g.j()
                        textColor = parseHexColor(g.d())
                    }
                    "fontStyle" -> {
                        g.j()
                        val fontStyle = g.d()!!
                        // Each flag is a substring test on the whole fontStyle string. "bold
                        // italic" sets bold and italic, and an empty string clears all four.
                        isBold = fontStyle.contains("bold")
                        isItalic = fontStyle.contains("italic")
                        isUnderline = fontStyle.contains("underline")
                        isStrikethrough = fontStyle.contains("strikethrough")
                    }

                    "background" -> {
                        g.j()
                        backgroundColor = parseHexColor(g.d())
                    }
                }
            }
            return TokenSettings(isBold, isItalic, isUnderline, isStrikethrough, textColor, backgroundColor)
        }

        @JvmStatic
        fun parseThemeJson(g: p4.g_2): ThemeData {
            // Every field keeps its default when its key is absent. If the first token is not
            // START_OBJECT, nothing is read and a ThemeData of the defaults is returned.
            var include: String? = null
            var semanticHighlighting = false
            var colors: Map<String, TextColor> = emptyMap()
            var semanticTokenColors: Map<String, TokenSettings> = emptyMap()
            var rules: List<TokenRule> = emptyList()
            var name: String? = null

            if (g.j() == p4.i_2.START_OBJECT) {
                while (true) {
                    val token = g.j() ?: break
                    // A token with ordinal 2 ends the object, and any token whose ordinal is not 5
                    // throws IllegalStateException. A null from g.j() also ends the loop.
                    if (token.ordinal == 2) {
                        break
                    }

                    if (token.ordinal != 5) {
                        throw IllegalStateException("Unexpected token $token")
                    }

                    // The string from g.c() picks the branch, and keys not listed here go to
                    // skipValue so that their whole value is consumed.
                    when (g.c()!!) {
                        "colors" -> {
                            // "colors" must open an object. A string value is stored under its key
                            // when parseHexColor accepts it and dropped when it returns null.
                            // Values that are not strings are skipped whole.
                            if (g.j() != p4.i_2.START_OBJECT) {
                                throw IllegalStateException("Object not started")
                            }

                            colors = buildMap {
                                while (true) {
                                    val entryToken = g.j() ?: break
                                    if (entryToken.ordinal == 2) {
                                        break
                                    }
                                    if (entryToken.ordinal != 5) {
                                        throw IllegalStateException("Unexpected token $entryToken")
                                    }
                                    val key = g.c()!!
                                    val valueToken = g.j()
                                    if (valueToken == p4.i_2.VALUE_STRING) {
                                        val color = parseHexColor(g.d())
                                        if (color != null) {
                                            put(key, TextColor(color.value))
                                        }
                                    } else {
                                        skipToken(g, valueToken!!)
                                    }
                                }
                            }
                        }
                        "semanticTokenColors" -> {
                            if (g.j() != p4.i_2.START_OBJECT) {
                                throw IllegalStateException("Object not started")
                            }

                            semanticTokenColors = buildMap {
                                // Entries are read until END_OBJECT. A value that is neither a
                                // string nor an object is passed over by continue, so that key
                                // gets no entry.
                                while (g.j() != p4.i_2.END_OBJECT) {
                                    val key = g.c()

                                    val settings = when (g.j()) {
                                        p4.i_2.VALUE_STRING -> {
                                            val value = g.d()
                                            var color: TextColor? = null
                                            // A string value can hold a color after '#', up to the
                                            // next space, plus style words anywhere. "#ff0000
                                            // bold" gives color ff0000 with bold true, and
                                            // "italic" alone gives italic with no color.
                                            val i = value.indexOf("#")
                                            if (i != -1) {
                                                var end = i + 1
                                                while (end < value.length) {
                                                    if (' ' == value[end]) {
                                                        break
                                                    }
                                                    end++
                                                }

                                                color = parseHexColor(value.substring(i + 1, end))
                                            }

                                            TokenSettings(value.contains("bold"), value.contains("italic"),
                                                value.contains("underline"), value.contains("strikethrough"), color, null)
                                        }

                                        // An object value is read by parseTokenSettings, which
                                        // consumes tokens up to its own END_OBJECT.
                                        p4.i_2.START_OBJECT -> parseTokenSettings(g)
                                        else -> continue
                                    }

                                    put(key!!, settings)
                                }
                            }
                        }

                        "tokenColors" -> {
                            // "tokenColors" must open an array. The outer loop adds one TokenRule
                            // per rule and stops when the inner loop meets END_ARRAY.
                            if (g.j() != p4.i_2.START_ARRAY) {
                                throw IllegalStateException("Array not started")
                            }

                            rules = buildList {
                                while (true) {
                                    var scopes: List<String> = emptyList()
                                    var ruleName: String? = null
                                    var settings: TokenSettings? = null
                                    var rule: TokenRule? = null
                                    // The inner loop reads one rule. At END_OBJECT the rule is
                                    // finished; at END_ARRAY rule is left null, so the outer loop
                                    // ends without adding anything.
                                    while (true) {
                                        val ruleToken = g.j()
                                        if (ruleToken == p4.i_2.END_OBJECT) {
                                            // A rule without "settings" gets all flags false and
                                            // no colors. scopes defaults to an empty list and the
                                            // name to null.
                                            rule = TokenRule(ruleName, scopes, settings ?: TokenSettings(false, false, false, false, null, null))
                                            break
                                        }
                                        if (ruleToken == p4.i_2.END_ARRAY) {
                                            rule = null
                                            break
                                        }

                                        when (g.c() ?: continue) {
                                            "scope" -> {
                                                // "scope" takes either one string, giving a
                                                // one-element list, or an array of strings read
                                                // until END_ARRAY. Any other value is skipped whole.
                                                when (val scopeToken = g.j()) {
                                                    p4.i_2.VALUE_STRING -> {
                                                        scopes = listOf(g.d())
                                                    }
                                                    p4.i_2.START_ARRAY -> {
                                                        scopes = buildList {
                                                            while (g.j() != p4.i_2.END_ARRAY) {
                                                                add(g.d())
                                                            }
                                                        }
                                                    }
                                                    else -> skipToken(g, scopeToken!!)
                                                }
                                            }
                                            "name" -> ruleName = g.g()
                                            "settings" -> {
                                                settings = parseTokenSettings(g)
                                            }
                                        }
                                    }
                                    if (rule == null) {
                                        break
                                    }
                                    add(rule)
                                }
                            }
                        }
                        "name" -> name = g.g()
                        "include" -> include = g.g()
                        "semanticHighlighting" -> {
                            // The token after the key is consumed before g.e() supplies the flag.
                            g.j()
                            semanticHighlighting = g.e()
                        }
                        else -> skipValue(g)
                    }
                }
            }

            return ThemeData(name, include, colors, rules, semanticHighlighting, semanticTokenColors)
        }

        @JvmStatic
        fun updateParentOffset(parent: View, state: V5.g_2) {
            val shapeState = state.f.b
            // Runs only when state.f.b is not null and its a is true; otherwise the stored value
            // is left as it is.
            if (shapeState != null && shapeState.a) {
                var elevation = 0f
                var parentView: ViewParent? = parent.parent
                // Sums D1.H_2.e over each ancestor that is a View and stops at the first parent
                // that is not a View. The value for parent itself is not added.
                while (parentView is View) {
                    elevation += D1.H_2.e(parentView)
                    parentView = parentView.parent
                }
                // state.f.l is written, and state.m() called, only when the sum changed, so
                // repeated calls on an unchanged hierarchy do nothing.
                if (state.f.l != elevation) {
                    state.f.l = elevation
                    state.m()
                }
            }
        }

        @JvmStatic
        fun skipArray(g: p4.g_2) {
            // Consumes tokens until one with ordinal 4. Ordinal 1 goes to skipObject and 3
            // recurses here, ordinals 7 to 12 are passed over, and any other ordinal throws
            // IllegalStateException. A null token returns.
            while (true) {
                val token = g.j() ?: return
                when (token.ordinal) {
                    1 -> skipObject(g)
                    3 -> skipArray(g)
                    4 -> return
                    7, 8, 9, 10, 11, 12 -> continue
                    else -> throw IllegalStateException("Unexpected token $token")
                }
            }
        }

        @JvmStatic
        fun skipObject(g: p4.g_2) {
            // A token with ordinal 2 or a null token returns. Otherwise the token must have
            // ordinal 5, and the value after it is consumed by skipValue.
            while (true) {
                val token = g.j() ?: return
                if (token.ordinal == 2) {
                    return
                }
                if (token.ordinal != 5) {
                    throw IllegalStateException("Unexpected token $token")
                }
                skipValue(g)
            }
        }

        @JvmStatic
        fun skipValue(g: p4.g_2) {
            skipToken(g, g.j())
        }

        @JvmStatic
        fun skipToken(g: p4.g_2, token: p4.i_2) {
            // Takes a token already read. Ordinals 1 and 3 go on to skipObject or skipArray,
            // ordinals 7 to 12 need nothing more, and any other ordinal throws
            // IllegalStateException.
            when (token.ordinal) {
                1 -> skipObject(g)
                3 -> skipArray(g)
                7, 8, 9, 10, 11, 12 -> return
                else -> throw IllegalStateException("Unexpected token $token")
            }
        }

        /**
         * The result of w.i_2.c(state) is passed through unchanged when it is 0 to 5. Any other
         * result throws kotlin.NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toStateCode(state: Int): Int {
            h2.a_2.p(state, "state")
            return when (w.i_2.c(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw kotlin.NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun stringResource(resId: Int, composer: V.p_2): String {
            // The Context comes from composer.k with AndroidCompositionLocals_androidKt.b, and
            // resId is resolved through its resources.
            composer.k(AndroidCompositionLocals_androidKt.a)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            return context.resources.getString(resId)
        }

        @JvmStatic
        fun stringResource(resId: Int, formatArgs: Array<Any?>, composer: V.p_2): String {
            composer.k(AndroidCompositionLocals_androidKt.a)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            // Same lookup as the overload above, with formatArgs spread into getString's format
            // arguments.
            return context.resources.getString(resId, *formatArgs)
        }

        /** stringResource for the callers that hold another Composer name. */
        @JvmStatic
        fun stringResource(resId: Int, composer: androidx.compose.runtime.Composer): String =
            stringResource(resId, V.p_2.of(composer))

        /** The Compose sp unit of an Int, as packIntToLong packs it. */
        @JvmStatic
        fun sp(value: Int): Long = packIntToLong(value)

        /** FieldTextField under the name the Java screens call, with their function and composer types. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun textField(
            field: FieldState, modifier: i0.r_2?, enabled: Boolean, readOnly: Boolean, textStyle: Q0.I_2?,
            label: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
            visualTransformation: A1.a_2?, keyboardOptions: J.b0_2?, keyboardActions: J.a0_2?, singleLine: Boolean,
            maxLines: Int, interactionSource: B.k?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
        ) = FieldTextField(field, modifier, enabled, readOnly, textStyle, label as ((V.p_2, Int) -> Unit)?,
            leadingIcon as ((V.p_2, Int) -> Unit)?, trailingIcon as ((V.p_2, Int) -> Unit)?, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, V.p_2.of(composer), changed, changed1, defaults)

        @JvmStatic
        fun ComposeTextField(
            field: FieldState, modifier: i0.r_2?, enabled: Boolean, readOnly: Boolean, textStyle: Q0.I_2?,
            label: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
            visualTransformation: A1.a_2?, keyboardOptions: J.b0_2?, keyboardActions: J.a0_2?, singleLine: Boolean,
            maxLines: Int, interactionSource: B.k?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int
        ) = textField(field, modifier, enabled, readOnly, textStyle, label, leadingIcon, trailingIcon, visualTransformation,
            keyboardOptions, keyboardActions, singleLine, maxLines, interactionSource, composer, changed, changed1, defaults)

        // Text field bound to a FieldState, showing the field's error.
        @JvmStatic
        fun FieldTextField(
            field: FieldState, modifier: i0.r_2?, enabled: Boolean, readOnly: Boolean, textStyle: Q0.I_2?,
            label: ((V.p_2, Int) -> Unit)?, leadingIcon: ((V.p_2, Int) -> Unit)?,
            trailingIcon: ((V.p_2, Int) -> Unit)?, visualTransformation: A1.a_2?, keyboardOptions: J.b0_2?,
            keyboardActions: J.a0_2?, singleLine: Boolean, maxLines: Int, interactionSource: B.k?,
            composer: V.p_2, changed: Int, changed1: Int, defaults: Int
        ) {
            composer.T(-1402866212)
            // When the 0x6 bits of changed are zero, composer.f(field) decides them: 4 if it
            // returns true, 2 if false. A caller that already set those bits keeps its own value,
            // and each later group follows the same rule with shifted codes, such as 32 or 16 for
            // the 0x30 group.
            var dirty = if ((changed and 6) == 0) (if (composer.f(field)) 4 else 2) or changed else changed
            // A set bit in defaults marks an omitted argument: 0x2 modifier, 0x8 readOnly, 0x80
            // trailingIcon, 0x200 keyboardOptions, 0x400 keyboardActions, 0x800 singleLine, 0x2000
            // interactionSource. An omitted argument gets fixed group bits and no composer check.
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // enabled, leadingIcon, visualTransformation and maxLines get fixed codes (0x180,
            // 0x180000, 0x6000000 and 0x180 in changed1). textStyle gets 0x2000 when its bits are
            // unset, so only the other parameters are checked through the composer.
            var dirty1 = dirty or 0x180
            val readOnlyDefault = defaults and 8
            if (readOnlyDefault != 0) {
                dirty1 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.g(readOnly)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty1 = dirty1 or 0x2000
            }
            if ((changed and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(label)) 131072 else 65536)
            }
            var dirty2 = dirty1 or 0x180000
            val trailingDefault = defaults and 0x80
            if (trailingDefault != 0) {
                dirty2 = dirty1 or 0xd80000
            } else if ((changed and 0xc00000) == 0) {
                dirty2 = dirty2 or (if (composer.h(trailingIcon)) 8388608 else 4194304)
            }
            var dirty3 = dirty2 or 0x6000000
            val optionsDefault = defaults and 0x200
            var options = keyboardOptions
            if (optionsDefault != 0) {
                dirty3 = dirty2 or 0x36000000
            } else if ((changed and 0x30000000) == 0) {
                dirty3 = dirty3 or (if (composer.f(keyboardOptions)) 536870912 else 268435456)
            }
            var actions = keyboardActions
            var dirty4 = if ((changed1 and 6) == 0) {
                changed1 or (if ((defaults and 0x400) == 0 && composer.f(keyboardActions)) 4 else 2)
            } else {
                changed1
            }
            val singleLineDefault = defaults and 0x800
            if (singleLineDefault != 0) {
                dirty4 = dirty4 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty4 = dirty4 or (if (composer.g(singleLine)) 32 else 16)
            }
            var dirty5 = dirty4 or 0x180
            val interactionDefault = defaults and 0x2000
            if (interactionDefault != 0) {
                dirty5 = dirty4 or 0xd80
            } else if ((changed1 and 0xc00) == 0) {
                dirty5 = dirty5 or (if (composer.f(interactionSource)) 2048 else 1024)
            }
            var isEnabled = enabled
            var isReadOnly = readOnly
            var isSingleLine = singleLine
            var lines = maxLines
            val modifier1: i0.r_2?
            val style: Q0.I_2?
            val leading: ((V.p_2, Int) -> Unit)?
            val trailing: ((V.p_2, Int) -> Unit)?
            val transformation: A1.a_2?
            val source: B.k?
            if ((dirty3 and 0x12492493) == 306783378 && (dirty5 and 0x493) == 1170 && composer.x()) {
                composer.L()
                modifier1 = modifier
                style = textStyle
                leading = leadingIcon
                trailing = trailingIcon
                transformation = visualTransformation
                source = interactionSource
            } else {
                composer.N()
                val empty = V.l_2.a
                val dirty6: Int
                // When bit 1 of changed is set and composer.w() is false, the passed values are
                // kept even where defaults bits are set. Otherwise omitted arguments are replaced
                // below.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    dirty6 = dirty3 and 0xe000.inv()
                    if ((defaults and 0x400) != 0) {
                        dirty5 = dirty5 and 0xe.inv()
                    }
                    modifier1 = modifier
                    style = textStyle
                    leading = leadingIcon
                    trailing = trailingIcon
                    transformation = visualTransformation
                    options = keyboardOptions
                    source = interactionSource
                } else {
                    // In this branch an omitted modifier becomes i0.o_2.a, readOnly false,
                    // keyboardOptions J.b0_2.g, keyboardActions a new J.a0_2 and singleLine false.
                    // textStyle comes from composer.k(S.U1_2.a) and visualTransformation is
                    // W0.H_2.a.
                    modifier1 = if (modifierDefault != 0) i0.o_2.a else modifier
                    if (readOnlyDefault != 0) {
                        isReadOnly = false
                    }
                    style = composer.k(S.U1_2.a) as Q0.I_2
                    dirty6 = dirty3 and 0xe000.inv()
                    trailing = if (trailingDefault != 0) null else trailingIcon
                    transformation = W0.H_2.a
                    options = if (optionsDefault != 0) J.b0_2.g else keyboardOptions
                    if ((defaults and 0x400) != 0) {
                        actions = J.a0_2()
                        dirty5 = dirty5 and 0xe.inv()
                    }
                    if (singleLineDefault != 0) {
                        isSingleLine = false
                    }
                    // An omitted interactionSource is the value composer.G() returns, or
                    // v.m_2.i(composer) when that value is V.l_2.a.
                    if (interactionDefault != 0) {
                        composer.R(-1033806574)
                        val remembered = composer.G()
                        source = (if (remembered === empty) v.m_2.i(composer) else remembered) as B.k
                        composer.p(false)
                    } else {
                        source = interactionSource
                    }
                    isEnabled = true
                    leading = null
                    lines = Int.MAX_VALUE
                }
                composer.q()
                val value = field.text.value as String
                val error = field.error.value as String?
                composer.R(-1033801633)
                // onValueChange writes the new text into field.text. It is rebuilt and stored
                // through composer.b0 only when the field group equals 4 or nothing is stored yet;
                // otherwise the stored lambda is reused.
                val fieldChanged = (dirty6 and 0xe) == 4
                var remembered = composer.G()
                if (fieldChanged || remembered === empty) {
                    remembered = { text: String -> field.text.value = text }
                    composer.b0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChange = remembered as (String) -> Unit
                composer.p(false)
                // The two changed arguments for ErrorTextField are this function's group bits,
                // shifted and masked into that function's parameter order.
                val shifted = dirty5 shl 6
                ErrorTextField(value, error, onValueChange, modifier1, isEnabled, isReadOnly, style, label, leading,
                    trailing, transformation, options, actions, isSingleLine, lines, source, composer,
                    (dirty6 shl 6) and 0x7ffffc00,
                    ((dirty6 shr 24) and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000))
            }
            // The lambda stored in d of composer.r()'s result calls FieldTextField again with the
            // values resolved above and with changed or 1. When r() returns null, nothing is
            // stored.
            composer.r()?.d = { c: V.p_2, _: Int ->
                FieldTextField(field, modifier1, isEnabled, isReadOnly, style, label, leading, trailing, transformation,
                    options, actions, isSingleLine, lines, source, c, changed or 1, changed1, defaults)
            }
        }

        // Text field that marks itself as failed and shows an error icon when an error is set.
        @JvmStatic
        fun ErrorTextField(
            value: String, error: String?, onValueChange: (String) -> Unit, modifier: i0.r_2?, enabled: Boolean,
            readOnly: Boolean, textStyle: Q0.I_2?, label: ((V.p_2, Int) -> Unit)?,
            leadingIcon: ((V.p_2, Int) -> Unit)?, trailingIcon: ((V.p_2, Int) -> Unit)?,
            visualTransformation: A1.a_2?, keyboardOptions: J.b0_2?, keyboardActions: J.a0_2?, singleLine: Boolean,
            maxLines: Int, interactionSource: B.k?, composer: V.p_2, changed: Int, changed1: Int
        ) {
            composer.T(75743037)
            // Each of the ten groups in changed and the six in changed1 is filled as in
            // FieldTextField. Objects go through composer.f, booleans through composer.g, lambdas
            // through composer.h, and maxLines through composer.d.
            var dirty = if ((changed and 6) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(error)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(readOnly)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(textStyle)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(label)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(leadingIcon)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(trailingIcon)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(visualTransformation)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(keyboardOptions)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(keyboardActions)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.g(singleLine)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.d(maxLines)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.f(interactionSource)) 131072 else 65536)
            }
            // S.T0_2.b is not called only when every group matches the masks' pattern and
            // composer.x() is true; composer.L() runs instead.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                // isError is true for any non-null error, including an empty string.
                val isError = error != null
                // The trailing slot is always a composable from d0.g_2.b that calls ErrorMessage.
                // It shows the error icon while an error is set and trailingIcon otherwise.
                val trailing = d0.g_2.b(-933416538, { c: V.p_2, _: Int ->
                    ErrorMessage(error, trailingIcon, c, 0)
                }, composer)
                // Shifting dirty right by 3 drops the error group, so onValueChange and the later
                // groups line up with S.T0_2.b's parameters, which follow value directly.
                val shifted = dirty shr 3
                S.T0_2.b(value, onValueChange, modifier, enabled, readOnly, textStyle, label, null, leadingIcon, trailing,
                    null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                    maxLines, 0, interactionSource, null, null, composer,
                    (dirty and 0xe) or 0x30000000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                            (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or (dirty and 0xe000000),
                    (dirty1 shl 12) and 0xfffe000, (dirty1 shr 15) and 0xe, 6823040)
            }
            composer.r()?.d = { c: V.p_2, _: Int ->
                ErrorTextField(value, error, onValueChange, modifier, enabled, readOnly, textStyle, label, leadingIcon,
                    trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                    interactionSource, c, changed or 1, changed1)
            }
        }

        // Shows an error icon that toasts the message, or the given content when there is no error.
        @JvmStatic
        fun ErrorMessage(errorMessage: String?, dismiss: ((V.p_2, Int) -> Unit)?, composer: V.p_2, changed: Int) {
            composer.T(1525173623)
            var dirty = if ((changed and 6) == 0) (if (composer.f(errorMessage)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(dismiss)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                if (errorMessage != null) {
                    composer.R(710283589)
                    composer.R(-808370791)
                    // The toast lambda is rebuilt when the errorMessage group equals 4 or
                    // composer.h(context) returns true, so the stored lambda holds the message and
                    // context of the current call.
                    val invalid = ((dirty and 0xe) == 4) or composer.h(context)
                    var remembered = composer.G()
                    if (invalid || remembered === V.l_2.a) {
                        remembered = { AndroidUtils.showToastText(context, errorMessage) }
                        composer.b0(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    S.j1_2.f(onClick, null, false, null, null, MenuIcons.error, composer, 196608, 30)
                    composer.p(false)
                } else {
                    composer.R(710476316)
                    // Without an error, dismiss gets its own group bits (dirty shr 3, masked to
                    // 0xe). A null dismiss composes nothing.
                    dismiss?.invoke(composer, (dirty shr 3) and 0xe)
                    composer.p(false)
                }
            }
            composer.r()?.d = { c: V.p_2, _: Int -> ErrorMessage(errorMessage, dismiss, c, changed or 1) }
        }

        /** ErrorMessage under the name its restart lambda calls. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun labeled(errorMessage: String?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int) =
            ErrorMessage(errorMessage, content as ((V.p_2, Int) -> Unit)?, V.p_2.of(composer), changed)

        /** ClickableField under the name the Java screens call. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun FileItem(file: FieldState, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
            ClickableField(file, onClick as () -> Unit, V.p_2.of(composer), changed)

        // Read-only field that runs onClick when pressed.
        @JvmStatic
        fun ClickableField(file: FieldState, onClick: () -> Unit, composer: V.p_2, changed: Int) {
            composer.T(-2116221739)
            // Bit 8 of changed chooses whether file is checked with composer.f or composer.h.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(file) else composer.h(file)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                composer.R(561697269)
                val remembered = composer.G()
                val empty = V.l_2.a
                // The interaction source is the value composer.G() returns, or a new one from
                // v.m_2.i when that value is V.l_2.a. Both the state check below and the text
                // field use it.
                val interactionSource = (if (remembered === empty) v.m_2.i(composer) else remembered) as B.k
                composer.p(false)
                composer.R(561698795)
                // When the Boolean from l6.b_2.M for the interaction source is true, a suspend
                // block calling onClick is handed to V.d_2.f with Unit. The block is rebuilt only
                // when the onClick group equals 32 or nothing is stored yet.
                if (l6.b_2.M(interactionSource, composer, 6).value as Boolean) {
                    composer.R(561701455)
                    val onClickChanged = (dirty and 0x70) == 32
                    var effect = composer.G()
                    if (onClickChanged || effect === empty) {
                        val block: suspend CoroutineScope.() -> Unit = { onClick() }
                        effect = block
                        composer.b0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val pressedEffect = effect as Function2<*, *, *>
                    composer.p(false)
                    V.d_2.f(pressedEffect, composer, Unit)
                }
                composer.p(false)
                // The field is passed enabled false and readOnly true. defaults 8022 leaves bits
                // 0x8, 0x80 and 0x2000 clear, so readOnly, trailingIcon and interactionSource
                // count as given, while bit 0x2 gives modifier its default.
                FieldTextField(file, null, false, true, null, FileFieldIcons.label, null, FileFieldIcons.trailing, null,
                    null, null, false, 0, interactionSource, composer, 0xc30c00 or (dirty and 0xe), 3072, 8022)
            }
            composer.r()?.d = { c: V.p_2, _: Int -> ClickableField(file, onClick, c, changed or 1) }
        }

        @JvmStatic
        fun toCheckedCode(c: Int): Int {
            // Returns c + 1 for c from 0 to 2 and 1 for anything else, so 2 gives 3 while 3 and -1
            // both give 1.
            for (e in intArrayOf(1, 2, 3)) {
                if (e - 1 == c) {
                    return e
                }
            }
            return 1
        }

        @JvmStatic
        fun ThemeBackground(theme: Palette, modifier: i0.r_2?, composer: V.p_2, changed: Int, defaults: Int) {
            composer.T(-1516224456)
            var dirty = if ((changed and 6) == 0) (if (composer.f(theme)) 4 else 2) or changed else changed
            val modifierDefault = 2 and defaults
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            val modifier1: i0.r_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.L()
                modifier1 = modifier
            } else {
                modifier1 = if (modifierDefault != 0) i0.o_2.a else modifier
                composer.R(-948234258)
                // When p0.t_2.c(theme.lineColor(), p0.t_2.i) is false, the theme's line color is
                // used; otherwise S.T_2.e(25, composer) supplies the color.
                val color = if (!p0.t_2.c(theme.lineColor(), p0.t_2.i)) {
                    theme.lineColor()
                } else {
                    S.T_2.e(25, composer)
                }
                composer.p(false)
                // The modifier group moves down by 3 into the first parameter position of
                // S.j1_2.e.
                S.j1_2.e(modifier1, 0f, color, composer, (dirty shr 3) and 0xe, 2)
            }
            composer.r()?.d = { c: V.p_2, _: Int -> ThemeBackground(theme, modifier1, c, changed or 1, defaults) }
        }

        @JvmStatic
        fun LazyList(
            modifier: i0.r_2, state: E.y_2, layoutInfo: E.c_2, contentPadding: C.U_2, reverseLayout: Boolean,
            flingBehavior: z.o_2, userScrollEnabled: Boolean, verticalArrangement: C.i_2,
            horizontalArrangement: C.f_2, content: (Any?) -> Unit, composer: V.p_2, changed: Int, changed1: Int
        ) {
            composer.T(-649686062)
            // The 0x180 group checks layoutInfo with composer.f or composer.h, depending on bit
            // 0x200 of changed. The 0x30000 group always checks the constant true.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(layoutInfo) else composer.h(layoutInfo)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalArrangement)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.h(content)) 4 else 2) else changed1
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                }
                composer.q()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val bits = stateBits or ((dirty1 shl 3) and 0x70)
                // providerInvalid below reads only the state group, so a new content lambda alone
                // does not rebuild the provider; content reaches it through the latestContent
                // value.
                val latestContent = V.d_2.R(content, composer)
                // A group counts as changed when its 0x6 bits equal 4, or when its bits are 0 or
                // have 0x8 set and composer.f(state) returns true. For state bits 2 the result is
                // false without asking, for 4 it is true, and for 0 composer.f decides.
                val providerInvalid = ((bits and 0xe) xor 6) > 4 && composer.f(state) || (bits and 6) == 4
                var remembered = composer.G()
                val empty = V.l_2.a
                if (providerInvalid || remembered === empty) {
                    val policy = V.Q.w
                    val intervals = V.d_2.G(D.n_2(latestContent, 1), policy)
                    val provider = V.d_2.G(E.j(intervals, 0, state), policy)
                    remembered = D.m_2(0, 1, androidx.compose.runtime.MutableState::class.java, provider, "value", "getValue()Ljava/lang/Object;")
                    composer.b0(remembered)
                }
                val itemProvider = remembered as kotlin.reflect.KProperty0<*>
                val shifted9 = dirty shr 9
                val bits2 = stateBits or (shifted9 and 0x70)
                val stateInvalid = ((bits2 and 0xe) xor 6) > 4 && composer.f(state) || (bits2 and 6) == 4
                // E.A(state) is rebuilt when state or reverseLayout counts as changed under the
                // same rule. In bits2, reverseLayout sits at 0x70.
                val semanticsInvalid = (((bits2 and 0x70) xor 0x30) > 32 && composer.g(reverseLayout) || (bits2 and 0x30) == 32) or stateInvalid
                var semantics = composer.G()
                if (semanticsInvalid || semantics === empty) {
                    semantics = E.A(state)
                    composer.b0(semantics)
                }
                val semanticState = semantics as E.A
                // The V.x_2 holder for the coroutine scope is created only when the slot is empty
                // and is never rebuilt afterwards.
                var scopeHolder = composer.G()
                if (scopeHolder === empty) {
                    val holder = V.x_2(V.d_2.B(composer))
                    composer.b0(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as V.x_2).f
                val graphicsContext = composer.k(I0.s0_2.e) as p0.B_2
                // flags repacks the groups so each input of the measure policy has its own 3-bit
                // slot. state is at 0x70, layoutInfo 0x380, contentPadding 0x1c00, reverseLayout
                // 0xe000, the constant true 0x70000, horizontalArrangement 0x380000 and
                // verticalArrangement 0x1c00000.
                val flags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
                val stateChanged = ((flags and 0x70) xor 0x30) > 32 && composer.f(state) || (flags and 0x30) == 32
                val policyInvalid = (((flags and 0x380) xor 0x180) > 256 && composer.f(layoutInfo) || (flags and 0x180) == 256) or
                        stateChanged or
                        (((flags and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding) || (flags and 0xc00) == 2048) or
                        (((flags and 0xe000) xor 0x6000) > 16384 && composer.g(reverseLayout) || (flags and 0x6000) == 16384) or
                        (((flags and 0x70000) xor 0x30000) > 131072 && composer.g(true) || (flags and 0x30000) == 131072) or
                        (((flags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalArrangement) || (flags and 0x180000) == 1048576)
                val policyChanged = (((flags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalArrangement) || (flags and 0xc00000) == 8388608) or
                        policyInvalid or composer.f(graphicsContext)
                var measurePolicy = composer.G()
                // E.o_2 is rebuilt when any of those inputs or graphicsContext counts as changed.
                // flingBehavior, userScrollEnabled and content are not among them.
                if (policyChanged || measurePolicy === empty) {
                    val policy = E.o_2(state, contentPadding, reverseLayout, itemProvider, layoutInfo, verticalArrangement,
                        horizontalArrangement, coroutineScope, graphicsContext)
                    composer.b0(policy)
                    measurePolicy = policy
                }
                @Suppress("UNCHECKED_CAST")
                val measure = measurePolicy as (Any?, Any?) -> Any?
                val orientation = z.Y_2.Vertical
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.k(state.i).k(state.j),
                    itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout)
                // This is the same changed test for state, written as an Int. E.d_2(state) is
                // rebuilt only when it is 1 or nothing is stored.
                val beyondBoundsInvalid = if (((stateBits xor 6) <= 4 || !composer.f(state)) && (shifted and 6) != 4) 0 else 1
                var beyondBounds = composer.G()
                if (beyondBoundsInvalid != 0 || beyondBounds === empty) {
                    beyondBounds = E.d_2(state)
                    composer.b0(beyondBounds)
                }
                val beyondBoundsState = beyondBounds as E.d_2
                val layoutDirection = composer.k(I0.s0_2.l) as c1.k
                m5.a_2.i(itemProvider,
                    app.recycler.util.Y_2.o(E7.a_2.J(layoutModifier, beyondBoundsState, state.l, reverseLayout, layoutDirection,
                        orientation, userScrollEnabled, composer,
                        (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)).k(state.k.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d, composer),
                    state.m, measure, composer, 0)
            }
            // The restart hook here is an E.l_2 built from the original arguments, not a lambda.
            composer.r()?.d = E.l_2(modifier, state, layoutInfo, contentPadding, reverseLayout, flingBehavior,
                userScrollEnabled, verticalArrangement, horizontalArrangement, content, changed, changed1)
        }

        @JvmStatic
        fun PinnableItem(key: Any?, index: Int, pinnedItemList: F.H_2, content: d0.b_2, composer: V.p_2, changed: Int) {
            composer.T(-2079116560)
            var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItemList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                // The F.G_2 item is rebuilt when composer.f returns true for key or for
                // pinnedItemList. index is then written into item.c through f on every run of this
                // branch.
                val invalid = composer.f(key) or composer.f(pinnedItemList)
                var remembered = composer.G()
                val empty = V.l_2.a
                if (invalid || remembered === empty) {
                    remembered = F.G_2(key, pinnedItemList)
                    composer.b0(remembered)
                }
                val item = remembered as F.G_2
                val indexState = item.c
                val parentHandle = item.e
                val parentState = item.f
                indexState.f(index)
                val local = F0.O.a
                var parent = composer.k(local) as F.G_2?
                val snapshot = g0.r_2.c()
                val observer = snapshot?.f()
                val previous = g0.r_2.d(snapshot)
                try {
                    // The parent from the composition local is stored only when it differs from
                    // the stored one. If item.d.d() is above 0, b() runs on the previous handle
                    // and a() on the new parent when there is one, and parentHandle then holds the
                    // new parent or null.
                    if (parent !== parentState.value as F.G_2?) {
                        parentState.value = parent
                        if (item.d.d() > 0) {
                            (parentHandle.value as F.G_2?)?.b()
                            if (parent != null) {
                                parent.a()
                            } else {
                                parent = null
                            }
                            parentHandle.value = parent
                        }
                    }
                } finally {
                    g0.r_2.f(snapshot, previous, observer)
                }
                val itemChanged = composer.f(item)
                var dispose = composer.G()
                // The B0.I_2(4, item) value is rebuilt only when composer.f(item) returns true,
                // and V.d_2.c receives it together with item.
                if (itemChanged || dispose === empty) {
                    dispose = B0.I_2(4, item)
                    composer.b0(dispose)
                }
                @Suppress("UNCHECKED_CAST")
                V.d_2.c(item, dispose as (Any?) -> Any?, composer)
                // content is passed to V.d_2.a with local.a(item), which is built from the same
                // F0.O.a key that the parent lookup above reads.
                V.d_2.a(local.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            composer.r()?.d = F.w_2(key, index, pinnedItemList, content, changed)
        }

        // Dialog asking for the name of a new file in dir.
        @JvmStatic
        fun CreateFileDialog(context: CoreContext, dir: File, onDismiss: () -> Unit, composer: V.p_2, changed: Int) {
            composer.T(-1076349760)
            // Bit 8 of changed chooses whether context is checked with composer.f or composer.h.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(context) else composer.h(context)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(dir)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                composer.R(-28194330)
                var remembered = composer.G()
                val empty = V.l_2.a
                // The name field starts empty and is created only while the slot holds V.l_2.a.
                if (remembered === empty) {
                    remembered = FieldState("")
                    composer.b0(remembered)
                }
                val field = remembered as FieldState
                composer.p(false)
                val title = stringResource(2131886749, composer)
                val configuration = ConfigurationKt.rememberFileManagerConfig(composer)
                composer.R(-28187489)
                val fieldChanged = composer.h(field)
                // The confirm lambda is rebuilt when the context group is 4, when bit 8 is set and
                // composer.h(context) returns true, or when composer.h(field) returns true. It
                // opens the chosen File through context.openFile.
                val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.h(context)) or fieldChanged
                var confirm = composer.G()
                if (invalid || confirm === empty) {
                    confirm = { target: File -> context.openFile(target) }
                    composer.b0(confirm)
                }
                @Suppress("UNCHECKED_CAST")
                val onConfirm = confirm as (File) -> Unit
                composer.p(false)
                // The changed value keeps the dir group at 0x70 and moves the onDismiss group up
                // by 9, from 0x180 to 0x30000.
                z2.y_2.p(title, dir, field, configuration, onConfirm, onDismiss, composer,
                    (dirty and 0x70) or 0x1000 or ((dirty shl 9) and 0x70000))
            }
            composer.r()?.d = { c: V.p_2, _: Int -> CreateFileDialog(context, dir, onDismiss, c, changed or 1) }
        }

        /** CreateFileDialog under the name the Java screens call. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun FileDialog(context: CoreContext, dir: File, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
            CreateFileDialog(context, dir, onDismiss as () -> Unit, V.p_2.of(composer), changed)

        // Menu entry that opens the new file dialog.
        @JvmStatic
        fun CreateFileMenuItem(scope: MenuScope, context: CoreContext, dir: File, composer: V.p_2, changed: Int) {
            composer.T(-74085537)
            var dirty = if ((changed and 6) == 0) (if (composer.h(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(context) else composer.h(context)) 32 else 16)
            }
            val dirty1 = if ((changed and 0x180) == 0) dirty or (if (composer.h(dir)) 256 else 128) else dirty
            if ((dirty1 and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                composer.R(-638877067)
                var remembered = composer.G()
                val empty = V.l_2.a
                if (remembered === empty) {
                    // showDialog is a V.d_2.O state that starts false and is created only while
                    // the slot is empty.
                    remembered = V.d_2.O(false, V.Q.y)
                    composer.b0(remembered)
                }
                val showDialog = remembered as V.X_2<Any?>
                // h2.a_2.e(-638874337, composer, false) returns the stored click lambda or
                // V.l_2.a. Only for the empty marker is a new lambda stored, one that sets
                // showDialog to true.
                var show = h2.a_2.e(-638874337, composer, false)
                if (show === empty) {
                    show = { showDialog.value = true }
                    composer.b0(show)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = show as () -> Unit
                composer.p(false)
                z2.y_2.j(scope, 2131886132, null, null, -98, false, onClick, composer, (dirty1 and 0xe) or 0x186000, 22)
                // The dialog is composed only while showDialog is true. Its dismiss lambda, also
                // created once, sets the state back to false.
                if (showDialog.value as Boolean) {
                    composer.R(-638870520)
                    var dismiss = composer.G()
                    if (dismiss === empty) {
                        dismiss = { showDialog.value = false }
                        composer.b0(dismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismiss as () -> Unit
                    composer.p(false)
                    val shifted = dirty1 shr 3
                    // The context and dir groups move down by 3 into CreateFileDialog's order.
                    // 0x188 sets that function's onDismiss group to 0x180 and bit 8, which makes
                    // it check context with composer.h.
                    CreateFileDialog(context, dir, onDismiss, composer, (shifted and 0x70) or ((shifted and 0xe) or 0x188))
                }
            }
            composer.r()?.d = { c: V.p_2, _: Int -> CreateFileMenuItem(scope, context, dir, c, changed or 1) }
        }

        @JvmStatic
        fun checkIndex(index: Int, list: List<*>) {
            // Valid indices run from 0 to size - 1. For a 3-element list, 3 and -1 both throw
            // IndexOutOfBoundsException, and an empty list rejects every index.
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, list: List<*>) {
            // Accepts any range with 0 <= fromIndex <= toIndex <= size, so (2, 2) on a 2-element
            // list passes as an empty range. Order is checked first, so (3, 1) throws
            // IllegalArgumentException even when both indices are out of bounds.
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun updateProgress(progressCounter: C7.x_2, uiProgress: ProgressTracker, totalSize: ImportGroup, writeSize: Long) {
            // progressCounter.f accumulates across calls, so the percentage is cumulative: writes
            // of 250 and then 250 against a total of 1000 report 25, then 50.
            progressCounter.f += writeSize
            // The ratio is computed in Float, times 100, then truncated by toInt(), so 999 of 1000
            // reports 99.
            val progress: Int = ((progressCounter.f.toFloat() / totalSize.totalSize) * 100.0f).toInt()
            uiProgress.progress.f(progress)
        }

        @JvmStatic
        fun shiftLinkedRanges(range: SpanGroup<*>, deltaStart: Int, deltaEnd: Int, LineHeight: Int, linkedRanges: ArrayList<RenderNode>, adjustedRanges: HashMap<SpanGroup<*>, RenderNode>, copy: ArrayList<RenderNode>): Int {
            var it: RenderNode
            var i = 0

            // Each node whose anchor equals range is shifted by the deltas, recorded in
            // adjustedRanges under its span, and removed. i does not advance after a removal,
            // because the next node slides into slot i.
            while (i < linkedRanges.size) {
                it = linkedRanges[i]
                if (it.anchor == range) {
                    it.x += deltaStart
                    it.y += deltaEnd
                    it.layer += LineHeight
                    adjustedRanges[it.span] = it
                    linkedRanges.removeAt(i)
                    // The recursion passes the shifted node's new x, y and layer as the deltas for
                    // nodes anchored to its span, so a whole chain of anchors is handled in one
                    // call.
                    shiftLinkedRanges(it.span, it.x, it.y, it.layer, linkedRanges, adjustedRanges, copy)
                } else {
                    i++
                }
            }

            // The result is deltaEnd as it was passed in.
            return deltaEnd
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(builder: StringBuilder, value: Any?, transform: ((Any?) -> CharSequence)?) {
            // When transform is given, it handles every value, null included. Otherwise
            // CharSequence and Char values are appended directly and other objects through
            // toString().
            if (transform != null) {
                builder.append(transform(value))
            } else if (value != null) {
                if (value is CharSequence) {
                    builder.append(value)
                } else if (value is Char) {
                    builder.append(value)
                } else {
                    builder.append(value.toString())
                }
            } else {
                // With no transform, a null value goes to StringBuilder.append(CharSequence?),
                // which appends the four characters "null".
                builder.append(value as CharSequence?)
            }
        }

        @JvmStatic
        fun drawTextLayer(context: EscapeSequence, text: SpannableEditor, render: RenderNode, canvas: app.text.draw.DrawContext) {
        }

        @JvmStatic
        fun deserializeUriSet(bs: ByteArray): LinkedHashSet<z2.c_2> {
            val list = LinkedHashSet<z2.c_2>()
            // The expected layout is an Int count followed by count pairs, each a modified-UTF
            // string and a boolean. An empty array returns an empty set without opening a stream.
            if (bs.isEmpty()) return list
            ByteArrayInputStream(bs).use { input ->
                try {
                    ObjectInputStream(input).use { oos ->
                        val count = oos.readInt()
                        for (i in 0 until count) {
                            val u = Uri.parse(oos.readUTF())
                            val b = oos.readBoolean()
                            // Each pair becomes z2.c_2(b, u) in reading order, and the
                            // LinkedHashSet keeps that order.
                            list.add(z2.c_2(b, u))
                        }
                    }
                } catch (e: IOException) {
                    // An IOException, such as a stream that ends early, is printed, and the
                    // entries read before it are still returned.
                    e.printStackTrace()
                }
            }
            return list
        }

        @JvmStatic
        fun layoutSpans(r: SpanTree, left: Int, top: Int, right: Int, bottom: Int, layer: Int, compositeStates: HashMap<SpanGroup<*>, RenderNode>) {
            var top = top

            // collect the spans that take part in the layout
            val ranges = ArrayList<SpanGroup<*>>()
            val leaves = ArrayList<RenderNode>()
            val linkedRanges = ArrayList<RenderNode>()
            // Only spans for which SpanFlags.isLayoutSpan(flags) is true are collected, in the
            // tree's iteration order.
            for (range in r) {
                val type = range.flags
                if (SpanFlags.isLayoutSpan(type).not()) {
                    continue
                }
                SpanFlags.column(type)
                SpanFlags.row(type)
                ranges.add(range)
            }
            var sw: Int
            // Passes over linkedRanges repeat while a pass removed at least one node. Each node
            // whose anchor already has a state gets that state's x, y and layer added and is
            // stored under its span.
            do {
                sw = linkedRanges.size
                val iterator = linkedRanges.iterator()
                while (iterator.hasNext()) {
                    val linkedState = iterator.next()
                    val state = compositeStates[linkedState.anchor!!] ?: continue

                    iterator.remove()
                    linkedState.x += state.x
                    linkedState.y += state.y
                    linkedState.layer += state.layer
                    compositeStates[linkedState.span] = linkedState
                }

                // stop once a pass resolves nothing more
            } while (sw != linkedRanges.size)

            // total width allowed for a span
            val maxSpace = right - left

            // free horizontal ranges blocked by already placed spans
            val overlaps = ArrayList<SpanPredicateMapper>()

            // Spans are placed one at a time. A HIDDEN span, a span wider than right - left, or a
            // span that would pass bottom ends the whole layout, and later spans get no state.
            var index = 0
            while (index < ranges.size) {
                var c = ranges[index]
                if (SpanFlags.kind(c.flags) == SpanKind.HIDDEN) {
                    return
                }

                // Nodes linked to c are shifted by left, top and layer before c itself is placed.
                shiftLinkedRanges(c, left, top, layer, linkedRanges, compositeStates, leaves)

                var layoutY = top
                while (top < layoutY && index > 0) {
                    index--
                    c = ranges[index]
                    layoutY = compositeStates[c]!!.y
                }

                val decorationLine = c.width()

                // cannot fit
                if (maxSpace < decorationLine) {
                    return
                }

                val height = c.height()
                var gap = 0
                var occupiedSpace = 0
                while (true) {
                    top = layoutY + height
                    // layoutY > top can only happen when layoutY + height overflowed Int. Either
                    // that or passing bottom stops the layout.
                    if (layoutY > top || top > bottom) {
                        return
                    }
                    overlaps.clear()

                    // next line to try when nothing fits on this one
                    var continuousDiffX = Int.MAX_VALUE

                    // Each leaf that overlaps the row [layoutY, top) and the span [left, right)
                    // adds its x range to overlaps. The list stays sorted by start, and a range is
                    // merged into the first one it touches. continuousDiffX keeps the lowest
                    // bottom among those leaves.
                    for (range in leaves) {
                        val sx = range.x
                        val sy = range.y
                        val ex = range.width + sx
                        val endY = range.height + sy

                        if (sy > endY) {
                            throw IllegalArgumentException("the start $sy is greater than the end $endY")
                        }
                        if (layoutY > top) {
                            throw IllegalArgumentException("The start2 $layoutY is greater than the end2 $top")
                        }

                        // The equality case matters only when the row and the leaf are both empty
                        // ranges at the same y; for matching non-empty ranges the strict test
                        // already holds.
                        val overlapY: Boolean =
                            (sy == layoutY && endY == top) ||
                                    (sy < top && endY > layoutY)

                        if (sx > ex) {
                            throw IllegalArgumentException("the start $sx is greater than the end $ex")
                        }
                        if (left > right) {
                            throw IllegalArgumentException("The start2 $left is greater than the end2 $right")
                        }

                        val horizontalOverlap = (sx == left && ex == right) ||
                                (sx < right && ex > left)

                        if (horizontalOverlap && overlapY) {
                            continuousDiffX = Math.min(endY, continuousDiffX)

                            var pushedRange = false

                            for (i in overlaps.indices) {
                                val overlap = overlaps[i]
                                if (overlap.end < sx) {
                                    continue
                                }

                                // For the first range whose end reaches sx, a leaf that ends
                                // before it starts is inserted in front; otherwise the range
                                // widens. With [10,30] stored, a leaf [25,40] makes it [10,40] and
                                // a leaf [0,5] goes before it.
                                if (ex < overlap.start) {
                                    // they are not overlapping
                                    overlaps.add(i, SpanPredicateMapper(sx, ex))
                                } else {
                                    // merge 2 ranges into 1
                                    overlap.start = Math.min(overlap.start, sx)
                                    overlap.end = Math.max(overlap.end, ex)
                                }
                                pushedRange = true
                                break
                            }

                            if (pushedRange.not()) {
                                overlaps.add(SpanPredicateMapper(sx, ex))
                            }
                        }
                    }

                    // Gaps are scanned left to right: from left to the first range, then between
                    // neighbours. With left 0, ranges [10,30] and [50,60] and a width of 15, the
                    // first gap of 10 is too small and 50 - 30 = 20 fits, so occupiedSpace is 30.
                    var inlinedLine: SpanPredicateMapper? = null
                    occupiedSpace = left
                    gap = maxSpace

                    for (overlap in overlaps) {
                        occupiedSpace = inlinedLine?.end ?: left
                        gap = overlap.start - occupiedSpace
                        inlinedLine = overlap

                        if (gap >= decorationLine) {
                            break
                        }
                    }

                    // Reached only with at least one overlap, because with none gap stays
                    // maxSpace, which already passed the width check. The space from the last
                    // range's end to right is tried.
                    if (gap < decorationLine) {
                        occupiedSpace = inlinedLine!!.end
                        gap = right - occupiedSpace
                    }

                    if (gap >= decorationLine) {
                        // we found a place
                        break
                    }

                    // Moving to the lowest bottom would retry the same row when it equals layoutY,
                    // so the row moves down by one instead. At Int.MAX_VALUE it cannot move, and
                    // the layout stops.
                    if (continuousDiffX == layoutY) {
                        if (continuousDiffX == Int.MAX_VALUE) {
                            return
                        }
                        continuousDiffX++
                    }

                    layoutY = continuousDiffX
                }

                // The new node records c, the gap found, the height, the x where the gap starts,
                // the row y and the layer. Later spans and linked nodes read it from
                // compositeStates.
                compositeStates[c] = RenderNode(c, gap, height, occupiedSpace, layoutY, layer)
                index++
            }
        }

        /** @return true if any check failed
         */
        @JvmStatic
        fun checkAllPermissions(context: Context, vararg state: Check): Boolean {
            for (check in state) {
                // clear errors from an earlier run
                check.field.setError(null)
            }

            var flag = false
            for (check in state) {
                // A check counts as failed when its field still shows an error or when its
                // predicate returns false for the field's text. Only a false predicate sets the
                // message from check.errorMessage.
                var failed = true
                if (check.field.error.value == null) {
                    if (!(check.check.invoke(check.field.text.value) as Boolean)) {
                        // display error
                        check.field.setError(context.getString(check.errorMessage))
                    } else {
                        failed = false
                    }
                }
                flag = flag or failed
            }

            // Any failure makes the result true. A toast appears only when exactly one field ends
            // with an error, so two failing fields give no toast.
            if (flag) {
                // show the error only when exactly one field has one
                state.map { it.field }.filter { it.error.value != null }.singleOrNull()?.error?.value?.let {
                    AndroidUtils.showToastText(
                        context,
                        it as String
                    )
                }
                return true
            }
            return flag
        }

        @JvmStatic
        fun createAnimator(type: Int): m5.a_2 {
            // 1 gives V5.d_2; 0 and any other value give V5.i_2.
            return when (type) {
                0 -> V5.i_2()
                1 -> V5.d_2()
                else -> V5.i_2()
            }
        }

        @JvmStatic
        fun parseHexColor(colorString: String): TextColor? {
            // A leading '#' is optional. The three-digit form doubles each digit, so "#abc"
            // becomes "aabbcc"; inserting from the end keeps the earlier indices valid.
            val string = StringBuilder(colorString)
            if (string.getOrNull(0) == '#') {
                string.delete(0, 1)
            }
            if (string.length == 3) {
                // convert to full hex
                string.insert(3, string[2])
                string.insert(2, string[1])
                string.insert(1, string[0])
            }

            val hexString =
                string.toString()
            // Parsed as a base-16 Long. Invalid hex, an empty string or a value too large for Long
            // gives null, and parseHexColor then returns null.
            val color = hexString.toLongOrNull(16)
            var result: TextColor? = null
            if (color != null) {
                // Six digits get full alpha added, so "aabbcc" becomes 0xFFAABBCC. Any other
                // length is read with its last byte as alpha moved to the top, so "11223344" gives
                // 0x44112233; lengths such as 4 or 5 also take this branch.
                val argb = if (hexString.length == 6) {
                    color + 0xFF_00_00_00
                } else {
                    (color ushr 8) or ((color and 0xFF) shl 24)
                }
                result = TextColor(TextColor.fromLong(argb))
            }

            return result
        }

        @JvmStatic
        fun resolveMeasuredSize(availableSize: Int, measureSpecification: Long): Int {
            // The size is the low 31 bits of the spec and the mode is the bits above them. An
            // availableSize of -1 means no limit. For spec (2L shl 31) or 300 (AT_MOST 300),
            // availableSize 200 gives 200 and -1 gives 300. EXACTLY returns the spec size whatever
            // availableSize is.
            val mode: MeasureMode = toMeasureMode(measureSpecification)
            val size = measureSpecification.toInt() and 0x7fffffff
            return when (mode) {
                MeasureMode.UNSPECIFIED ->
                    if (availableSize == -1) size else availableSize
                MeasureMode.EXACTLY -> size
                MeasureMode.AT_MOST -> {
                    if (availableSize == -1) size else Math.min(
                        availableSize,
                        size
                    )
                }
            }
        }

        @JvmStatic
        fun toMeasureMode(measureSpecification: Long): MeasureMode {
            // A spec whose value from bit 31 up is 3 or more, such as one with bit 32 set, throws
            // AssertionError.
            return when (measureSpecification ushr 31) {
                0L -> MeasureMode.UNSPECIFIED
                1L -> MeasureMode.EXACTLY
                2L -> MeasureMode.AT_MOST
                else -> throw AssertionError()
            }
        }

        /**
         * Filled by the moreVertIcon getter on its first read; it is null until then.
         */
        @JvmField
        var cachedMoreVertIcon: v0.f_2? = null

        @JvmStatic
        val moreVertIcon: v0.f_2
            get() {
                cachedMoreVertIcon?.let {
                    return it
                }

                // The caching matches getStopIcon: the Filled.MoreVert icon is built once, its
                // path is added through path.u with one fill, and the result is stored in
                // cachedMoreVertIcon.
                val builder = v0.e_2("Filled.MoreVert", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                val fill = p0.Q(p0.t_2.b)
                val path = c8.l_2(3)
                path.n(12f, 8f)
                path.i(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                path.p(-0.9f, -2f, -2f, -2f)
                path.p(-2f, 0.9f, -2f, 2f)
                path.p(0.9f, 2f, 2f, 2f)
                path.g()
                path.n(12f, 10f)
                path.i(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.p(0.9f, 2f, 2f, 2f)
                path.p(2f, -0.9f, 2f, -2f)
                path.p(-0.9f, -2f, -2f, -2f)
                path.g()
                path.n(12f, 16f)
                path.i(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                path.p(0.9f, 2f, 2f, 2f)
                path.p(2f, -0.9f, 2f, -2f)
                path.p(-0.9f, -2f, -2f, -2f)
                path.g()
                v0.e_2.a(builder, path.u, fill)
                return builder.b().also { cachedMoreVertIcon = it }
            }

        @JvmStatic
        fun toRunMode(file: FileEntry): CompressionLevel {
            // Directories always get FAST. Below Android O every file gets NONE; from O on, "apk"
            // and "qpk" files get NONE and all other files SLOW.
            if (file.isDirectory()) {
                return CompressionLevel.FAST
            }
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                CompressionLevel.NONE
            } else {
                val extension = file.getExtension()
                if (extension == "apk" || extension == "qpk") {
                    CompressionLevel.NONE
                } else {
                    CompressionLevel.SLOW
                }
            }
        }

        @JvmStatic
        fun packDoubleToLong(d: Double): Long {
            // Narrowing to Float can drop precision: 0.1 becomes the nearest float before its bits
            // are packed with bit 32 set, exactly as packIntToLong does.
            return packFloatBits(d.toFloat(), 0x100000000L)
        }

        // The CSS template's entry in a folder's "new" menu: FileTemplateCreator kind 3 writes the file.
        @JvmStatic
        fun FileDialogHost(scope: app.menu.LayoutScope, context: CoreContext, dir: File, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.dialogs.ActionDialogs.fileItem(scope, context, dir, com.daltalin.ide.R.string.lang_css, 3, composer)

        @JvmField
        var cachedIconB: v0.f_2? = null

        @JvmField
        var cachedIconE: v0.f_2? = null
    }

    /**
     * Subclasses build the Intent that carries item.
     */
    abstract fun createIntent(context: Context, item: Parcelable): Intent

    /**
     * Returns null for every input here. A subclass may override it to return a g.a_2 for item.
     */
    open fun resultFor(context: Context, item: Parcelable): g.a_2? {
        return null
    }

    /**
     * Subclasses turn the Intent and resultCode they receive into a value of their own choosing.
     */
    abstract fun handleIntent(intent: Intent, resultCode: Int): Any
}
