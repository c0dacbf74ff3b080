/*
 * Hands out this module's permission_fail string resource id for other code to resolve.
 */
package smb.z.feedback

object FeedbackResource {

    fun permissionFail() = R.string.permission_fail

}
