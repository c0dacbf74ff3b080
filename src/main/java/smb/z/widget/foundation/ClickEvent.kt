/*
 * A sealed set of click events; GoBack is a singleton with no data.
 */
package smb.z.widget.foundation

sealed interface ClickEvent{
    object GoBack: ClickEvent
}
