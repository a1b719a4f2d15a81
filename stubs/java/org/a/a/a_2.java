// Stand-in for AndroidAnnotations' obfuscated SdkVersionHelper: hands on to AA api 3.3.2's
// org.androidannotations.api.SdkVersionHelper.
package org.a.a;

import org.androidannotations.api.SdkVersionHelper;

public class a_2 {
    /** getSdkInt */
    public static int a() {
        return SdkVersionHelper.getSdkInt();
    }
}
