// A replacement written for this project for the unserved library RxPermissions
// (com.tbruyelle.rxpermissions3): asks the activity for runtime permissions through a headless
// fragment and reports each answer as a Permission.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.AsyncSubject

class RxPermissions(private val activity: FragmentActivity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * On subscription, asks for the permissions not yet granted and emits one Permission per name,
     * in the order given: granted ones at once, the others when the user has answered.
     */
    fun requestEach(vararg permissions: String): Observable<Permission> = Observable.defer {
        val fragment = requestFragment()
        val toAsk = ArrayList<String>()
        val answers = permissions.map { name ->
            if (isGranted(name)) {
                Observable.just(Permission(name, true))
            } else {
                fragment.answerFor(name) { toAsk.add(name) }
            }
        }
        if (toAsk.isNotEmpty()) {
            fragment.ask(toAsk.toTypedArray())
        }
        Observable.concat(answers)
    }

    private fun requestFragment(): RequestFragment {
        val manager = activity.supportFragmentManager
        (manager.findFragmentByTag(FRAGMENT_TAG) as? RequestFragment)?.let { return it }
        return RequestFragment().also {
            manager.beginTransaction().add(it, FRAGMENT_TAG).commitNowAllowingStateLoss()
        }
    }

    /** Holds one pending answer per permission name until onRequestPermissionsResult brings it. */
    class RequestFragment : Fragment() {
        private val pending = HashMap<String, AsyncSubject<Permission>>()

        /** The pending answer for name; onNew runs when nothing is asking for it yet. */
        @Synchronized
        internal fun answerFor(name: String, onNew: () -> Unit): Observable<Permission> =
            pending.getOrPut(name) { onNew(); AsyncSubject.create() }

        /** A fragment that has left its closing activity has nobody to ask: the answers stay pending. */
        @Suppress("DEPRECATION")
        internal fun ask(permissions: Array<String>) {
            if (isAdded) requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Fragment.onRequestPermissionsResult is deprecated in androidx.fragment")
        @Suppress("DEPRECATION")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            permissions.forEachIndexed { i, name ->
                val answer = synchronized(this) { pending.remove(name) } ?: return@forEachIndexed
                answer.onNext(Permission(name, grantResults[i] == PackageManager.PERMISSION_GRANTED))
                answer.onComplete()
            }
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "com.tbruyelle.rxpermissions3.RxPermissions"
        const val REQUEST_CODE = 42
    }
}
