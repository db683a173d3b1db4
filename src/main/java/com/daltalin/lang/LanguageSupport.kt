package com.daltalin.lang

import app.editor.ui.BrainfuckRunner

/** The language item of one open file (context, uri, text, kind), under the name the editor window uses. */
typealias LanguageSupport = BrainfuckRunner
