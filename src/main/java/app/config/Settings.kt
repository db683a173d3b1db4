package app.config

import android.graphics.Color
import app.text.draw.TypefaceSpec
import app.util2.DimensionSpec
import app.util2.DimensionUnit

/** The text settings the renderers read on every measure, and that a theme may adjust. */
class Settings {
    var defaultColor: Int = Color.BLACK
    var dimension: DimensionSpec = DimensionSpec(14.0f, DimensionUnit.SP)
    var typeface: TypefaceSpec? = null
}
