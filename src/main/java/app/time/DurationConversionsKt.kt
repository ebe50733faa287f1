package app.time

import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [Kotlin Duration][kotlin.time.Duration] instance to the [Java Duration][java.time.Duration] instance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
public inline fun Duration.toJavaDuration(): java.time.Duration =
    java.time.Duration.ofSeconds(inWholeSeconds, nanosecondsComponent.toLong())
/**
 * Converts this [Java Duration][java.time.Duration] instance to the [Kotlin Duration][kotlin.time.Duration] instance.
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
public inline fun java.time.Duration.toKotlinDuration(): Duration =
    seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
