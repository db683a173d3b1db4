/*
 * Declares the app's icons as top-level values. Each one is built by the placeholder call from its
 * name on first read and reused after that; Kotlin's default lazy is synchronized, so concurrent
 * first reads still build each icon once.
 */
package com.daltalin.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector

val BuildIcon: ImageVector by lazy { ImageVector.placeholder("Filled.Build") }

val CloseIcon: ImageVector by lazy { ImageVector.placeholder("Filled.Close") }

val EditorIcon: ImageVector by lazy { ImageVector.placeholder("Filled.Edit") }

val MoreIcon: ImageVector by lazy { ImageVector.placeholder("Filled.MoreVert") }

val OutlineIcon: ImageVector by lazy { ImageVector.placeholder("Filled.AccountTree") }

val RunIcon: ImageVector by lazy { ImageVector.placeholder("Filled.PlayArrow") }

val RedoIcon: ImageVector by lazy { ImageVector.placeholder("Filled.Redo") }

val SaveIcon: ImageVector by lazy { ImageVector.placeholder("Filled.Save") }

val UndoIcon: ImageVector by lazy { ImageVector.placeholder("Filled.Undo") }
