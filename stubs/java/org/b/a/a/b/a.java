// Stands in for commons-codec's DigestUtils (org.apache.commons.codec.digest) under its
// obfuscated name: b(String) is the SHA-256 digest of the UTF-8 text.
package org.b.a.a.b;

import org.apache.commons.codec.digest.DigestUtils;

public class a {
    public static byte[] b(String data) {
        return DigestUtils.sha256(data);
    }
}
