package app.navigation

import app.browser.FileBrowserModel
import com.google.android.gms.internal.measurement.I1_2

/** Takes the browser of [controller] to the parent of its folder. */
class NavigateUpJob(private val controller: I1_2) {
    fun run() {
        (controller.b as FileBrowserModel).navigateUp()
    }
}
