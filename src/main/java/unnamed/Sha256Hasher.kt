/*
 * Hashes a non-empty string with SHA-256 from java.security and returns it as hex, turning a
 * missing algorithm into IllegalStateException.
 */
package unnamed

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha256Hasher {
  /** Returns the SHA-256 digest of [input] as lowercase hex. */
  @JvmStatic
  @Throws(IllegalArgumentException::class, IllegalStateException::class, IOException::class)
  fun sha256Hex(input: String): String {
    require(input.length > 0) { "Input string cannot be empty" }
    return try {
      val digest = MessageDigest.getInstance("SHA-256")
      val hashBytes = digest.digest(input.toByteArray(vn.a_5))
      // The %02x format turns every byte into two hex digits, with a negative byte such as -1
      // giving ff, so 32 digest bytes yield 64 characters.
      rd.E0(hashBytes) { byte -> String.format("%02x", byte) }
    } catch (e: NoSuchAlgorithmException) {
      throw IllegalStateException("SHA-256 algorithm not available", e)
    }
  }
}
