// Stands in for commons-codec's Hex (org.apache.commons.codec.binary) under its obfuscated
// name: a(byte[]) gives the lower-case hex digits.
package org.b.a.a.a;

import org.apache.commons.codec.binary.Hex;

public class a {
    public static char[] a(byte[] data) {
        return Hex.encodeHex(data);
    }
}
