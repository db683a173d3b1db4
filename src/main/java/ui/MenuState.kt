package ui

import androidx.compose.runtime.mutableStateOf

// Whether a dropdown menu is open.
class MenuState {
    @JvmField val expanded = mutableStateOf(false)
}
