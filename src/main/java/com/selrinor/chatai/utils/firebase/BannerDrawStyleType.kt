/*
 * Names the banner art styles reported to analytics. The constructor number is not kept as a
 * property, so lookups match on declaration order, which here equals those numbers.
 */
package com.selrinor.chatai.utils.firebase

enum class BannerDrawStyleType(type: Int) {
    default_(0),
    recommend_anime(1),                                                 //动漫风格
    recommend_real_person(2),                                           //真人风格
    recommend_virtual_character(3),                                     //虚拟角色
    recommend_animal(4),                                                //动物风格
    recommend_scenery(5),                                               //风景风格
}
