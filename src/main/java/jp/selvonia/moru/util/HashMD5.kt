/*
 * Computes the MD5 digest of the string's default-charset bytes and returns it as a 16-byte list.
 */
package jp.selvonia.moru.util

import java.security.MessageDigest

class HashMD5 {
    companion object {
        fun calc(s: String): List<Byte> {
            val messageDigest = MessageDigest.getInstance("MD5")

            messageDigest.update(s.toByteArray())
            return messageDigest.digest().toList()
        }
    }
}
