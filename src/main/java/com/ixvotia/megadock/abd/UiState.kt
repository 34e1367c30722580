/*
 * Immutable screen state; the defaults mean idle, without error, disconnected, and an empty log.
 */
package com.ixvotia.megadock.abd

data class UiState(
    val busy: Boolean = false,
    val action: AdbAction? = null,
    val error: String? = null,
    val connected: Boolean = false,
    val log: String = ""
)
