/*
 * Makes indent.IndentSpan usable in editor.indent under the name IndentSpan.
 */
package editor.indent

typealias IndentSpan = indent.IndentSpan
