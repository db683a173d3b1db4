package app.text.draw

import android.graphics.Typeface

/** A typeface the text settings choose, with the platform typeface it stands for. */
class TypefaceSpec(val typeface: Typeface?)
