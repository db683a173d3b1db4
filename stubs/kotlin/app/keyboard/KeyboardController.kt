// Stand-in for Compose UI's soft keyboard controller under its decompiled name.
package app.keyboard

import android.view.View

class KeyboardController(val view: View)
