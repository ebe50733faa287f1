package okio

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** Source that inflates deflate-compressed data read from a buffered source. */
class w_2(source: BufferedSource, inflater: Inflater) : Source {
  /** Bytes of the source buffer's head segment that are currently handed to the inflater. */
  private var a: Int = 0

  /**
   * Set once by close(); afterwards a() fails its check and another close() returns at once.
   */
  private var b: Boolean = false

  private val c: BufferedSource = source

  private val d: Inflater = inflater

  constructor(source: Source, inflater: Inflater) : this(source.d(), inflater)

  override fun read(sink: Buffer, byteCount: Long): Long {
    while (true) {
      val bytesInflated = a(sink, byteCount)
      if (bytesInflated > 0) return bytesInflated
      // Nothing was produced: a finished stream or one waiting for a preset dictionary ends the
      // read rather than looping.
      if (d.finished() || d.needsDictionary()) return -1L
      // The inflater still wants input but none is left, so the compressed data was cut short.
      if (c.exhausted()) throw EOFException("source exhausted prematurely")
    }
  }

  /** Inflates up to [byteCount] bytes into [sink]; returns 0 when no bytes were produced. */
  fun a(sink: Buffer, byteCount: Long): Long {
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    check(!b) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      val tail = sink.writableSegment(1)
      // Only the free room in the tail segment is filled; with limit 8000 and byteCount 1000,
      // toRead is 192.
      val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
      b()
      val bytesInflated = d.inflate(tail.data, tail.limit, toRead)
      // Consumed input must be skipped from the source before the next call hands the head segment
      // over again.
      c()

      return when {
        bytesInflated > 0 -> {
          tail.limit += bytesInflated
          sink.size += bytesInflated
          bytesInflated.toLong()
        }
        tail.pos == tail.limit -> {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
          0L
        }
        else -> 0L
      }
    } catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  /** Feeds the inflater from the source's head segment; returns true if the source is exhausted. */
  fun b(): Boolean {
    // Input is replaced only once the inflater has used up what it was given, so no bytes are fed
    // twice.
    if (!d.needsInput()) return false
    if (c.exhausted()) return true

    // Assign buffer bytes to the inflater.
    val head = c.buffer.head!!
    a = head.limit - head.pos
    d.setInput(head.data, head.pos, a)
    return false
  }

  /** When the inflater has processed compressed data, remove it from the buffer. */
  private fun c() {
    if (a == 0) return
    // remaining is what the inflater has not used yet; handed 100 with 30 left, 70 bytes are
    // skipped and a becomes 30.
    val toRelease = a - d.remaining
    a -= toRelease
    c.skip(toRelease.toLong())
  }

  override fun timeout(): Timeout = c.timeout()

  override fun close() {
    if (b) return
    d.end()
    b = true
    c.close()
  }
}
