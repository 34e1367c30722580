package com.ixvotia.megadock.abd

import android.content.Context
import android.os.Build
import io.github.muntashirakon.adb.AbsAdbConnectionManager
import io.github.muntashirakon.adb.AdbStream
import java.security.PrivateKey
import java.security.cert.Certificate

/**
 * The app's ADB client. Its RSA key and certificate are generated and stored once by
 * [KeyStoreHelper] and loaded afterwards, so a device paired once keeps trusting this app.
 */
class AdbConnectionManager private constructor(context: Context) : AbsAdbConnectionManager() {

    private val keys = KeyStoreHelper(context).apply {
        if (!hasKeyPair()) storeKeyPair(KeyStoreHelper.generateKeyPair())
    }
    private val key = keys.loadPrivateKey()
    private val cert = keys.loadCertificate()

    override fun getPrivateKey(): PrivateKey = key
    override fun getCertificate(): Certificate = cert
    override fun getDeviceName(): String = Build.MODEL

    fun pairDevice(host: String, port: Int, pairingCode: String) = pair(host, port, pairingCode)

    fun connectToDevice(host: String, port: Int): Boolean = connect(host, port)

    fun openShellStream(): AdbStream? = openStream("shell:")

    /** Closes the connection and drops the shared instance; the next getInstance starts afresh. */
    fun disconnectAndReset() {
        disconnect()
        synchronized(Companion) { if (instance === this) instance = null }
    }

    companion object {
        private var instance: AdbConnectionManager? = null

        fun getInstance(context: Context): AdbConnectionManager = synchronized(this) {
            instance ?: AdbConnectionManager(context.applicationContext).also { instance = it }
        }
    }
}
