// Stand-in for Parse's SaveCallback (hosted Parse push, not served): done(null) when done without
// error.
package com.parse;

public interface SaveCallback {
    void done(ParseException e);
}
