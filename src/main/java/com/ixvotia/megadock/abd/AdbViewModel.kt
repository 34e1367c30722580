/*
 * Backs the ADB screen with a single StateFlow of UiState, where each action records a busy flag,
 * the current action, an error and an appended log. Each action cancels the coroutine held in
 * currentJob before launching its own, so one operation runs at a time. pair and connect replace
 * the shared session through createSession, while runCommand reuses whichever session exists.
 * connect also starts a collector in stateJob that mirrors session state into the connected flag
 * and the log.
 */
package com.ixvotia.megadock.abd

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdbViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * All writes go through update, which applies each copy atomically, so log lines from the
     * state collector and from actions do not overwrite each other.
     */
    private val _ui = MutableStateFlow(UiState())
    val ui = _ui.asStateFlow()

    /**
     * Shared by every action: pair and connect replace it, runCommand reads it, and
     * cancelCurrentOperation and onCleared close it and set it to null.
     */
    private var session: PersistentAdbSession? = null

    /** Tracks the currently-running coroutine job for cancellation. */
    private var currentJob: Job? = null

    /** Observes the state of the session that the last connect opened. */
    private var stateJob: Job? = null

    /* ---------- Actions ---------- */
    fun pair(host: String, pairingPort: Int, pairingCode: String) {
        // Cancelling the old job first makes its catch block rethrow at ensureActive, so it cannot
        // write a stale error over this action's state.
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            _ui.update { it.copy(busy=true, action=AdbAction.PAIR, error=null) }
            log("Pairing $host:$pairingPort…")
            try {
                createSession(host, 0)  // connectPort not needed for pairing
                session!!.pair(pairingPort, pairingCode)
                log("✓ Pairing successful!")
                _ui.update { it.copy(busy=false, error=null) }
            } catch (e: Exception) {
                // A cancelled or replaced action ends here, leaving the state to what replaced it.
                ensureActive()
                // An exception without a message still yields a non-null error, so the UI always
                // shows the failure.
                val msg = e.message ?: "Unknown error"
                log("✗ Pairing failed: $msg")
                _ui.update { it.copy(busy=false, error=msg) }
            }
        }
    }

    fun connect(host: String, port: Int) {
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            _ui.update { it.copy(busy=true, action=AdbAction.CONNECT, error=null) }
            log("Connecting to $host:$port…")
            try {
                createSession(host, port)
                // Observe session state changes; the observer of an earlier session stops
                stateJob?.cancel()
                // Launched in viewModelScope rather than inside currentJob, so it outlives the
                // connect job; only the next connect, or the end of the scope, stops it.
                stateJob = viewModelScope.launch {
                    // Connecting and Error only log, so connected keeps its last value during a
                    // reconnect.
                    session!!.state.collect { state ->
                        when (state) {
                            is PersistentAdbSession.State.Connected ->
                                _ui.update { it.copy(connected = true) }
                            is PersistentAdbSession.State.Disconnected ->
                                _ui.update { it.copy(connected = false) }
                            is PersistentAdbSession.State.Connecting ->
                                log("[Reconnecting, attempt ${state.attempt}]")
                            is PersistentAdbSession.State.Error ->
                                log("[Session error: ${state.cause.message}]")
                        }
                    }
                }
                session!!.connect()
                log("✓ Connected!")
                _ui.update { it.copy(busy=false, error=null) }
            } catch (e: Exception) {
                ensureActive()
                val msg = e.message ?: "Unknown error"
                log("✗ Connection failed: $msg")
                _ui.update { it.copy(busy=false, error=msg) }
            }
        }
    }

    fun runCommand(command: String) {
        // Captured locally so the launched job keeps using this session even if pair or connect
        // replaces the field meanwhile.
        val sess = session
        // With no session it returns at once, without launching a job or cancelling the one
        // already running.
        if (sess == null) {
            log("Not connected.")
            _ui.update {
                it.copy(
                    busy = false,
                    action = AdbAction.RUN_COMMAND,
                    error = "Not connected to any device."
                )
            }
            return
        }

        // Cancel any previously running operation
        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            _ui.update { it.copy(busy=true, action=AdbAction.RUN_COMMAND, error=null) }
            log("$ $command")
            try {
                val output = sess.runCommand(command)
                // Blank output is logged as a placeholder, so every command leaves a visible line.
                log(if (output.isBlank()) "(no output)" else output)
                _ui.update { it.copy(busy=false, error=null) }
            } catch (e: Exception) {
                ensureActive()
                val msg = e.message ?: "Unknown error"
                log("ERROR: $msg")
                _ui.update { it.copy(busy=false, error=msg) }
            }
        }
    }

    /**
     * Cancels the currently-running operation (pairing, connecting, or running a command).
     */
    fun cancelCurrentOperation() {
        currentJob?.cancel()
        currentJob = null
        // Close any active session (connect or command session)
        session?.close()
        // After this, runCommand reports "Not connected" until pair or connect creates a new
        // session.
        session = null
        // No action is left, so the cancelled one is not shown as completed.
        _ui.update { it.copy(busy = false, action = null) }
        log("⊘ Operation cancelled.")
    }

    /* ---------- Helpers ---------- */
    /**
     * Creates a new [PersistentAdbSession] and closes any existing one.
     */
    private fun createSession(host: String, port: Int) {
        // The old session is closed before the new one is stored, so this view model holds at most
        // one open session.
        session?.close()
        session = PersistentAdbSession(getApplication(), host, port)
    }

    /**
     * Each message becomes one newline-terminated line and the log only grows: log("a") then
     * log("b") gives "a\nb\n".
     */
    internal fun log(msg: String) = _ui.update { it.copy(log = it.log + msg + "\n") }

    /**
     * Clearing also cancels viewModelScope, which ends the state collector; the session is closed
     * here explicitly.
     */
    override fun onCleared() {
        super.onCleared()
        currentJob?.cancel()
        session?.close()
        session = null
    }
}
