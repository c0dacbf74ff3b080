/*
 * Holds the event name used by every StoryDeleteDialogGaEventGaEvent entry.
 */
package com.ellerix.chatart.entity.ga

const val novelDeleteDialogName = "novel_V2_delete_popup"
