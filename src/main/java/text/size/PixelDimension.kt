package text.size

import app.size.SizeSpec

/** One side of an image size, in pixels. */
class PixelDimension(@JvmField val px: Int) : SizeSpec()
