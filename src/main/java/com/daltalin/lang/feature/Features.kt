package com.daltalin.lang.feature

/** An opening and a closing bracket that belong together. */
typealias BracketPair = app.editor.BracketPair

/** The bracket pairs an editor matches and closes. */
typealias BracketHighlighter = app.editor.BracketPairs
