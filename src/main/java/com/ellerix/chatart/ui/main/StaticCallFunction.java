/*
 * Puts many no-argument static factory and default-action calls behind one Kotlin Function0 class,
 * with classId choosing which call invoke makes. The class keeps no state besides classId, so each
 * invoke runs the chosen call again and returns whatever it produces. Whether that result is a new
 * object or a shared one depends on the target method.
 */
package com.ellerix.chatart.ui.main;

import com.ellerix.chatart.ui.main.dialog.DiscountPurchaseDialogKt;
import com.ellerix.chatart.ui.main.discount.CountdownData;
import com.ellerix.chatart.ui.main.uninstall.DiscountPurchaseViewktKt;
import com.ellerix.chatart.ui.search.SearchFragment;
import com.ellerix.chatart.ui.setting.dialog.BenefitsDialog;
import com.ellerix.chatart.ui.socket.WebSocketClass;
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity;
import com.ellerix.chatart.ui.subscribe.discount.DisCountUiKt;
import com.ellerix.chatart.ui.subscribe.join.SVipFragment;
import com.ellerix.chatart.ui.subscribe.join.VipFragment;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity;
import com.ellerix.chatart.ui.test.TestComposeActivity;
import com.ellerix.chatart.ui.test.TestComposeRoute;
import com.ellerix.chatart.ui.user.login.one_login.OneKeyLoginActivity;
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginActivity;
import com.ellerix.chatart.ui.video.VideoFragment;
import com.ellerix.chatart.ui.video.classification.ComposableSingletons$VideoClassificationActivityKt;

import kotlin.jvm.functions.Function0;

public final class StaticCallFunction implements Function0 {
    /**
     * Selects the branch in invoke. Each value from 0 through 28 names one call, and any other
     * value falls to the default branch.
     */
    public final int classId;

    /**
     * Unlike the other dispatchers, this one holds no target object, because every branch calls a
     * static method.
     */
    public StaticCallFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 1 to 4 call ViewPagerAdapter, 9 and 10 SearchFragment, 17 to 19 SetMealActivity, 24
        // and 25 VideoFragment, and 26 onward the VideoClassificationActivity composable
        // singletons. The remaining ids each call a different class.
        switch (this.classId) {
            case 0:
                return MainViewModel.newSetMealRepository();
            case 1:
                return ViewPagerAdapter.createHomeFragment();
            case 2:
                return ViewPagerAdapter.createDrawEnterFragment();
            case 3:
                return ViewPagerAdapter.createSceneFragment();
            case 4:
                return ViewPagerAdapter.createMeFragment();
            case 5:
                return DiscountPurchaseDialogKt.defaultDialogAction();
            case 6:
                return CountdownData.createTimeFormat();
            case 7:
                return DiscountPurchaseViewktKt.defaultPurchaseAction();
            case 8:
                return DiscountPurchaseViewktKt.defaultCloseAction();
            case 9:
                return SearchFragment.createModelAdapter();
            case 10:
                return SearchFragment.createFeaturesAdapter();
            case 11:
                return BenefitsDialog.createAdapter();
            case 12:
                return WebSocketClass.sharedGson();
            case 13:
                return SubsrcbeAlreadyActivity.createAdapter();
            case 14:
                return DisCountUiKt.emptyPreviewAction();
            case 15:
                return SVipFragment.createBenefitAdapter();
            case 16:
                return VipFragment.createBenefitAdapter();
            case 17:
                return SetMealActivity.createAdapter();
            case 18:
                return SetMealActivity.createBenefitAdapter();
            case 19:
                return SetMealActivity.createPermissionInfoList();
            case 20:
                return TestComposeActivity.doNothing();
            case 21:
                return TestComposeRoute.createSerializer();
            case 22:
                return OneKeyLoginActivity.phoneLoginInstance();
            case 23:
                return PhoneLoginActivity.createPhoneLogin();
            case 24:
                return VideoFragment.createVideoAdapter();
            case 25:
                return VideoFragment.createCategoryAdapter();
            case 26:
                return ComposableSingletons$VideoClassificationActivityKt.emptyCallbackD();
            case 27:
                return ComposableSingletons$VideoClassificationActivityKt.emptyCallbackC();
            case 28:
                return ComposableSingletons$VideoClassificationActivityKt.emptyCallbackB();
            // Catches 29 and every id outside 0 to 28, including negatives. An out-of-range
            // classId therefore returns emptyCallbackA's result instead of failing.
            default:
                return ComposableSingletons$VideoClassificationActivityKt.emptyCallbackA();
        }
    }
}
