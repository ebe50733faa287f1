package app.time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [Kotlin Duration][kotlin.time.Duration] instance to the [Java Duration][java.time.Duration] instance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
public inline fun Duration.toJavaDuration(): java.time.Duration =
    toComponents { seconds, nanoseconds -> java.time.Duration.ofSeconds(seconds, nanoseconds.toLong()) }
/**
 * Converts this [Java Duration][java.time.Duration] instance to the [Kotlin Duration][kotlin.time.Duration] instance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
public inline fun java.time.Duration.toKotlinDuration(): Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
