package com.ellerix.chatart.ui.create.detail.bean

object CreateBoxDescList {

    /**
     * A getter, so each read builds a fresh list and re-reads string resources, picking up the
     * current locale.
     */
    val list: List<CreateBoxDesc>
        get() {

            // Ids must match the server's box type ids; the comment beside each one names its
            // category.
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
