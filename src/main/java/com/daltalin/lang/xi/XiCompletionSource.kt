package com.daltalin.lang.xi

import app.imports.ImportCompletionProvider

/** Java completion from the class index: kind 1 completes imports, kind 0 names in the code. */
typealias XiCompletionSource = ImportCompletionProvider
