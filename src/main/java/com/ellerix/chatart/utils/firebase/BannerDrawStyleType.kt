/*
 * Lists banner styles; the type argument isn't stored, so only ordinal order identifies each.
 */
package com.ellerix.chatart.utils.firebase

enum class BannerDrawStyleType(type: Int) {
    halloween(0),
    recommend_anime(1),
    recommend_real_person(2),
    recommend_virtual_character(3),
    recommend_animal(4),
    recommend_scenery(5)
}
