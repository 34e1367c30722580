/*
 * Names the three ADB operations: pairing, connecting, and running commands.
 */
package com.ixvotia.megadock.abd

enum class AdbAction { PAIR, CONNECT, RUN_COMMAND }
