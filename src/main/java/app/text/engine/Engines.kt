package app.text.engine

import app.editor.tasks.SpannableEditor
import app.text.rendering.TextEngine

/** The engine that lays out the text, or null while none is set on it. */
fun findEngine(text: SpannableEditor): TextEngine? = text.firstSpanOf(TextEngine::class.java) as TextEngine?
