package com.daltalin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltalin.ide.R
import com.daltalin.util.Loadable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows progress while onLoad runs on the IO dispatcher, once per composition. When it fails, the
 * error is shown in its place.
 */
@Composable
fun LoadingScreen(onLoad: suspend () -> Unit) {
  var failure by remember { mutableStateOf<Loadable.Result.Failure?>(null) }
  LaunchedEffect(Unit) {
    try {
      withContext(Dispatchers.IO) { onLoad() }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      failure = Loadable.Result.Failure(e)
    }
  }
  val shown = failure
  if (shown != null) {
    ErrorScreen(shown)
  } else {
    Box(Modifier.Companion.fillMaxSize()) {
      CircularProgressIndicator()
    }
  }
}

/** The message of the error that ended a load. */
@Composable
fun ErrorScreen(failure: Loadable.Result.Failure) {
  Box(Modifier.Companion.fillMaxSize()) {
    Text(failure.error.message ?: failure.error.toString())
  }
}

/** A message with a button that acts on it. */
@Composable
fun MessageScreen(title: String, message: String, onAction: () -> Unit) {
  Box(Modifier.Companion.fillMaxSize()) {
    Text(title)
    Text(message)
    TextButton(onClick = onAction) {
      Text(stringResource(R.string.action_ok))
    }
  }
}
