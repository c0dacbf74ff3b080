package com.ellerix.chatart.utils.firebase

/**
 * Lookup is by ordinal, so reordering entries changes which name a type value reports.
 */
enum class DrawGenerateStyleType(type: Int) {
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
