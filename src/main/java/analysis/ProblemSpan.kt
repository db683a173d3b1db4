package analysis

import app.text.tree.TextSpan

/** What reports problems of a text: each problem span keeps the source that set it. */
open class ProblemSource

/** Marks a problem over its range of the text. */
class ProblemSpan(val source: ProblemSource, val severity: Int, val message: String) : TextSpan()

/** Finds a problem span again by its message, severity and range. */
class ProblemKey(val message: String, val severity: Int, val start: Int, val end: Int)
