package app.sizing

/** How an image fills its size: as small (Min) or as large (Max) as the bounds allow. */
enum class SizeMode {
    Min,
    Max
}
