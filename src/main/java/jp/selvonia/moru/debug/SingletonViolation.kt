/*
 * Keeps one shared map from a string key to a weak reference, plus an exception to throw when a
 * second instance appears under a key whose first instance is still alive.
 */
package jp.selvonia.moru.debug

import java.lang.ref.WeakReference

/**
 * Instances that must have at most one live instance, by key, held weakly so that a released one
 * no longer counts.
 */
val referenceStore: MutableMap<String, WeakReference<Any>> = mutableMapOf()

class SingletonViolationException(key: String) : IllegalStateException("A second instance of $key was created while the first is alive")
