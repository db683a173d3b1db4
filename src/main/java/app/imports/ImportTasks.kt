package app.imports

import classindex.SqlClassIndex
import com.github.javaparser.ast.CompilationUnit

// Parses the source; a syntax error is thrown.
fun ReadSourceTask(code: String): CompilationUnit =
    SourceParser(code, null).invokeSuspend(Unit) as CompilationUnit

// The import list for the source: kept imports first, then one suggestion per resolvable name.
@Suppress("UNCHECKED_CAST")
fun ParseTask(code: String, unit: CompilationUnit, index: SqlClassIndex): List<Import> =
    ImportSuggester(code, unit, index, null).invokeSuspend(Unit) as List<Import>
