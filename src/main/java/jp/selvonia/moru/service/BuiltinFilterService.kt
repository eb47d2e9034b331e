/*
 * Loads the bundled filters from encrypted assets and publishes them as a single action. load
 * reads each BuiltinFilterEntry's file, decrypts it to a JSON string, and wraps it in a Filter.
 * The BehaviorSubject replays the latest list to late subscribers. The decryption follows
 * OpenSSL's salted format: an 8-byte "Salted__" header, an 8-byte salt, then AES-CBC ciphertext.
 */
package jp.selvonia.moru.service

import android.content.Context
import android.content.res.AssetManager
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.util.string

@Singleton
class BuiltinFilterService @Inject constructor(
    val context: Context
) {
    private val assetManager: AssetManager = context.assets

    /**
     * Holds nothing until load is first called.
     */
    val outputAction: BehaviorSubject<MainAction.FilterAction.LoadBuiltInFilterAction> = BehaviorSubject.create()

    fun load() {
        val filters = BuiltinFilterEntry.all.map {
            val json = loadFile("builtin_filter/${it.jsonName}.enc")
            Filter(it.info, it.info.displayName, json)
        }
        // The entries are decrypted in one pass, so a failure on any file throws before anything
        // is emitted.
        outputAction.onNext(MainAction.FilterAction.LoadBuiltInFilterAction(filters))
    }

    /**
     * An IOException becomes a plain Exception, while decrypt's own exceptions propagate
     * unchanged.
     */
    private fun loadFile(path: String): String = try {
        with(assetManager.open(path)) {
            val decoded = readBytes()
            close()
            decrypt(decoded, string())
        }
    } catch (e: IOException) {
        throw Exception("Failed to load text")
    }

    private fun decrypt(decoded: ByteArray, key: String): String {
        val SALT_LENGTH = 8

        val header = "Salted__".toByteArray().toList()
        val decodedHeader = decoded.slice(0 until header.size)
        // Files that do not start with "Salted__" are rejected.
        if (decodedHeader != header)
            throw Exception("fail")

        val saltIndex = header.size
        val salt = decoded.slice(saltIndex until saltIndex + SALT_LENGTH).toByteArray()
        val password = key.toByteArray() + salt

        var md5 = "".toByteArray()
        var keyAndIV = "".toByteArray()
        val md = MessageDigest.getInstance("MD5")
        // Three MD5 rounds give 48 bytes: D1 = MD5(password), D2 = MD5(D1 + password), D3 = MD5(D2
        // + password).
        for (i in 0 until 3) {
            md5 = md.digest(md5 + password)
            keyAndIV += md5
        }

        // The first 32 bytes are an AES-256 key and the next 16 are the CBC IV.
        val keyValue = keyAndIV.slice(0..31).toByteArray()
        val ivValue = keyAndIV.slice(32..47).toByteArray()

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyValue, "AES"), IvParameterSpec(ivValue))
        // Offset 16 skips the 8-byte header plus the 8-byte salt.
        val decryptedPostfixData = cipher.doFinal(decoded, SALT_LENGTH * 2, decoded.size - SALT_LENGTH * 2)
        // ISO-8859-1 maps each byte to one char, so no byte sequence fails to decode.
        return String(decryptedPostfixData, Charsets.ISO_8859_1)
    }
}
