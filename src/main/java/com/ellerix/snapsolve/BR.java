/*
 * Declares no binding variable ids; the class body is empty.
 */
package com.ellerix.snapsolve;

public class BR {
}
