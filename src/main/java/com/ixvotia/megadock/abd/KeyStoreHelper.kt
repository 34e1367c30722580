/*
 * Keeps the client's RSA key pair in app-private storage as two files: the PKCS#8 private key and
 * a self-signed X.509 certificate in DER that carries the public key. generateKeyPair makes a
 * fresh 2048-bit pair, and storeKeyPair writes both files. hasKeyPair is true only when both files
 * exist. Callers check it before loadPrivateKey and loadCertificate, which read the files back and
 * throw if they are missing.
 */
package com.ixvotia.megadock.abd

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder

class KeyStoreHelper(context: Context) {

    companion object {
        private const val TAG = "KeyStoreHelper"
        fun generateKeyPair(): KeyPair {
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(2048, SecureRandom())
            return generator.generateKeyPair()
        }
    }

    /**
     * Created when the helper is built; mkdirs leaves an existing directory as it is.
     */
    private val dir = File(context.filesDir, "adb_keys").apply { mkdirs() }
    private val keyFile get() = File(dir, "private.key")
    private val certFile get() = File(dir, "cert.der")

    fun hasKeyPair(): Boolean = keyFile.exists() && certFile.exists()

    fun storeKeyPair(kp: KeyPair) {
        // An RSA PrivateKey encodes as PKCS#8, the format loadPrivateKey reads back.
        keyFile.writeBytes(kp.private.encoded)

        val name = X500Name("CN=AdbWirelessClient,O=AdbApp")
        // Subject and issuer share one name, so the certificate is self-signed. The serial is the
        // current time in milliseconds. Validity starts one second in the past and lasts 10*365
        // days; the 1000L turns the Int product into a Long.
        val certBuilder = JcaX509v3CertificateBuilder(
            name,
            BigInteger.valueOf(System.currentTimeMillis()),
            Date(System.currentTimeMillis()-1000),
            Date(System.currentTimeMillis()+ 10*365*24*3600*1000L),
            name,
            kp.public
        )
        // Signed with the pair's own private key.
        val signer = JcaContentSignerBuilder("SHA256WithRSA").build(kp.private)
        val cert = JcaX509CertificateConverter().getCertificate(certBuilder.build(signer))
        certFile.writeBytes(cert.encoded)
        Log.d(TAG, "Key pair stored.")
    }

    fun loadPrivateKey(): PrivateKey {
        val spec = PKCS8EncodedKeySpec(keyFile.readBytes())
        return KeyFactory.getInstance("RSA").generatePrivate(spec)
    }
    fun loadCertificate(): Certificate =
        CertificateFactory.getInstance("X.509")
            .generateCertificate(FileInputStream(certFile))
}
