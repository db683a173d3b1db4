package com.daltalin.lang.common

import continuations.Continuation as RenamedContinuation
import coroutines.CoroutineScope as RenamedScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * Runs a job of the Java code, a suspend lambda over its scope, inside the calling coroutine. The
 * scope and the continuation are handed over as the renamed types the Java code casts them to.
 */
suspend fun runJob(job: Function2<Any?, Any?, Any?>): Any? = coroutineScope {
  val scope = RenamedScope.of(this)
  suspendCoroutineUninterceptedOrReturn { continuation -> job.invoke(scope, RenamedContinuation.of(continuation)) }
}
