/*
 * Stand-in for the public certificate chain of the identity provider: the app talks to it over HTTPS
 * only (AppAuth's connection builder and the discovery helper refuse plain HTTP). A self-signed key
 * for 127.0.0.1 is made once with the JDK's keytool (target/stub-tls), and this test JVM trusts it,
 * as a device with the provider's CA installed would.
 */
package stubserver

import java.io.File
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object StubTls {
    private const val PASSWORD = "stubtls"
    private val dir = File("target/stub-tls")
    private val keys = File(dir, "server.p12")
    private val trust = File(dir, "trust.p12")

    val context: SSLContext by lazy {
        makeKeys()
        val keyStore = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val trustStore = KeyStore.getInstance("PKCS12").apply { trust.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD.toCharArray()) }
        val tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(trustStore) }
        val context = SSLContext.getInstance("TLS", "SunJSSE").apply { init(kmf.keyManagers, tmf.trustManagers, null) }
        // What the app's clients use: HttpsURLConnection's default, and the trust store that
        // OkHttp's default trust manager reads.
        System.setProperty("javax.net.ssl.trustStore", trust.absolutePath)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        SSLContext.setDefault(context)
        // The JDK's TLS tables load once per JVM: load them here, before Robolectric's sandbox puts
        // Conscrypt first among the security providers (its EC parameters cannot build them).
        context.socketFactory.createSocket().close()
        context
    }

    @Synchronized
    private fun makeKeys() {
        if (keys.isFile && trust.isFile) return
        dir.mkdirs()
        keys.delete(); trust.delete()
        val cert = File(dir, "server.crt")
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
            "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", PASSWORD, "-keypass", PASSWORD)
        keytool("-exportcert", "-alias", "stub", "-keystore", keys.path, "-storepass", PASSWORD, "-rfc", "-file", cert.path)
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert.path,
            "-storetype", "PKCS12", "-keystore", trust.path, "-storepass", PASSWORD)
    }

    private fun keytool(vararg args: String) {
        val bin = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(listOf(bin) + args).redirectErrorStream(true).start()
        val out = process.inputStream.readBytes().decodeToString()
        check(process.waitFor() == 0) { "keytool ${args.first()}: $out" }
    }
}
