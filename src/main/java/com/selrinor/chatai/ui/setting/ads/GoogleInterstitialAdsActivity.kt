/*
 * Loads a rewarded interstitial ad, shows it and, once the user earns the reward, asks the view
 * model to grant chat uses and records in the user data store that an ad was watched. initView
 * starts initAds, which spins a loading icon and suspends in loadAd until a load callback reports
 * success or failure, then hides the icon. On success it attaches the full-screen callback and
 * suspends in showAds until the reward callback fires. The loaded ad is kept in
 * rewardedInterstitialAd, which the load, dismiss, fail-to-show and destroy paths set or clear,
 * and dismissing the ad finishes the activity.
 */
package com.selrinor.chatai.ui.setting.ads

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.BuildConfig
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityGoogleAdsBinding
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Interstitial ads 广告验证 Google
 */
@AndroidEntryPoint
class GoogleInterstitialAdsActivity :
    BaseActivity<ActivityGoogleAdsBinding>() {
    
    /**
     * Holds the ad between loading and showing; null means no ad is ready, and showAds then
     * resumes with false.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Chosen once per instance from the build config flag: debug builds use the first ad unit id,
     * all other builds the second.
     */
    private val adsId = if (BuildConfig.ENV_DEBUG)
        "ca-app-pub-3940256099942544/5354046379"
    else
        "ca-app-pub-0000000000000000/0000000000"
    
    private val vm:GoogleAdsViewModel by viewModels()
    private val TAG = "GoogleInterstitialAdsActivity"
    /**
     * 请求广告
     */
    private suspend fun loadAd(): Boolean {
        //请求广告
        return suspendCancellableCoroutine { cont ->
            val adRequest = AdRequest.Builder().build()
            // Turns the callback-based load into a suspend call, where the success callback
            // resumes with true and the failure callback with false.
            RewardedInterstitialAd.load(this, adsId,
                adRequest, object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        // The ad is stored before resuming, so code that runs after loadAd returns
                        // can already see it.
                        rewardedInterstitialAd = ad
                        cont.resume(true)
                        "onAdLoaded".logd(TAG)
                    }
                    
                    // On failure the error is logged and any earlier ad reference is cleared, so
                    // showAds would find nothing to show.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        adError.toString().logd(TAG)
                        rewardedInterstitialAd = null
                        cont.resume(false)
                    }
                },
            )
        }
    }
    
    /**
     * 初始化广告
     */
    private fun initAds() {
        //AdMob / Google
        //广告请求前启动转圈
        val rotateAnim: RotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            // One full turn about the icon's centre every 1300 ms, at constant speed, repeating
            // until the load result cancels it.
            duration = 1300
            interpolator = LinearInterpolator()
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
        }
        mBinding.adsLoadingIv.run {
            // Setting the animation on the view lets the coroutine later find it through the
            // view's animation property and cancel it.
            this.animation = rotateAnim
            startAnimation(rotateAnim)
        }

        
        
        //请求广告
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs on the main thread inside lifecycleScope, so the wait ends if the activity's
            // lifecycle is destroyed before the ad loads.
            val isSuccess = loadAd()
            "currentThread: ${Thread.currentThread().name}".logd(TAG)
             
            //取消广告转圈
            mBinding.adsLoadingIv.run {
                // The null check guards against a view whose animation has already been cleared.
                if (animation != null) animation.cancel()
            }
            mBinding.adsLoadingIv.visibility = View.GONE
            
            //判断请求是否成功
            "isSuccess :$isSuccess".logd(TAG)
            // A failed load shows an error toast and ends here, so no callback is attached and no
            // ad is shown.
            if (!isSuccess) {
                return@launch resString(R.string.can_not_load_ads).errorToast()
            }

            //设置全屏回调
            setFullScreenContentCallback()
            //展示广告
            val success = showAds()
            // Chat uses are granted and the ad is recorded only after showAds returns true,
            // meaning the user earned the reward.
            if (!success) {
                return@launch
            }
            //获取次数
            vm.postChatCountFromAds()
            //记录广告
            UserInfoDataStore.setLookAds(applicationContext)
        }
    }
    
    private fun setFullScreenContentCallback() {
        if (rewardedInterstitialAd != null) {
            // Attached before showing, so closing the ad finishes this activity.
            rewardedInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d(TAG, "Ad was clicked.")
                }
                
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    Log.d(TAG, "Ad dismissed fullscreen content.")
                    // Clearing the reference stops the same ad from being shown a second time, and
                    // finish then closes the screen.
                    rewardedInterstitialAd = null
                    finish()
                }
                
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.e(TAG, "Ad failed to show fullscreen content.")
                    // A failure to show clears the ad but does not finish the activity, which
                    // stays open with the loading icon already hidden.
                    rewardedInterstitialAd = null
                }
                
                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d(TAG, "Ad recorded an impression.")
                }
                
                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(TAG, "Ad showed fullscreen content.")
                }
            }
        }
    }
    
    /**
     * 展示广告
     */
    private suspend fun showAds(): Boolean = suspendCoroutine { cont ->
        rewardedInterstitialAd?.let { ad ->
            ad.show(this) { _ ->
                // Handle the reward.
                "User earned the reward.".logd(TAG)
                // The continuation is resumed only from the reward callback, so showAds returns
                // true only once the reward has been earned.
                cont.resume(true)
            }
        } ?: run {
            "The rewarded ad wasn't ready yet.".logd(TAG)
            // With no loaded ad, showAds resumes at once with false.
            cont.resume(false)
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_google_ads

    /**
     * Ad loading starts as soon as the base view setup has run.
     */
    override fun initView() {
        super.initView()
        initAds()
    }

    /**
     * Drops the ad reference when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放广告
        rewardedInterstitialAd = null
    }
}
