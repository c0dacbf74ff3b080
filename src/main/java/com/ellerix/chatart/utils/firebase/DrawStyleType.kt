package com.ellerix.chatart.utils.firebase

/**
 * Lookup matches the type value, so ai_art_Generate_Avatar is type 1.
 */
enum class DrawStyleType(val type: Int) {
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
