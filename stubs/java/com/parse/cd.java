// Stand-in for ParseException (com.parse.cd, hosted Parse push, not served).
package com.parse;

public class cd extends Exception {
}
