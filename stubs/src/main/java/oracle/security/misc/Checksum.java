// Stand-in for the maker's security library: keyed MD5 and SHA digests over javax.crypto (HMAC).
package oracle.security.misc;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Checksum
{
  public static byte[] MD5(byte[] data, byte[] key) throws Exception
  {
    return digest("HmacMD5", data, key);
  }

  public static byte[] SHA(byte[] data, byte[] key) throws Exception
  {
    return digest("HmacSHA1", data, key);
  }

  private static byte[] digest(String alg, byte[] data, byte[] key) throws Exception
  {
    Mac mac = Mac.getInstance(alg);
    mac.init(new SecretKeySpec(key, alg));
    return mac.doFinal(data);
  }
}
