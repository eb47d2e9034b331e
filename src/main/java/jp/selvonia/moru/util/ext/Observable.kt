/*
 * Copies every value the Observable emits into the ObservableField until the returned Disposable
 * is disposed.
 */
package jp.selvonia.moru.util.ext

import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

fun <T : Any> Observable<T>.subscribe(field: ObservableField<in T>): Disposable =
    subscribe { value: T -> field.set(value) }
