package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.ContentState
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.PictureProportionBean
import com.ellerix.chatart.entity.old.PictureSheetBean
import com.ellerix.chatart.entity.old.StyleBean
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.LanguageUtils

/**
 * Built-in fallback config for the draw screen, assembled from fixed values and localized strings.
 * Arguments are positional up to modelList, so inserting or reordering a value shifts every later
 * field of DrawPreInfo. The raw integer resource IDs are tied to one build's generated R class and
 * can point at different strings after resources change.
 */
fun defaultDrawPre(): DrawPreInfo = DrawPreInfo(
    LanguageUtils.serverLanguage,
    "wanx-v1",
    listOf(
        DrawPreInfo.Url("https://assets.image-cdn.example/chat-image/rotating_chart/v2/01.webp"),
        DrawPreInfo.Url("https://assets.image-cdn.example/chat-image/rotating_chart/v2/02.webp"),
        DrawPreInfo.Url("https://assets.image-cdn.example/chat-image/rotating_chart/v2/03.webp"),
        DrawPreInfo.Url("https://assets.image-cdn.example/chat-image/rotating_chart/v2/04.webp"),
        DrawPreInfo.Url("https://assets.image-cdn.example/chat-image/rotating_chart/v2/05.webp"),
        DrawPreInfo.Url("https://assets.image-cdn.example/chat-image/rotating_chart/v2/06.webp")
    ),
    300,
    0,
    listOf(
        ContentState(resString(2131952098)),
        ContentState(resString(2131952074)),
        ContentState(resString(2131952069))
    ),
    1,
    resString(2131952103),
    1,
    resString(2131952120),
    1,
    0,
    resString(2131952119),
    0,
    listOf(
        ContentState(resString(R.string.text2img_common_holiday), "Holidays", 1),
        ContentState("4K", "4K", 2),
        ContentState(resString(R.string.text2img_common_aesthetic), "Aesthetic", 3),
    ),
    1,
    resString(2131952076),
    1,
    listOf(
        PictureSheetBean(resString(2131952109), 1, 4)
    ),
    1,
    resString(2131952093),
    1,
    listOf(
        PictureProportionBean(
            "1:1",
            "1024*1024",
            "https://assets.image-cdn.example/chat-app-logo/text2img/icon/1-1.png"
        ),
        PictureProportionBean(
            "9:16",
            "720*1280",
            "https://assets.image-cdn.example/chat-app-logo/text2img/icon/9-16.png"
        ),
        PictureProportionBean(
            "16:9",
            "1280*720",
            "https://assets.image-cdn.example/chat-app-logo/text2img/icon/16-9.png"
        )
    ),
    1,
    resString(2131952095),
    1,
    listOf(
        StyleBean(
            resString(R.string.text_default),
            "https://assets.image-cdn.example/chat-image/draw_style/01.png",
            "Default",
            1
        ),
        StyleBean(
            resString(R.string.text2img_ghibli_style),
            "https://assets.image-cdn.example/chat-image/rotating_chart/draw_7.png",
            "Ghibli style"
        ),
        StyleBean(
            resString(R.string.text2img_style_watercolour),
            "https://assets.image-cdn.example/chat-image/draw_style/02.png",
            "Watercolour"
        ),
        StyleBean(
            resString(R.string.text_flat_illustration),
            "https://assets.image-cdn.example/chat-image/draw_style/04.png",
            "Flat illustration"
        ),
        StyleBean(
            resString(R.string.text2img_style_oil_painting),
            "https://assets.image-cdn.example/chat-image/draw_style/03.png",
            "Oil painting"
        ),
        StyleBean(
            resString(R.string.text2img_common_photo),
            "https://assets.image-cdn.example/chat-image/draw_style/05.png",
            "Photography"
        ),
        StyleBean(
            resString(R.string.text2img_common_anime),
            "https://assets.image-cdn.example/chat-image/draw_style/06.png",
            "Anime"
        ),
        StyleBean(
            resString(R.string.text2img_common_sketch),
            "https://assets.image-cdn.example/chat-image/draw_style/07.png",
            "Sketch"
        ),
        StyleBean(
            resString(R.string.text2img_common_3d),
            "https://assets.image-cdn.example/chat-image/draw_style/08.png",
            "3D Cartoon"
        ),
        StyleBean(
            resString(R.string.text2img_common_chinese),
            "https://assets.image-cdn.example/chat-image/draw_style/09.png",
            "Chinese painting"
        ),
        StyleBean(
            resString(R.string.text2img_style_portraits),
            "https://assets.image-cdn.example/chat-image/draw_style/10.png",
            "Portraits"
        ),
    ),
    1,
    resString(2131952125),
    modelList = listOf(
        DrawPreInfo.DrawModel("Flux.1", "flux", 0),
        DrawPreInfo.DrawModel("Stable Image Ultra", "stable-ultra", 1),
        DrawPreInfo.DrawModel("Dall E3", "dall-e3", 0),
        DrawPreInfo.DrawModel("Wanxiang", "wanx-v1", 0),
    ),
    modelTitle = resString(2131952101),
    modelState = 1,
    modelCompulsorySelect = 1,
)
