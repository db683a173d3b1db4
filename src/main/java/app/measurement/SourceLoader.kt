/*
 * Fetches the measurement API status through the facade's service.
 */
package app.measurement

class SourceLoader(private val source: MeasurementManagerFacade) {

    suspend fun load(): Any? {
        return source.service.getMeasurementApiStatus()
    }
}
