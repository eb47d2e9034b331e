/*
 * Supplies the threads for timer code: both Scheduler properties use Schedulers.newThread(), and
 * timerThread is a coroutine dispatcher backed by one single-thread executor.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.Executors

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ThreadProvider : IThreadProvider {

    override val mainCycle: Scheduler =
        Schedulers.newThread()
    override val timerThread: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    override val timerScheduler: Scheduler =
        Schedulers.newThread()

}
