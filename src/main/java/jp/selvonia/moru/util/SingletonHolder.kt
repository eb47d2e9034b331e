/*
 * Lazily creates a single instance from the first getInstance argument and caches it; arguments in
 * later calls are ignored.
 */
package jp.selvonia.moru.util

import java.util.concurrent.atomic.AtomicReference

open class SingletonHolder<T, A>(private val creator: (A) -> T) {

    private val instance = AtomicReference<T>()

    fun getInstance(arg: A): T {
        return if (instance.get() != null) {
            instance.get()!!
        } else {
            creator(arg).also {
                instance.set(it)
            }
        }
    }
}
