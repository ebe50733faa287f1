/*
 * Top-level functions, mostly extensions, build Sink and Source values from File, OutputStream,
 * InputStream, Socket and Path, and wrap them in buffered forms; most calls pass straight to z_2
 * or a0_2. JvmName exposes them to Java as static methods of class y_2.
 */
@file:JvmName("y_2")

package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path
import kotlin.jvm.JvmName
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

// Entry points for sinks and sources; each one delegates to its implementation.

@Throws(FileNotFoundException::class)
fun File.a(): Sink {
  return z_2.a(this)
}

/**
 * Java callers see b() under the name blackhole.
 */
@JvmName("blackhole")
fun b(): Sink {
  return a0_2.a()
}

fun Sink.c(): BufferedSink {
  return a0_2.b(this)
}

fun Source.d(): BufferedSource {
  return a0_2.c(this)
}

fun AssertionError.e(): Boolean = z_2.b(this)

@Throws(FileNotFoundException::class)
fun File.f(): Sink {
  // Opens the file without appending by passing false to g.
  return g(false)
}

@Throws(FileNotFoundException::class)
fun File.g(append: Boolean): Sink {
  return z_2.d(this, append)
}

fun OutputStream.h(): Sink {
  return z_2.e(this)
}

@Throws(IOException::class)
fun Socket.i(): Sink {
  return z_2.f(this)
}

/**
 * IgnoreJRERequirement keeps Animal Sniffer from flagging the java.nio.file calls against older
 * JRE signatures.
 */
@Throws(IOException::class)
@IgnoreJRERequirement
fun Path.j(vararg options: OpenOption): Sink {
  return z_2.g(this, *options)
}

@Throws(FileNotFoundException::class)
fun File.l(): Source {
  return z_2.i(this)
}

fun InputStream.m(): Source {
  return z_2.j(this)
}

@Throws(IOException::class)
fun Socket.n(): Source {
  return z_2.k(this)
}

@Throws(IOException::class)
@IgnoreJRERequirement
fun Path.o(vararg options: OpenOption): Source {
  return z_2.l(this, *options)
}
