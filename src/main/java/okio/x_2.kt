/*
 * Adapts a blocking InputStream into a Source: each read checks the Timeout, then copies stream
 * bytes straight into the sink's tail segment and grows the sink's size.
 */
package okio

import java.io.IOException
import java.io.InputStream

internal class x_2(
  input: InputStream,
  timeout: Timeout
) : Source {
  private val a: InputStream = input

  private val b: Timeout = timeout

  override fun read(sink: Buffer, byteCount: Long): Long {
    if (byteCount == 0L) return 0
    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
    try {
      b.throwIfReached()
      val tail = sink.writableSegment(1)
      // Caps the copy at byteCount and at 8192 minus tail.limit, e.g. byteCount 10000 with limit
      // 8000 reads at most 192 bytes.
      val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
      val bytesRead = a.read(tail.data, tail.limit, maxToCopy)
      if (bytesRead == -1) {
        if (tail.pos == tail.limit) {
          // We allocated a tail segment, but didn't end up needing it. Recycle!
          sink.head = tail.pop()
          SegmentPool.recycle(tail)
        }
        return -1
      }
      tail.limit += bytesRead
      sink.size += bytesRead.toLong()
      return bytesRead.toLong()
    } catch (assertionError: AssertionError) {
      // An AssertionError for which e() returns true is rethrown wrapped in IOException; any other
      // is rethrown unchanged.
      if (assertionError.e()) throw IOException(assertionError)
      throw assertionError
    }
  }

  override fun close() = a.close()

  override fun timeout() = b

  override fun toString() = "source($a)"
}
