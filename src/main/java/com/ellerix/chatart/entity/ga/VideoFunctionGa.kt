/*
 * Defines the video function analytics events, each giving a Firebase event name, an action key,
 * an optional default label and a flag that ends logging right after the Firebase call.
 */
package com.ellerix.chatart.entity.ga

enum class VideoFunctionGa(
    val event: String,
    var eventKey: String = "",
    val label: String = "",
    val tips: String = "",
    val ignoreMixpanel: Boolean = false
) {
    quantity_selection(functionGaName, "quantity_selection", ignoreMixpanel = true),
    /**
     * pic1, pic2 and onlypic share one label and differ only in the Action value they send.
     */
    pic1(functionGaName, "pic1", label = "Upload_Successful", ignoreMixpanel = true),
    pic2(functionGaName, "pic2", label = "Upload_Successful", ignoreMixpanel = true),
    onlypic(functionGaName, "onlypic", label = "Upload_Successful", ignoreMixpanel = true),
    image_operation(functionGaName, "image_operation", ignoreMixpanel = true),
    generate_click(functionGaName, "generate_click"),
    generate_click_nopoints(functionGaName, "generate_click_nopoints")
}
