/*
 * Supplies dependencies for the three video-creation activities. invoke takes no argument and
 * returns, by classId, either a view-model factory or a picture-select helper from
 * CreateVideoActivity, DoublePeopleVideoActivity or OnePeopleVideoActivity; nothing is cached
 * here.
 */
package com.ellerix.chatart.ui.video.create;

import kotlin.jvm.functions.Function0;

public final class CreateVideoActivityProvider implements Function0 {
    public final int classId;

    public CreateVideoActivityProvider(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 2 and 4 give view-model factories, and ids 1 and 3 give picture-select helpers.
        // Every id above 4, not only 5, falls to OnePeopleVideoActivity.createPictureSelectUtils.
        switch (this.classId) {
            case 0:
                return CreateVideoActivity.createViewModelFactory();
            case 1:
                return CreateVideoActivity.createPictureSelectUtils();
            case 2:
                return DoublePeopleVideoActivity.createViewModelFactory();
            case 3:
                return DoublePeopleVideoActivity.createPictureSelectUtils();
            case 4:
                return OnePeopleVideoActivity.createViewModelFactory();
            default:
                return OnePeopleVideoActivity.createPictureSelectUtils();
        }
    }
}
