// A replacement written for this project for the unserved library koptional
// (com.gojuno.koptional): a value or its absence, for streams that carry no nulls.
package com.gojuno.koptional

sealed class Optional<out T : Any> {
    /** The value of a Some, null for None. */
    fun toNullable(): T? = when (this) {
        is Some -> value
        None -> null
    }
}

data class Some<out T : Any>(val value: T) : Optional<T>()

object None : Optional<Nothing>() {
    override fun toString() = "None"
}
