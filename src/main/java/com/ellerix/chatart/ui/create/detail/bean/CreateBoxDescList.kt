/*
 * Holds the local form presets for create boxes and the factory functions that build each form
 * field as a CreateContentDescBean. CreateBoxDescList.list maps each box type id to the result of
 * a builder such as articleBoxPre. Those builders in turn call the field factories here. Each
 * factory fixes the field's numeric type and published flag and passes its remaining arguments
 * through. Labels come from resString at call time, and languageType8 reads the saved config with
 * a fallback to LanguageUtils.
 */
package com.ellerix.chatart.ui.create.detail.bean

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.CreateContentDescBean
import com.ellerix.chatart.entity.old.CreateTagBean
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.LanguageUtils

object CreateBoxDescList {

    /**
     * The getter rebuilds the list and every BoxPreList on each access, so string resources and
     * the language config are read fresh each time. A result a caller keeps does not follow later
     * changes. The seven ids are distinct, so a lookup by typeId finds at most one entry.
     */
    val list: List<CreateBoxDesc>
        get() {

            return listOf(
                CreateBoxDesc(
                    42, //论文
                    paperBoxPre()
                ),
                CreateBoxDesc(
                    41, //文章
                    articleBoxPre()
                ),
                CreateBoxDesc(
                    11, //小说
                    novelBoxPre()
                ),
                CreateBoxDesc(
                    26, //翻译
                    translateBoxPre()
                ),
                CreateBoxDesc(
                    5, //朋友圈
                    socialMediaBoxPre()
                ),
                CreateBoxDesc(
                    39, //星座
                    constellationBoxPre()
                ),
                CreateBoxDesc(
                    23, //短视频
                    shortVideoBoxPre()
                )
            )
        }

}

/**
 * Type 1 is the only input factory with published 1; limit, placeholder and title pass through,
 * for example 2500 from articleBoxPre.
 */
fun bigInputCreateContentType1(limit: Int, placeholder: String, title: String): CreateContentDescBean {
    return CreateContentDescBean(placeholder = placeholder, limit = limit, published = 1, title = title, type = 1)
}

/**
 * Builds an optional input type 10 box that also carries a bottom button: buttonText, buttonDesc and
 * boxType pass through unchanged.
 */
fun bigInputCreateContentType10(boxType:String ,buttonDesc:String, limit: Int, placeholder: String, buttonText: String,title: String): CreateContentDescBean {
    return CreateContentDescBean(placeholder = placeholder, limit = limit, published = 0, title = title, type = 10, buttonText = buttonText,buttonDesc = buttonDesc, boxType=boxType)
}

/**
 * Same fields as type 1 but published 0 and type 11.
 */
fun mediumInputCreateContentType11(limit: Int, placeholder: String, title: String): CreateContentDescBean {
    return CreateContentDescBean(placeholder = placeholder, limit = limit, published = 0, title = title, type = 11)
}

/**
 * selectDialogType5 and selectDialogType6 differ only in the type code; both carry plain strings
 * in data.
 */
fun selectDialogType5(dataList: List<String>, title: String): CreateContentDescBean {
    return CreateContentDescBean(published = 0, type = 5, data = dataList, title = title)
}

fun selectDialogType6(dataList: List<String>, title: String): CreateContentDescBean {
    return CreateContentDescBean(published = 0, type = 6, data = dataList, title = title)
}

fun languageType8(): CreateContentDescBean {
    // The code and the name fall back separately. If the config exists with out_language set but
    // out_language_name null, the code comes from the config and the name from
    // LanguageUtils.languageName.
    val curLanguage = SetConfigInfoBean.getConfigInfoBean()?.out_language ?: LanguageUtils.serverLanguage
    val curLanguageName = SetConfigInfoBean.getConfigInfoBean()?.out_language_name ?: LanguageUtils.languageName
    return CreateContentDescBean(type = 8, published = 1, title = resString(R.string.create_question_output_language), content = curLanguageName, contentCode = curLanguage)
}

/**
 * status 为 1 时提供全部模型，否则只提供 Claude3.5 Sonnet
 */
fun selectModelDialogType7(status: Int): CreateContentDescBean {
    // Only status 1 offers the full model list; any other value, including 0, yields a single
    // Claude entry. The status is also kept as the box status.
    val modelList = if (status  == 1) {
        // Four entries in this order; the Claude entry has the same name and code in both
        // branches.
        listOf(
            CreateTagBean(name = "GPT-4o-Mini", code = "35"),
            CreateTagBean(name = "Google Gemini 2.0 Pro", code = "gemini"),
            CreateTagBean(name = "GPT-4o", code = "4o"),
            CreateTagBean(name = "Claude3.5 Sonnet", code = "claude35-sonnet")
        )
    }else {
        listOf(
            CreateTagBean(name = "Claude3.5 Sonnet", code = "claude35-sonnet")
        )
    }
    return CreateContentDescBean(published = 0, type = 7, title = resString(R.string.create_question_model_select), dataObject = modelList, _status = status)
}


/**
 * A type 3 option box built from plain strings.
 */
fun selectType3(dataList: List<String>, title: String): CreateContentDescBean {
    return CreateContentDescBean(published = 0, type = 3, data = dataList, title = title)
}

fun yuDiaoType3(): CreateContentDescBean {

    // Each tag pairs an icon URL with a localized label.
    val bean1 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Auto.png", resString(R.string.create_yudiao_auto))
    val bean2 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Friendly.png", resString(R.string.create_yudiao_Friendly))
    val bean3 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Funny.png", resString(R.string.create_yudiao_Funny))
    val bean4 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Casual.png", resString(R.string.create_yudiao_Casual))
    val bean5 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Excited.png", resString(R.string.create_yudiao_Excited))
    val bean6 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Humor.png", resString(R.string.create_yudiao_Humor))
    val bean7 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Sarcastic.png", resString(R.string.create_yudiao_Sarcastic))
    val bean8 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Masculine.png", resString(R.string.create_yudiao_Masculine))
    val bean9 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Grumpy.png", resString(R.string.create_yudiao_Grumpy))
    val bean10 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Secretive.png", resString(R.string.create_yudiao_Secretive))
    val bean11 = CreateTagBean("https://files.cdn.example/app-logo/homepage_v3/Intonation/Persuasive.png", resString(R.string.create_yudiao_Persuasive))
    // Eleven tones in fixed order; the list index is the only position information the field
    // carries.
    val imageUrlList = listOf(bean1,bean2,bean3,bean4,bean5,bean6,bean7,bean8,bean9,bean10,bean11)
    // Reuses input type 3 like selectType3 but fills the tag objects instead of the plain data
    // strings.
    return CreateContentDescBean(published = 0, type = 3, dataObject = imageUrlList, title = resString(R.string.create_question_image_list))
}

fun dateSelectType9(): CreateContentDescBean {

    // Carries only a title, type 9 and published 1, with no options, placeholder or limit.
    return CreateContentDescBean(published = 1, title = resString(R.string.create_question_timeline), type = 9)
}

/**
 * 5　　SWITCH   单选
 * 4　　CHECKBOX 复选
 * 7　　添加model
 * 8　　切换语言
 * 10     大输入框+底部按钮
 * 11    输入框，默认中输入框*/
