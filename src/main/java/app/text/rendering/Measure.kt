package app.text.rendering

/** The state a packed measure result carries: a MeasureState while unfinished, else a MeasureResultType. */
sealed interface MeasureStatus

enum class MeasureState : MeasureStatus { Unmeasured, Measuring }

enum class MeasureResultType : MeasureStatus { PARTIALLY_MEASURED, COMPLETELY_MEASURED }

/** Something that measures itself against packed width and height specs (see SizeSpec). */
interface Measurable {
    fun measure(widthSpec: Long, heightSpec: Long): Long
}

/**
 * A measure result packed in a Long: the state in the top two bits, then width and height in 31
 * bits each. NONE is an unmeasured result of size 0.
 */
object Measure {
    const val NONE: Long = 0L
    private const val MASK = 0x7fffffffL

    private val states: Array<MeasureStatus> = arrayOf(
        MeasureState.Unmeasured, MeasureState.Measuring,
        MeasureResultType.PARTIALLY_MEASURED, MeasureResultType.COMPLETELY_MEASURED
    )

    @JvmStatic
    fun pack(state: MeasureStatus, width: Int, height: Int): Long =
        (states.indexOf(state).toLong() shl 62) or ((width.toLong() and MASK) shl 31) or (height.toLong() and MASK)

    @JvmStatic
    fun state(value: Long): MeasureStatus = states[(value ushr 62).toInt()]

    @JvmStatic
    fun width(value: Long): Int = ((value ushr 31) and MASK).toInt()

    @JvmStatic
    fun height(value: Long): Int = (value and MASK).toInt()
}
