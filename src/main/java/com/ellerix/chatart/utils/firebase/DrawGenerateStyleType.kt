package com.ellerix.chatart.utils.firebase

/**
 * Lookup matches the type value, so Material stays 8 and NFT_Design 7 in any order.
 */
enum class DrawGenerateStyleType(val type: Int) {
    Art(0),
    Generate_Avatar(1),
    Mobile_Wallpaper(2),
    Computer_Wallpaper(3),
    Logo_Design(4),
    Product_Poster(5),
    Clothing_Model(6),
    Material(8),
    NFT_Design(7),
    Icon(9)
}
