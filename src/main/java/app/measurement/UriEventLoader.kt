/*
 * Registers a source URI, with an optional input event, through the facade's service.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

class UriEventLoader(private val source: MeasurementManagerFacade, private val uri: Uri, private val event: InputEvent?) {

    suspend fun load() {
        return source.service.registerSource(uri, event)
    }
}
