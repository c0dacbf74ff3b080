/*
 * Declares a public class with no fields or methods of its own.
 */
package com.selrinor.chatai.ui;

public class AndroidBug5497Workaround {

}
