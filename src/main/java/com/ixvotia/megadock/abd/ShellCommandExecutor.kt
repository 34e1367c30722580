package com.ixvotia.megadock.abd

import android.util.Log
import io.github.muntashirakon.adb.AdbStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Handles command execution and shell sessions over an ADB stream,
 * using Flow for streaming output.
 */
class ShellCommandExecutor(
    private val manager: AdbConnectionManager,
    private val readTimeoutMs: Long = 3_000L,
    private val connectRetries: Int = 3,
) : AutoCloseable {

    private val TAG = "ShellCommandExecutor"

    // Persistent shell resources
    private var stream: AdbStream? = null
    private var output: OutputStream? = null

    // Track whether the shell session is running
    private val running = AtomicBoolean(false)

    // ------------------------------------------------------------------------
    // Connection Setup
    // ------------------------------------------------------------------------

    /**
     * Ensures a valid ADB shell stream is open, with retry support.
     */
    private suspend fun ensureStream() = withContext(Dispatchers.IO) {
        // If we've already got a live stream, just write to confirm
        stream?.let {
            try {
                // Writing zero bytes probes whether the existing stream is still alive. An
                // IOException means it is dead, so it is closed and a new one is opened below.
                output!!.write(ByteArray(0))
                return@withContext
            } catch (e: IOException) {
                Log.w(TAG, "Stream dead, reopening…")
                closeStream()
            }
        }

        // Retry opening a new shell
        var lastEx: Exception? = null
        // Delays grow linearly: with the default 3 retries, the waits are 500, 1000 and 1500 ms.
        // The last wait comes before the final throw.
        repeat(connectRetries) { attempt ->
            try {
                stream = manager.openShellStream()
                    ?: throw IOException("openShellStream() returned null")
                output = stream!!.openOutputStream()
                Log.i(TAG, "Shell stream opened (attempt ${attempt + 1})")
                return@withContext
            } catch (e: Exception) {
                lastEx = e
                Log.w(TAG, "Attempt ${attempt + 1} failed: ${e.message}")
                delay(500L * (attempt + 1)) // linear backoff
            }
        }
        // The last failure is kept as the cause, so the underlying error isn't lost.
        throw IOException("Failed to open shell after $connectRetries attempts", lastEx)
    }

    /**
     * Closes the shell stream and resets state.
     */
    private fun closeStream() {
        // Clearing the flag ends the startInteractiveShell loop on its next check.
        running.set(false)
        // Close failures are ignored so the fields below are always reset.
        stream?.let { runCatching { it.close() } }
        stream = null
        output = null
    }

    // ------------------------------------------------------------------------
    // One-Shot Commands
    // ------------------------------------------------------------------------

    /**
     * Executes a one-off command and waits until no new output is received for [readTimeoutMs].
     */
    suspend fun runCommand(command: String): String = withContext(Dispatchers.IO) {
        ensureStream()
        // The shell runs a command only once it receives a newline.
        val line = if (command.endsWith("\n")) command else command + "\n"
        output!!.apply {
            write(line.toByteArray())
            flush()
        }

        val input = stream!!.openInputStream()
        // Bytes are gathered and decoded once, so a character split across two reads stays whole.
        val sb = ByteArrayOutputStream()
        val buf = ByteArray(4096)

        // This is an idle timeout, not a total one: each read pushes the deadline forward. With
        // 3000 ms, output at 0 s and 2 s returns at about 5 s.
        var deadline = System.currentTimeMillis() + readTimeoutMs
        while (System.currentTimeMillis() < deadline) {
            // Polling available() instead of a blocking read lets the loop check the deadline.
            val avail = input.available()
            if (avail > 0) {
                val read = input.read(buf, 0, minOf(avail, buf.size))
                if (read > 0) {
                    sb.write(buf, 0, read)
                    deadline = System.currentTimeMillis() + readTimeoutMs
                }
            } else {
                delay(50)
            }
        }

        sb.toString()
    }

    // ------------------------------------------------------------------------
    // Streaming Output
    // ------------------------------------------------------------------------

    /**
     * Executes a one-shot command and emits output line by line as a Flow.
     * Flow closes naturally when idle for [readTimeoutMs].
     */
    fun streamLines(command: String): Flow<String> = flow {
        ensureStream()
        val line = if (command.endsWith("\n")) command else command + "\n"
        output!!.apply {
            write(line.toByteArray())
            flush()
        }

        val input = stream!!.openInputStream()
        val buf = ByteArray(4096)
        // A line's bytes are decoded when it ends; '\n' never occurs inside a multi-byte character.
        val sb = ByteArrayOutputStream()

        var deadline = System.currentTimeMillis() + readTimeoutMs
        // The coroutine check lets a cancelled collector stop the loop.
        while (currentCoroutineContext().isActive && System.currentTimeMillis() < deadline) {
            val avail = input.available()
            if (avail > 0) {
                val read = input.read(buf, 0, minOf(avail, buf.size))
                if (read < 0) break
                for (c in buf.copyOf(read)) {
                    if (c == '\n'.code.toByte()) {
                        emit(sb.toString())
                        sb.reset()
                        // Only a completed line extends the deadline, so partial-line output
                        // doesn't keep the flow open.
                        deadline = System.currentTimeMillis() + readTimeoutMs
                    } else {
                        sb.write(c.toInt())
                    }
                }
            } else {
                delay(30)
            }
        }
        // Trailing text without a final newline is still emitted.
        if (sb.size() > 0) emit(sb.toString())
    }.flowOn(Dispatchers.IO)

    /**
     * Starts an interactive shell session and emits each line of output as it appears.
     * Stops when [close] is called, the collector is cancelled, or the stream ends.
     */
    fun startInteractiveShell(): Flow<String> = flow {
        ensureStream()
        // This flag, together with cancellation or end of stream, is the only stop condition,
        // since there is no deadline here.
        running.set(true)
        val input = stream!!.openInputStream()
        val buf = ByteArray(4096)
        // A line's bytes are decoded when it ends; '\n' never occurs inside a multi-byte character.
        val sb = ByteArrayOutputStream()

        while (currentCoroutineContext().isActive && running.get()) {
            val avail = input.available()
            if (avail > 0) {
                val read = input.read(buf, 0, minOf(avail, buf.size))
                if (read < 0) break
                for (c in buf.copyOf(read)) {
                    if (c == '\n'.code.toByte()) {
                        emit(sb.toString())
                        sb.reset()
                    } else {
                        sb.write(c.toInt())
                    }
                }
            } else {
                delay(30)
            }
        }

        if (sb.size() > 0) emit(sb.toString())
    }.flowOn(Dispatchers.IO)

    // ------------------------------------------------------------------------
    // Interaction Helpers
    // ------------------------------------------------------------------------

    /**
     * Sends raw user input to the active shell session.
     */
    suspend fun sendInput(text: String) = withContext(Dispatchers.IO) {
        // No newline is added, so callers must include one to run a command.
        ensureStream()
        output!!.apply {
            write(text.toByteArray())
            flush()
        }
    }

    // ------------------------------------------------------------------------
    // Cleanup
    // ------------------------------------------------------------------------

    override fun close() {
        closeStream()
        Log.d(TAG, "ShellCommandExecutor closed.")
    }
}
