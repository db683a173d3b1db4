package com.daltalin.editor

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltalin.core.CoreContext

/** The layout the editor window is shown in: the configuration (orientation, screen size) of the app. */
@Composable
fun CoreContext.rememberWindowLayout(): Configuration = remember(this) { resources.configuration }
