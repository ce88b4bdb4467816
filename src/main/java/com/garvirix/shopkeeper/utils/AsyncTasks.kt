/*
 * Gives an AsyncTask-style lifecycle on top of one single-thread executor per instance. execute
 * calls onPreExecute on the caller's thread, runs doInBackground on the executor and posts the
 * result to onPostExecute on the main thread. Repeated executes queue up in order. Once shutdown
 * has run, the executor rejects further executes with RejectedExecutionException.
 */
package com.garvirix.shopkeeper.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class AsyncTasks<T> {
    private val executors: ExecutorService = Executors.newSingleThreadExecutor()

    abstract fun onPreExecute()
    abstract fun doInBackground(): T
    abstract fun onPostExecute(result: T)

    private fun startBackground() {
        onPreExecute()
        executors.execute {
            val result = doInBackground()

            Handler(Looper.getMainLooper()).post {
                onPostExecute(result)
            }
        }
    }

    fun execute() {
        startBackground()
    }

    fun shutdown() {
        executors.shutdown();
    }

    fun isShutdown(): Boolean {
        return executors.isShutdown
    }

    /**
     * Result holds a success flag, an optional message and optional data, for example as a
     * doInBackground return value.
     */
    class Result<T> {
        var success: Boolean = false
        var message: String? = null
        var data: T? = null
    }
}
