/*
 * Supplies the main-cycle and timer Rx schedulers and a coroutine dispatcher for timer work.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineDispatcher

interface IThreadProvider {
    val mainCycle: Scheduler

    val timerThread: CoroutineDispatcher

    val timerScheduler: Scheduler
}
