package com.daltalin.window

import android.view.KeyEvent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ui2.Window2
import app.ui2.WindowAction
import app.ui2.WindowScope
import com.daltalin.core.CoreContext

/**
 * A window written with composable members. The frame draws it through Window2's hooks: the
 * content with its effects, the icon, the title, the top bar and the menu in place of the close
 * button.
 */
abstract class Window(context: CoreContext, type: WindowType, action: WindowAction) : Window2(context, type, action) {
  /** Counts focus requests; content that takes focus reads it and asks for focus when it grows. */
  var focusRequests by mutableStateOf(0)

  @Composable
  abstract fun Content()

  @Composable
  open fun Effects() {
  }

  @Composable
  abstract fun WindowIcon()

  @Composable
  abstract fun Title()

  @Composable
  open fun WindowScope.Menu() {
  }

  @Composable
  abstract fun WindowScope.TopBar(navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit)

  open fun onKeyEvent(event: KeyEvent): Boolean = false

  fun requestFocus() {
    focusRequests++
  }

  final override fun onKey(keyEvent: KeyEvent): Boolean = onKeyEvent(keyEvent)

  final override fun drawContent(i: Int, composer: V.p_2) = draw(composer) {
    Effects()
    Content()
  }

  final override fun renderOverlay(composer: V.p_2) = draw(composer) { WindowIcon() }

  final override fun renderBackground(composer: V.p_2) = draw(composer) { Title() }

  override fun renderCloseButton(windowScope: WindowScope, composer: V.p_2, i: Int) = draw(composer) {
    windowScope.Menu()
  }

  final override fun renderNavigation(windowScope: WindowScope, navigationIcon: B7.e_2, topBarStyle: d0.b_2, composer: V.p_2, i: Int) =
    draw(composer) {
      windowScope.TopBar({ navigationIcon.g(currentComposer, 0) }, { topBarStyle.invoke(this, currentComposer, 0) })
    }

  @Suppress("UNCHECKED_CAST")
  private fun draw(composer: V.p_2, block: @Composable () -> Unit) {
    (block as Function2<Composer, Int, Any?>).invoke(composer, 0)
  }
}
