// Stand-in for okio's BufferedSink under its obfuscated name (d.e): hands on to okio 1.6.0.
package d;

import java.io.IOException;

public final class e {
    private final okio.BufferedSink sink;

    e(okio.BufferedSink sink) {
        this.sink = sink;
    }

    public long a(okio.Source source) throws IOException {
        return sink.writeAll(source);
    }

    public void close() throws IOException {
        sink.close();
    }
}
