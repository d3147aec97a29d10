/*
 * Hashes text to a lowercase hexadecimal MD5 digest.
 */
package uz.lexa.ipak.core.utils.encoder

import java.math.BigInteger
import java.security.MessageDigest

class EncoderUtil {

   fun toMd5(param: String): String {
      val md = MessageDigest.getInstance("MD5")
      // Signum 1 keeps the digest unsigned, and padStart restores the leading zeros that
      // toString(16) drops.
      return BigInteger(1, md.digest(param.toByteArray())).toString(16).padStart(32, '0')
   }
}
