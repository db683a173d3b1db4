package highlight

import app.editor.tasks.SpanInfo
import kotlinx.coroutines.Job

/** Computes highlights in [job]; [results] holds the last ones as spans with their ranges. */
class Highlighter {
    @JvmField var job: Job? = null
    @JvmField val results = Results()

    class Results {
        @JvmField val items = ArrayList<SpanInfo>()
    }
}
