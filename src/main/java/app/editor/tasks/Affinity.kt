/*
 * Gives the text library's caret affinity a name in this package.
 */
package app.editor.tasks

typealias Affinity = com.daltalin.text.Affinity
