package app.util2

/** The units AndroidUtils.convertDimension converts between. */
typealias DimensionUnit = Price

/** A size in a unit, as the text settings keep it. */
class DimensionSpec(val value: Float, val unit: DimensionUnit)
