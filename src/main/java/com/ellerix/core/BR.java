/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.ellerix.core;

public class BR {
}
