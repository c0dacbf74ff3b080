package com.ellerix.chatart.utils.firebase

/**
 * The constructor value is ignored. Lookup uses ordinal, which starts at 0 for
 * ai_art_Generate_Avatar.
 */
enum class DrawStyleType(type: Int) {
    ai_art_Generate_Avatar(1),
    ai_art_Mobile_Wallpaper(2),
    ai_art_Computer_Wallpaper(3),
    ai_art_Logo_Design(4),
    ai_art_Product_Poster(5),
    ai_art_Clothing_Model(6),
    ai_art_Material(8),
    ai_art_NFT_Design(7),
    ai_art_Icon(9)
}
