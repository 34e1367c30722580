package com.ixvotia.megadock.abd

data class UiState(
    val busy: Boolean = false,
    val action: AdbAction? = null,
    val error: String? = null,
    val connected: Boolean = false,
    val log: String = ""
) {
    // AdbViewModel writes busy/action/error; ControllerActivity reads them under these names.
    val isBusy get() = busy
    val lastAction get() = action
    val lastError get() = error
}
