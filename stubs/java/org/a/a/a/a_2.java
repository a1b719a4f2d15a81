// Stand-in for AndroidAnnotations' obfuscated ActivityIntentBuilder: hands on to AA api 3.3.2's
// org.androidannotations.api.builder.ActivityIntentBuilder.
package org.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public abstract class a_2<I extends a_2<I>> extends ActivityIntentBuilder<I> {
    /** The options bundle (lastOptions), the context and the intent, as subclasses name them. */
    protected Bundle a;
    protected final Context b;
    protected final Intent c;

    public a_2(Context context, Class<?> clazz) {
        super(context, clazz);
        b = context;
        c = intent;
    }

    /** startForResult */
    public abstract void a(int requestCode);

    @Override
    public void startForResult(int requestCode) {
        a = lastOptions;
        a(requestCode);
    }

    /** start */
    public void a() {
        start();
    }

    /** extra */
    public I a(String name, String value) {
        return extra(name, value);
    }
}
