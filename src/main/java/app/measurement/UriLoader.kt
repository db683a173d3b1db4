/*
 * Registers the stored URI as a trigger through the facade's service.
 */
package app.measurement

import android.net.Uri

class UriLoader(private val source: MeasurementManagerFacade, private val uri: Uri) {

    suspend fun load() {
        return source.service.registerTrigger(uri)
    }
}
