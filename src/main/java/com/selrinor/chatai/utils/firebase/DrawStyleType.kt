/*
 * Gives the action names logged for the ai_art_style event, each prefixed with ai_art_. No entry
 * has type 0, so getStyleKey reports a code of 0 as art_0.
 */
package com.selrinor.chatai.utils.firebase

enum class DrawStyleType(val type: Int){
    ai_art_Generate_Avatar(1),                                                 //头像生成/修复
    ai_art_Mobile_Wallpaper(2),                                                //手机壁纸
    ai_art_Computer_Wallpaper(3),                                              //电脑壁纸
    ai_art_Logo_Design(4),                                                     //Logo设计
    ai_art_Product_Poster(5),                                                  //产品海报
    ai_art_Clothing_Model(6),                                                  //服饰模特
    /**
     * Type 8 is declared before 7. Lookups match on type, so this order does not affect the
     * result.
     */
    ai_art_Material(8),                                                        //材质
    ai_art_NFT_Design(7),                                                      //NFT设计
    ai_art_Icon(9);                                                             //图标
}
