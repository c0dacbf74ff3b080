/*
 * Declares an empty public class with no fields or methods.
 */
package smb.z.feedback;

public class BR {
}
