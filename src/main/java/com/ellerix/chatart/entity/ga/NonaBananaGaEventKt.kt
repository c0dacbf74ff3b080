/*
 * Holds the event name shared by every RoleModelPopupGaEvent entry.
 */
package com.ellerix.chatart.entity.ga

const val modelSelectPopupName = "model_select_popup"
