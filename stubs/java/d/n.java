// Stand-in for okio's Okio under its obfuscated name (d.n): hands on to okio 1.6.0.
package d;

import java.io.File;
import java.io.FileNotFoundException;

public final class n {
    public static okio.Sink b(File file) throws FileNotFoundException {
        return okio.Okio.sink(file);
    }

    public static e a(okio.Sink sink) {
        return new e(okio.Okio.buffer(sink));
    }
}
