package app.spans

import app.marker.Action
import app.marker.ApplyMarksCoroutine
import app.marker.CompiledRule
import app.marker.ContentMarker
import app.marker.Parent
import app.marker.PatternRule
import app.marker.PriorityRunner
import app.marker.RangeRequest
import app.marker.Rigidity
import app.marker.RootMarker
import app.marker.RuleRegistry
import app.marker.SpanRegistry
import app.marker.SpanTracker
import app.processing.SpanProcessing
import app.pattern.Callback
import app.textmate.TextMateBeginEndRule
import app.textmate.TextMateRuleUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import matching.Matcher
import java.util.LinkedList

/** Writes the styled ranges still gathered, whatever time has passed. */
suspend fun applyPendingSpans(
    mutex: Mutex, tracker: SpanTracker, markers: LinkedList<Action>, cursor: C7.x_2, delayMillis: Long,
    applyMarks: ApplyMarksCoroutine, request: RangeRequest?, force: Boolean
) = SpanProcessing.processRange(mutex, tracker, markers, cursor, delayMillis, applyMarks, request, force)

/**
 * Tokenizes lines [startLine] to [endLine] of [text] (at most [limit] lines) from [state] in the
 * collector's scope; each step goes to [runner], which sends its styled ranges to the collector.
 * The load stops when [loader]'s text is no longer [text].
 */
fun launchLoadRange(collector: V7.h_2, text: String, state: Parent, startLine: Int, endLine: Int, limit: Int,
                    loader: SpanRegistry, runner: PriorityRunner): Job = collector.launch {
    var offset = 0
    var line = 0
    while (line < startLine) {
        val next = text.indexOf('\n', offset)
        if (next < 0) return@launch
        offset = next + 1
        line++
    }
    var current = state
    val begins = HashMap<Parent, Callback>()
    val last = minOf(endLine, startLine + limit - 1)
    while (line <= last) {
        if ((line - startLine) % 64 == 63 && loader.toString() != text) return@launch
        val next = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
        current = tokenizeLine(collector, text.substring(offset, next), current, line, runner, begins, loader.rules)
        if (next >= text.length) break
        offset = next + 1
        line++
    }
}

/**
 * One line: the root step, then matches, region begins and ends in text order, trying the rules
 * that [rules] holds for the state (else the region's own patterns). Returns the state after it;
 * [begins] keeps each open region's begin groups for an end that refers to them.
 */
private suspend fun tokenizeLine(collector: V7.h_2, s: String, state: Parent, index: Int, runner: PriorityRunner,
                                 begins: HashMap<Parent, Callback>, rules: RuleRegistry?): Parent {
    var current = state
    var pos = 0
    val openedHere = HashMap<Parent, Matcher>()
    if (current.rule === RootMarker) runner.processLowPlain(collector, s, RootMarker, index)
    while (pos <= s.length) {
        val region = (current.rule as? ContentMarker)?.rule
        val patterns = rules?.rulesByParent?.get(current.rule)?.index?.values?.flatten() ?: region?.patterns ?: emptyList<Any?>()
        var best: Matcher? = null
        var bestRule: CompiledRule? = null
        for (candidate in patterns) {
            if (candidate !is CompiledRule) continue
            val m = candidate.matcher(s)
            if (m.find(pos) && (best == null || m.start(0) < best.start(0))) {
                best?.close()
                best = m
                bestRule = candidate
            } else {
                m.close()
            }
        }
        val end = region?.matchWithCaptures(s, 0, 0, begins[current])
        if (region != null && end != null && end.find(pos) && (best == null || end.start(0) < best.start(0) ||
                (end.start(0) == best.start(0) && region.rigidity != Rigidity.END_LAST))) {
            best?.close()
            if (end.start(0) > pos) runner.processLowRange(collector, s, current, region, index, pos, end.start(0))
            val begin = openedHere.remove(current)
            if (begin != null) runner.processLowPair(collector, s, current.parent ?: Parent.ROOT, region, index, begin, end)
            else {
                runner.processLowListener(collector, s, current, region, index, end)
                edge(s, 0).let { runner.processLowPair(collector, s, current.parent ?: Parent.ROOT, region, index, it, end); it.close() }
            }
            pos = if (end.end(0) > pos) end.end(0) else pos + 1
            begin?.close()
            end.close()
            begins.remove(current)
            current = current.parent ?: Parent.ROOT
            continue
        }
        end?.close()
        if (best == null) {
            if (region != null && pos < s.length) runner.processLowRange(collector, s, current, region, index, pos, s.length)
            break
        }
        val next = if (best.end(0) > pos) best.end(0) else pos + 1
        when (bestRule) {
            is TextMateBeginEndRule -> {
                runner.processLowWithRegion(collector, s, current, bestRule, index, best)
                current = Parent(current, bestRule.patternState, current.level + 1)
                openedHere[current] = best
                val begin: Matcher = best
                val groups = (0..begin.groupCount()).map { begin.group(it)?.toString() }
                begins[current] = Callback { groups.getOrNull(it) }
            }
            is PatternRule -> {
                runner.processHighQueued(collector, s, current, bestRule, index, best)
                best.close()
            }
            else -> best.close()
        }
        pos = next
    }
    // Each region still open at the line's end is styled on this line, from its begin or the line's start.
    var open: Parent? = current
    while (open != null) {
        val region = (open.rule as? ContentMarker)?.rule
        if (region != null) {
            val from = openedHere[open] ?: edge(s, 0)
            val to = edge(s, s.length)
            runner.processLowPair(collector, s, open.parent ?: Parent.ROOT, region, index, from, to)
            if (from !== openedHere[open]) from.close()
            to.close()
        }
        open = open.parent
    }
    openedHere.values.forEach { it.close() }
    return current
}

private val LINE_EDGE = TextMateRuleUtils.compilePattern("^|\\z", false)

/** A match of nothing at [at] of the line: where a region that goes on over lines begins or ends on it. */
private fun edge(s: String, at: Int): Matcher = LINE_EDGE.matcher(s).also { it.find(at) }
