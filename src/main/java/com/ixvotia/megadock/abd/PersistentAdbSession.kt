package com.ixvotia.megadock.abd

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * 🔌 PersistentAdbSession
 *
 * A persistent, stateful wrapper around the ADB connection and shell state.
 * Its job: keep one AdbConnectionManager + one ShellCommandExecutor alive,
 * reconnect on failure, and expose simple helpers:
 *
 *   1) [connect] / [close]                — Connect with retry/backoff, or close
 *   2) [runCommand]                       — Run a command and return its output
 *   3) [streamLines]                      — Stream output lines of a command
 *   4) [interactiveShell] / [sendInput]   — Long-running shell for interactive use
 *   5) [state]                            — Observe connection state (Connecting/Connected/Error/Disconnected)
 */
class PersistentAdbSession(
    context: Context,
    private val host: String,
    private val port: Int,
    private val maxRetries: Int = 10,
    private val retryBaseMs: Long = 2_000L,
    private val retryMaxMs: Long = 30_000L
) : AutoCloseable {

    private val TAG = "PersistentAdbSession"

    // ───────────────────────────────────── Connection State ─────────────────────────────────────
    private val appContext: Context = context.applicationContext

    sealed class State {
        object Disconnected : State()
        data class Connecting(val attempt: Int) : State()
        object Connected : State()
        data class Error(val cause: Throwable) : State()
    }

    /** Current connection state (Connecting → Connected or Error → …). */
    private val _state = MutableStateFlow<State>(State.Disconnected)

    /** Observable connection state for the UI. */
    val state = _state.asStateFlow()


    /** Returns the current connection status quickly (no coroutine needed). */
    fun isConnected(): Boolean = _state.value is State.Connected

    // ───────────────────────────────────── Internals ─────────────────────────────────────
    private var manager: AdbConnectionManager? = null
    private var shell: ShellCommandExecutor? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ───────────────────────────────────── Connect / Close ─────────────────────────────────────

    /**
     * Connects to the ADB daemon at host:port.
     *
     * We attempt up to [maxRetries] times, with exponential backoff capped at [retryMaxMs].
     * If every attempt fails, the state becomes [State.Error] and the last error is thrown.
     */
    suspend fun connect() = withContext(Dispatchers.IO) {
        var attempt = 0
        var lastErr: Exception? = null
        var delayMs = retryBaseMs
        // Attempts are numbered from 1, so State.Connecting reports 1..maxRetries. If maxRetries
        // is 0 or less, the loop never runs and the "Unknown error" below is thrown.
        while (++attempt <= maxRetries) {
            _state.value = State.Connecting(attempt)
            try {
                // Ensure manager exists; create if missing.
                val mgr = getOrCreateManager()
                val ok = mgr.connectToDevice(host, port)
                // A false result is turned into an exception so it takes the same log, drop and
                // backoff path as a thrown failure.
                if (!ok) throw Exception("connectToDevice() returned false")

                // Create the shell executor bound to this manager.
                shell = ShellCommandExecutor(mgr)
                _state.value = State.Connected
                Log.i(TAG, "Connected to $host:$port")
                return@withContext
            } catch (t: Exception) {
                lastErr = t
                Log.w(TAG, "Attempt $attempt/$maxRetries failed: ${t.message}")
                // Drop the manager; the next attempt obtains a new one.
                manager = null
                // There is no wait after the final attempt, so failure is reported at once.
                if (attempt < maxRetries) {
                    // Wait with exponential backoff, but cap by retryMaxMs.
                    delay(min(delayMs, retryMaxMs))
                    // With the defaults, the waits are 2s, 4s, 8s, 16s and then 30s for each
                    // remaining gap. The doubled value keeps growing, but min() caps every wait.
                    delayMs *= 2
                }
            }
        }
        val err = lastErr ?: Exception("Unknown error")
        _state.value = State.Error(err)
        // The state is set to Error before throwing, so observers see the failure even if the
        // caller swallows it.
        throw err
    }

    /**
     * Pairs with the device at host:[pairingPort] using [pairingCode].
     */
    suspend fun pair(pairingPort: Int, pairingCode: String) = withContext(Dispatchers.IO) {
        Log.i(TAG, "Pairing $host:$pairingPort")
        val mgr = getOrCreateManager()
        mgr.pairDevice(host, pairingPort, pairingCode) // may throw on failure
        Log.i(TAG, "Pairing complete")
    }

    /**
     * Cleanly tears down the shell and connection and cancels the session scope.
     * Safe to call multiple times.
     */
    override fun close() {
        // The shell is closed before its manager is reset, the same order reconnect() uses.
        shell?.close(); shell = null
        manager?.disconnectAndReset(); manager = null
        _state.value = State.Disconnected
        scope.cancel()
        Log.i(TAG, "Session closed.")
    }

    // ────────────────────────────── High-level Command Helpers ──────────────────────────────

    /**
     * Runs a one-shot command.
     *
     * - Connects first if needed.
     * - If the command fails, reconnects and retries once.
     * - Returns the output as returned by ShellCommandExecutor.runCommand.
     */
    suspend fun runCommand(command: String): String {
        ensureConnected()
        return try {
            // After ensureConnected() the state is Connected, which connect() sets only after
            // assigning shell.
            shell!!.runCommand(command)
        } catch (e: Exception) {
            // On failure, reconnect and retry once.
            Log.w(TAG, "Command error, reconnecting: ${e.message}")
            reconnect()
            // This is the only retry. A second failure, or a reconnect that runs out of attempts,
            // propagates to the caller.
            shell!!.runCommand(command)
        }
    }

    /**
     * Streams output lines from a long-running command.
     * Requires an existing connection.
     */
    fun streamLines(command: String): Flow<String> {
        // This function is not suspending, so it cannot connect; it throws IllegalStateException
        // instead.
        check(isConnected()) { "Not connected. Call connect() first." }
        return shell!!.streamLines(command)
    }


    // ───────────────────────────── Interactive Shell ─────────────────────────────

    /**
     * Starts a persistent shell channel and returns a Flow<String> of output.
     *
     * Requires an existing connection.
     * Call [sendInput] to write to the shell's stdin.
     */
    fun interactiveShell(): Flow<String> {
        check(isConnected()) { "Not connected. Call connect() first." }
        return shell!!.startInteractiveShell()
    }

    /**
     * Writes input to the interactive shell's stdin (see [interactiveShell]).
     * Connects first if needed.
     */
    suspend fun sendInput(text: String) {
        // If this has to connect, connect() replaces shell with a new ShellCommandExecutor.
        ensureConnected()
        shell!!.sendInput(text)
    }


    // ───────────────────────────── Internal helpers ─────────────────────────────

    /** Ensures we are connected; if not, takes the usual path to connect with retries. */
    private suspend fun ensureConnected() {
        if (!isConnected()) connect()
    }

    /**
     * Performs a reconnect cycle:
     * 1) Close existing shell
     * 2) Disconnect and drop the manager
     * 3) Connect again (with full retry)
     */
    private suspend fun reconnect() {
        shell?.close(); shell = null
        manager?.disconnectAndReset(); manager = null
        // Any concurrent isConnected() check returns false until connect() finishes.
        _state.value = State.Disconnected
        connect()
    }

    /**
     * Returns the existing manager, or obtains one from AdbConnectionManager.getInstance and keeps it.
     */
    private fun getOrCreateManager(): AdbConnectionManager {
        return manager ?: AdbConnectionManager.getInstance(appContext).also { manager = it }
    }
}
