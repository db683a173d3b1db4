package com.daltalin.util

/**
 * A value that is still loading, or the result of loading it.
 */
sealed interface Loadable<out T> {
  object Loading : Loadable<Nothing>

  sealed interface Result<out T> : Loadable<T> {
    class Loaded<out T>(val value: T) : Result<T>

    class Failure(val error: Throwable) : Result<Nothing>
  }
}

fun <T> Loadable<T>.getOrNull(): T? = (this as? Loadable.Result.Loaded<T>)?.value
