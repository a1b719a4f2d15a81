// Stands in for AndroidAnnotations' ServiceIntentBuilder (org.androidannotations.api.builder)
// under its obfuscated name: a() starts the service, a(key, value) puts an extra; start() and
// get() (the Intent) are the served builder's own.
package org.a.a.a;

import android.content.ComponentName;
import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public abstract class d_2<I extends d_2<I>> extends ServiceIntentBuilder<I> {

    public d_2(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    public ComponentName a() {
        return start();
    }

    public I a(String name, boolean value) {
        return extra(name, value);
    }

    public I a(String name, int value) {
        return extra(name, value);
    }

    public I a(String name, String value) {
        return extra(name, value);
    }
}
