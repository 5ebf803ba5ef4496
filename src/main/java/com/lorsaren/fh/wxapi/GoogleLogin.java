/*
 * Declares an empty class with no members or behaviour.
 */
package com.lorsaren.fh.wxapi;

public class GoogleLogin {
}
