/*
 * Declares a callback type with no methods, so implementers supply nothing.
 */
package com.qw.soul.permission.callbcak;

public interface CheckStatusCallBack {


}
