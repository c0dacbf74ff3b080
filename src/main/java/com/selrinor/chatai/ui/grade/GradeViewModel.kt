/*
 * Signs the user in: login() first fetches tracking info on the IO dispatcher, capped at 3.5
 * seconds, and then starts processLogin. On success, processLogin stores the returned token and
 * user in Global and chains into getUserSetting. getUserSetting stores the config bean in Global
 * and syncs the user permissions into the data store. getUserSetting is called only from that
 * success callback.
 */
package com.selrinor.chatai.ui.grade

import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.App
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.main.MainRepository
import com.selrinor.chatai.utils.TrackUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout

@HiltViewModel
class GradeViewModel @Inject constructor(
    val repository: MainRepository
): BaseViewModel() {

    private val TAG = "GradeViewModel"

    private fun getUserSetting(){
        requestNet(block = { repository.getUserSetting() },
            isShowDialog = true,
            success = {
                logd("get_user_setting")
                logd(it.toString())
                Global.configInfoBean = it
                UserInfoDataStore.synchronizeData(App.appCxt,it.user_permissions)
            },
            error = { true }
        )
    }

    internal fun processLogin(){
        logd("=============processLogin===========", TAG)
        requestNetLogin(block = { repository.login() },
            isShowDialog = true,
            success = {
                logd("login $it")
                Global.headToken = it.userToken
                Global.user = it
                if(it.email != it.member_email){
                    // A separate member user is recorded only when the login email differs from
                    // member_email; otherwise memberUser keeps its previous value.
                    Global.memberUser = MemberUserBean(it.member_email,it.member_id,it.userToken)
                }
                getUserSetting()
            },
            error = { false },
            isLogin = true
        )
    }

    /**
     * The lock covers only starting the coroutine, not the login work, so two quick calls still
     * start two login sequences.
     */
    @Synchronized
    fun login(){
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            loge("login 异常 $Unit")
        }) {
            // Under supervisorScope a failed or cancelled tracking child does not cancel its
            // sibling, and join() returns either way, so processLogin still runs.
            supervisorScope {
                // Fetch tracking info first (bounded by a timeout), then log in
                launch(context = Dispatchers.IO){
                    // After 3500 ms this throws TimeoutCancellationException, which cancels only
                    // this child.
                    withTimeout(3500){
                        TrackUtils.getTrackInfo()
                    }
                }.join()
                launch {
                    processLogin()
                }
            }
        }
    }
}
