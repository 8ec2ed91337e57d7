/*
 * Builds coroutine timers as flows: the counting loop and its delays run on Dispatchers.Default,
 * while onTick and onFinish run on Dispatchers.Main because of the second flowOn. Each function
 * launches its flow in the given scope, GlobalScope by default, and returns the Job. Cancelling
 * that Job stops the timer and still triggers onFinish through onCompletion.
 */
package com.robot.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

object JobUtil {
    /**
     * @param total 倒计时总时间
     * @param onTick 每秒回调一次
     * @param onFinish 倒计时完成回调
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
        return flow {
            // Counts down including both ends: total = 3 emits 3, 2, 1, 0, so onTick fires four
            // times. A negative total emits nothing, and onFinish fires at once.
            for (i in total downTo 0) {
                emit(i)
                // The delay also follows the final 0, so onFinish comes about one second after the
                // last tick.
                delay(1000) // 间隔1000
            }
        }.flowOn(Dispatchers.Default) // 在Default线程执行
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * 正向计时器
     * @param onTick 回调每秒/每毫秒的时间
     * @param onFinish 取消计时回调
     */
    fun countUpCoroutines(
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
        var startTime = 0L
        return flow {
            // The loop never ends by itself, so onFinish fires only when the Job is cancelled.
            while (true) {
                // startTime counts seconds, and onTick receives it times 1000, giving 0, 1000,
                // 2000 ms.
                emit(startTime)
                delay(1000)
                startTime++
            }
        }.flowOn(Dispatchers.Default) // 在Default线程执行
            .onCompletion { onFinish() }
            .onEach { onTick(it * 1000) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * 正向计时器
     * @param delayTime 间隔时间
     * @param onTick 回调每秒/每毫秒的时间
     * @param onFinish 取消计时回调
     */
    fun countUpCoroutines(
        delayTime: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ): Job {
        var startTime = 0L
        return flow {
            while (true) {
                emit(startTime)
                delay(delayTime)
                // This counts ticks, not milliseconds: with delayTime = 500, onTick receives 3 at
                // about 1500 ms.
                startTime++
            }
        }.flowOn(Dispatchers.Default) // 在Default线程执行
            .onCompletion { onFinish() }
            .onEach { onTick(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }
}
