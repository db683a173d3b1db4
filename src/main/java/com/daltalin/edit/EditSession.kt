package com.daltalin.edit

import com.daltalin.text.Editable
import com.daltalin.text.Spannable
import com.daltalin.text.TextBuffer
import com.daltalin.text.span.NoCopySpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Tracks whether a text differs from what is stored, and writes it with the saver: on request, or
 * in auto save mode after each change while start() runs. It lives as a span over the whole text.
 * Changes and the dirty callback happen on the main thread; the saver runs on the IO dispatcher
 * with a copy of the text.
 */
class EditSession(
  val text: Editable,
  mode: SaveModes,
  private val onDirty: (Boolean) -> Unit,
  private val saver: (TextBuffer) -> Boolean
) : NoCopySpan {
  private val changes = Channel<Unit>(Channel.CONFLATED)
  private var loop: Job? = null
  private var reloading = false

  /** A restored text differs from the stored one from the start. */
  var dirty = text.restored
    private set

  var mode: SaveModes = mode
    set(value) {
      field = value
      if (value is AutoSaveMode && dirty) changes.trySend(Unit)
    }

  fun onChanged() {
    if (reloading) return
    if (!dirty) {
      dirty = true
      onDirty(true)
    }
    changes.trySend(Unit)
  }

  /** Saves a while after each change until stop(). */
  suspend fun start() {
    if (loop != null) return
    coroutineScope {
      loop = coroutineContext.job
      if (dirty) changes.trySend(Unit)
      try {
        for (change in changes) {
          val mode = mode
          if (mode is AutoSaveMode) {
            delay(mode.delayMillis)
            save()
          }
        }
      } finally {
        loop = null
      }
    }
  }

  /**
   * Writes the text when it has unsaved changes. It stays dirty when the saver fails (false or an
   * IOException) or the text changed while it was written.
   */
  suspend fun save(): Boolean {
    val (version, copy) = withContext(Dispatchers.Main.immediate) {
      if (!dirty) return@withContext null
      text.version to TextBuffer(text.buffer)
    } ?: return true
    val saved = withContext(Dispatchers.IO) {
      try {
        saver(copy)
      } catch (e: IOException) {
        false
      }
    }
    withContext(Dispatchers.Main.immediate) {
      if (saved && text.version == version && dirty) {
        dirty = false
        onDirty(false)
      }
    }
    return saved
  }

  /** Reads the text again from where it came from, unless it has unsaved changes. */
  suspend fun reload() {
    val context = text.context ?: return
    val uri = text.uri ?: return
    if (dirty) return
    val stored = withContext(Dispatchers.IO) { Editable.read(context, uri) }
    withContext(Dispatchers.Main.immediate) {
      if (!dirty && stored != text.toString()) {
        reloading = true
        try {
          text.setText(stored)
        } finally {
          reloading = false
        }
      }
    }
  }

  /** Ends the auto save loop and writes what is left in auto save mode. */
  suspend fun stop() {
    loop?.cancel()
    if (mode is AutoSaveMode) save()
  }
}

/**
 * Creates the session of a text and sets it over the whole text, so that findSpan finds it at any
 * offset, the end included. Call it on the main thread.
 */
fun attachEditSession(
  text: Editable,
  mode: SaveModes,
  onDirty: (Boolean) -> Unit,
  saver: (TextBuffer) -> Boolean
): EditSession {
  val session = EditSession(text, mode, onDirty, saver)
  text.setSpan(session, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
  return session
}
