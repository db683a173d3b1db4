/*
 * Reads the editor text, parses it off the main thread, computes imports against the class index
 * and publishes them to results, with loading acting as both start signal and busy flag.
 */
package app.imports

import com.daltalin.ide.R

import android.content.Context
import androidx.compose.runtime.MutableState
import app.editor.tasks.SpannableText
import app.files.AndroidUtils
import app.lang.index.IndexHolder
import com.github.javaparser.ast.CompilationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDocument(context: Context, editor: SpannableText, loading: MutableState<Boolean>, results: MutableState<List<Import?>>) {
    
    // Returning here leaves loading untouched, since the try has not started.
    if (!loading.value) {
        return
    }
    
    try {
        val index = IndexHolder.index
        
        // Until the class index is available the user is asked to wait and results stay unchanged.
        if (index == null) {
            AndroidUtils.showToastResId(
                context,
                R.string.scanning_classpath_please_wait_until_it_completes
            )
            return
        }
        
        val s = editor.store.readText()
        
        val resultList: List<Import>
        
        val comp: CompilationUnit
        
        // Only parse failures are reported as a load failure; ParseTask exceptions propagate.
        try {
            comp = withContext(Dispatchers.IO) {
                ReadSourceTask(s)
            }
        } catch (e: Exception) {
            AndroidUtils.showToastResId(context, R.string.failed_load_file)
            return
        }
        
        resultList = withContext(Dispatchers.IO) {
            ParseTask(s, comp, index)
        }
        
        results.value = resultList
    } finally {
        // Runs on every exit past the guard, including early returns, exceptions and cancellation.
        loading.value = false
    }
}
