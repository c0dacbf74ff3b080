/*
 * A click event that carries the url of the page to open.
 */
package smb.z.widget.foundation

class GoWebView(val url: String):ClickEvent
