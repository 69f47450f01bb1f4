package com.zalvabex.faceidpro.base

/** The result of a call: a value, or the error that stopped it. */
sealed class Either<out E, out V> {
    data class Error<out E>(val error: E) : Either<E, Nothing>()
    data class Value<out V>(val value: V) : Either<Nothing, V>()
}
