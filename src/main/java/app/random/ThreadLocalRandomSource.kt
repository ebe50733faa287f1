/*
 * Serves Kotlin Random calls from ThreadLocalRandom. It fetches the current thread's generator on
 * every call, so the instance holds no state and each thread draws from its own generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

import kotlin.random.AbstractPlatformRandom

/** A random source of uniformly distributed random numbers using [ThreadLocalRandom]. */
public class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * ThreadLocalRandom rejects a from that is not below until with IllegalArgumentException; for
     * example, nextInt(5, 5) throws.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override val impl: Random
        get() = ThreadLocalRandom.current()
}
