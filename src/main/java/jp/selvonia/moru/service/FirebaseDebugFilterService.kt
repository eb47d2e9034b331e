/*
 * Mirrors a Firebase Realtime Database node as a list of debug filters. start attaches the value
 * listener when a Firebase user is signed in and detaches it otherwise. Each snapshot rebuilds the
 * whole list and pushes it on a BehaviorSubject that starts out empty.
 */
package jp.selvonia.moru.service

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.ui.main.MainAction
import timber.log.Timber

class FirebaseDebugFilterService(
    private val reference: DatabaseReference,
    private val firebaseApp: FirebaseApp
) : IDebugFilterService {
    /**
     * Keeps start idempotent, so the listener is added or removed at most once per state change.
     */
    private var observingStarted: Boolean = false

    /**
     * Subscribers get an empty list until the first snapshot arrives.
     */
    override val updateDebugFilterActionStream = BehaviorSubject.createDefault(
        MainAction.UpdateDebugFilterAction(arrayListOf())
    )

    override fun isEnable() = true

    private val listener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // A non-map value, such as an absent node, is ignored and the last list stays current.
            when (val value = dataSnapshot.value) {
                is Map<*, *> -> {
                    val filters = arrayListOf<Filter>()
                    for (data in value) {
                        val filterName = data.key as String
                        // Each child is keyed by filter name and holds a "filter" map with string
                        // fields "presetName" and "params". A child lacking any of them is
                        // skipped, and a child whose value is not a map throws ClassCastException.
                        val filter = (data.value as Map<*, *>)["filter"] as Map<*, *>? ?: continue
                        val presetName = filter["presetName"] as String? ?: continue
                        val params = filter["params"] as String? ?: continue
                        // The "debug_" prefix keeps these ids separate from the built-in filter
                        // ids.
                        val filterInfo = FilterInfo("debug_$filterName", filterName)
                        filters.add(Filter(filterInfo, presetName, params))
                    }
                    Timber.d("Filters: $filters")
                    updateDebugFilterActionStream.onNext(MainAction.UpdateDebugFilterAction(filters))
                }
                else -> return
            }
        }

        // A cancelled read is only logged and the stream keeps its last value.
        override fun onCancelled(error: DatabaseError) {
            // Failed to read value
            Timber.d("Failed to read value. ${error.toException()}")
        }
    }

    override fun isLogin() = FirebaseAuth.getInstance(firebaseApp).currentUser != null

    /**
     * Call again after sign-in or sign-out, since the login state is checked only here.
     */
    override fun start() {
        when {
            isLogin() -> startObservingFilter()
            else -> stopObservingFilter()
        }
    }

    private fun startObservingFilter() {
        if (!observingStarted) {
            reference.addValueEventListener(listener)
            observingStarted = true
        }
    }

    private fun stopObservingFilter() {
        if (observingStarted) {
            reference.removeEventListener(listener)
            observingStarted = false
        }
    }
}
