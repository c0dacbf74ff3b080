/*
 * Maps generation-case codes to the names sent as the Action of drawing analytics events. Lookups
 * compare against type, not declaration order, so Material (8) still resolves correctly although
 * it is listed before NFT_Design (7).
 */
package com.selrinor.chatai.utils.firebase

enum class DrawGenerateStyleType(val type: Int){
    /**
     * Art takes 0, which is also the lookup's default key.
     */
    Art(0),
    Generate_Avatar(1),                                                 //头像生成/修复
    Mobile_Wallpaper(2),                                                //手机壁纸
    Computer_Wallpaper(3),                                              //电脑壁纸
    Logo_Design(4),                                                     //Logo设计
    Product_Poster(5),                                                  //产品海报
    Clothing_Model(6),                                                  //服饰模特
    Material(8),                                                        //材质
    NFT_Design(7),                                                      //NFT设计
    Icon(9)                                                             //图标

}
