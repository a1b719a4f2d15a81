// Stand-in for Parse's SaveCallback (com.parse.fx, hosted Parse push, not served): a(null) when
// done without error.
package com.parse;

public interface fx {
    void a(cd e);
}
