/*
 * The app's shared executors, injected into the list screens: the DiffListAdapters compute their
 * list diffs on backgroundExecutor() instead of the main thread.
 */
package app.common

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppExecutors @Inject constructor() {

    private val background: Executor = Executors.newFixedThreadPool(2)

    fun backgroundExecutor(): Executor = background
}
