/*
 * Reads and writes the file manager's display preferences and holds small unrelated helpers for
 * hit testing, array slices, scrolling, handlers and rounded corners. Readers observe stored
 * values through Compose preference state, and writers save them through SharedPreferences edits
 * under the same key strings, so a key has to match on both sides. String preferences are mapped
 * back to SortField and SortOrder, and any unrecognised value falls back to the first option.
 */
@file:JvmName("PreferenceUtils")

package app.prefs

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.core.content.edit

import app.files2.SortField
import app.files2.SortOrder

import collections.ArrayBackedList

import compat.AsyncHandlers

import geometry.CornerRadii
import geometry.Offsets
import geometry.RoundedRect

import layout.requireLayoutNode

import packing.FloatPacking

import com.daltalin.preference.rememberPreferences
import com.daltalin.preference.rememberStringPreference

import state.preferenceValue

import prefs.PrefsHelper

import java.lang.reflect.InvocationTargetException

import kotlin.math.max

/**
 * getSortBy turns this value, and any other string it does not match, into SortField.NAME.
 */
const val DEFAULT_SORT_BY = "name"

const val DEFAULT_SORT_ORDER = "ascending"

const val DEFAULT_VIEW_MODE = "list"

/** True when the node is attached and [position] lies inside its laid-out bounds in root coordinates. */
internal fun HitTestNode.containsPosition(position: Long): Boolean {
    // Returns early for detached nodes, because their coordinates cannot be mapped to root space.
    if (!node.isAttached) return false
    val coordinator = requireLayoutNode(this).nodes.innerCoordinator
    if (!coordinator.tail.isAttached) return false
    val size = coordinator.measuredSize
    val origin = coordinator.localToRoot(0L)
    val left = Offsets.x(origin)
    val top = Offsets.y(origin)
    // The measured size holds the width in its high 32 bits and the height in its low 32 bits.
    // With origin (10, 20) and width 100, height 50, the node covers x 10..110 and y 20..70, edges
    // included.
    val bottom = (size and 0xffffffffL).toInt() + top
    val x = Offsets.x(position)
    if (left <= x && x <= (size shr 32).toInt() + left) {
        val y = Offsets.y(position)
        if (top <= y && y <= bottom) {
            return true
        }
    }
    return false
}

/**
 * The caller must make sure offset + length stays inside the array. A length different from the
 * list size returns false without comparing any elements.
 */
internal fun rangeEquals(array: Array<out Any?>, offset: Int, length: Int, other: List<*>): Boolean {
    if (length != other.size) return false
    for (index in 0 until length) {
        if (array[offset + index] != other[index]) {
            return false
        }
    }
    return true
}

internal fun rangeToString(array: Array<out Any?>, offset: Int, length: Int, collection: ArrayBackedList<*>): String {
    // The capacity is only a first guess. For example, three one-character elements fill "[a, b,
    // c]" exactly at 3 * 3 + 2 = 11.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // The identity check keeps a collection that holds itself from rendering itself again
        // without end.
        if (element === collection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/** Animates a scroll by [value] and returns the distance actually consumed. */
internal suspend fun ScrollableState.animateScrollDistance(value: Float, animationSpec: AnimationSpec<Float>): Float {
    var consumed = 0f
    scroll(MutatePriority.Default) {
        // scrollBy gets only the gap between the animated position and what was already consumed.
        // If scrolling stops at a bound, the result can come out smaller than value.
        animate(0f, value, animationSpec = animationSpec) { current, _ ->
            consumed += scrollBy(current - consumed)
        }
    }
    return consumed
}

/** Before API 28 the async Handler constructor is hidden, so it is reached through reflection. */
internal fun createAsyncHandler(looper: Looper): Handler {
    // From API 28 the async handler is built directly, without reflection.
    if (Build.VERSION.SDK_INT >= 28) {
        return AsyncHandlers.createAsync(looper)
    }
    try {
        // Calls the three-argument constructor with a null callback and async set to true.
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // Any reflection failure falls back to an ordinary synchronous Handler.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // Exceptions thrown inside the constructor are unwrapped. Unchecked ones are rethrown as
        // they are, and checked ones are wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

internal fun isSameValue(first: Int, second: Int): Boolean = first == second

/**
 * setShowRootDirectory writes to this same key, which uses an underscore where the other keys use
 * a dot.
 */
@Composable
internal fun getShowRootDirectory(): Boolean = preferenceValue(key = "com.daltalin.filemanager.pref_show_root_directory", default = false)

@Composable
internal fun getShowHiddenFiles(): Boolean = preferenceValue("com.daltalin.filemanager.pref.show_hidden_files", false)

@Composable
internal fun getSortBy(): SortField {
    // Only "size", "time" and "type" select other fields, so an unset or unknown string gives
    // NAME.
    val value = rememberStringPreference(rememberPreferences(), "com.daltalin.filemanager.pref.sort_by", DEFAULT_SORT_BY).value
    return when (value) {
        "size" -> SortField.SIZE
        "time" -> SortField.TIME
        "type" -> SortField.TYPE
        else -> SortField.NAME
    }
}

@Composable
internal fun getSortOrder(): SortOrder {
    val value = rememberStringPreference(rememberPreferences(), "com.daltalin.filemanager.pref.sort_order", DEFAULT_SORT_ORDER).value
    // Only the exact string "descending" selects descending order.
    val sortOrder = when (value) {
        "descending" -> SortOrder.DESCENDING
        else -> SortOrder.ASCENDING
    }

    return sortOrder
}

/** True when all four corners share one radius that is equal in x and y. */
internal fun hasUniformCircularCorners(rect: RoundedRect): Boolean {
    // Every other radius component is compared with the top-left x radius.
    val radius = CornerRadii.x(rect.topLeftRadius)
    return radius == CornerRadii.y(rect.topLeftRadius) &&
        radius == CornerRadii.x(rect.topRightRadius) && radius == CornerRadii.y(rect.topRightRadius) &&
        radius == CornerRadii.x(rect.bottomRightRadius) && radius == CornerRadii.y(rect.bottomRightRadius) &&
        radius == CornerRadii.x(rect.bottomLeftRadius) && radius == CornerRadii.y(rect.bottomLeftRadius)
}

/**
 * Clears the half-open range fromIndex until toIndex, and does nothing when fromIndex >= toIndex.
 */
fun <E> Array<E?>.resetRange(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

fun setShowRootDirectory(context: Context, value: Boolean) {
    // The !! throws if no preferences object is returned. edit without commit applies the change
    // asynchronously.
    PrefsHelper.getPreferences(context)!!.edit { putBoolean("com.daltalin.filemanager.pref_show_root_directory", value) }
}

fun setShowHiddenFiles(context: Context, value: Boolean) {
    PrefsHelper.getPreferences(context)!!.edit { putBoolean("com.daltalin.filemanager.pref.show_hidden_files", value) }
}

fun setSortBy(context: Context, value: SortField) {
    // Stores the label, which getSortBy later matches against its fixed strings.
    PrefsHelper.getPreferences(context)!!.edit { putString("com.daltalin.filemanager.pref.sort_by", value.label) }
}

fun setSortOrder(context: Context, value: SortOrder) {
    PrefsHelper.getPreferences(context)!!.edit { putString("com.daltalin.filemanager.pref.sort_order", value.label) }
}

internal fun tintDrawable(drawable: android.graphics.drawable.Drawable, color: Int) {
    drawable.setTint(color)
}

/** Reduces both components of a packed corner radius by [amount], never below zero. */
internal fun shrinkCornerRadius(amount: Float, radius: Long): Long =
    FloatPacking.pack(max(0.0F, CornerRadii.x(radius) - amount), max(0.0F, CornerRadii.y(radius) - amount))
