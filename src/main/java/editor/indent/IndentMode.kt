/*
 * Three named indent modes: NORMAL, EXPRESSION and EXPRESSION2, carrying no data.
 */
package editor.indent

enum class IndentMode {
    NORMAL,
    EXPRESSION,
    EXPRESSION2
}
