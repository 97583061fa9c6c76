package app.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: (Throwable?) -> Unit,
    scope: CoroutineScope
): Job {
    // Emits total, total-1 … 0, one per second, so there are total+1 ticks and the flow completes
    // a second after 0. onFinish runs when it completes, with the cause if it failed or was cancelled.
    return flow {
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onCompletion {
            onFinish(it)
        }.onEach {
            onTick(it)
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}
