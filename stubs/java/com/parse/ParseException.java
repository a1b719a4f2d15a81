// Stand-in for ParseException (hosted Parse push, not served).
package com.parse;

public class ParseException extends Exception {
}
