/*
 * Shows a bottom-style dialog that lists the role models for a given type and lets the user pick
 * one or cancel. RoleModelUi loads the list, works out which row starts highlighted, and draws one
 * ModelLayout per item, followed by a separate cancel button. The chosen row is held in
 * RoleModelUi as a single index. Each row only reports clicks back through its callback. Each
 * ModelLayout reads the user-info flow on its own to decide whether to show the VIP badge.
 */
package com.ellerix.chatart.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.widget.view.GlideImageLoader
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.whiteColor

/**
 * IDE preview of a single unselected row built from sample data, with a click handler that does
 * nothing.
 */
@Preview
@Composable
private fun ModelLayoutPreview() {
    val bean = RoleModelBean("GPT-4o mini", "Suitable for simple question and answer and image analysis",
        "mini", "", 1, 6, "New", "", 1)
    ModelLayout(bean, false) {}
}

@Preview
@Composable
private fun RoleModelUiPreView() {
    // Preview with type 0 and code "mini"; it renders only what ListRoleModelBean.filter(0)
    // returns, and nothing at all if that list is empty.
    RoleModelUi(0, "mini", {}, {})
}

/**
 * 角色模型列表弹框
 * @param type 角色类型
 * @param currentModelCode 数据回显的模型
 * @param onSelect 选中回调
 * @param onCancel 取消选择
 */
@Composable
fun RoleModelUi(type: Int, currentModelCode: String, onSelect: (RoleModelBean) -> Unit, onCancel: () -> Unit) {
    //最新数据源
    val dataList = ListRoleModelBean.filter(type)
    // An empty list calls onCancel straight from composition and returns before any state is
    // remembered, so the caller is expected to close the dialog.
    if (dataList.isEmpty()) {
        onCancel()
        return
    }

    var selectIndex by remember {
        mutableStateOf(0)
    }

    // Runs once per entry into composition, because the key is Unit; later changes to
    // currentModelCode do not move the highlight. Example: codes [a, mini, b] with "mini" select
    // index 1; with "x" and isDefault == 1 only on b, index 2 is selected; with no match and no
    // default, the index stays at 0.
    LaunchedEffect(Unit) {
        val index = dataList.indexOfFirst { it.code == currentModelCode }
        if (index == -1) {
            dataList.indexOfFirst { it.isDefault == 1 }.let {
                if (it != -1) selectIndex = it
            }
        }else {
            selectIndex = index
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color(0xFF292929), RoundedCornerShape(12.dp))
                .padding(horizontal = 10.dp)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(stringResource(id = R.string.str_model_select),
                modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 8.dp),
                color = whiteColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
            )

            // Highlighting is decided by comparing each position with selectIndex. A click
            // therefore moves the border to the tapped row on the next recomposition, and passes
            // that same item to onSelect. Selecting a row does not call onCancel.
            dataList.forEachIndexed { index, item ->
                ModelLayout(bean = item, index == selectIndex) {
                    selectIndex = index
                    onSelect(dataList[index])
                }
            }

        }
        // The cancel button is a separate rounded box below the list. It has the same dark
        // background and is 12dp away from the list.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 12.dp)
                .height(55.dp)
                .background(Color(0xFF292929), RoundedCornerShape(12.dp))
                .noRippleClickable { onCancel() },
            contentAlignment = Alignment.Center,
        ) {
            Text(text = stringResource(id = R.string.string_cancel),
                color = primaryColor, fontSize = 16.sp)
        }
    }
}


@Composable
private fun ModelLayout(bean: RoleModelBean, select: Boolean, onClick: () -> Unit) {
    // Starts as null until the DataStore flow emits, so the VIP check below treats the user as
    // non-VIP until then.
    val userInfoState = UserInfoDataStore.getUserInfoFlow(
        LocalContext.current).collectAsState(initial = null)
    val userInfo = userInfoState.value
    // Selected rows get a 10% tint of the primary color and a 1dp primary border. Unselected rows
    // get a flat gray background. Both use 14dp corners so the shapes line up.
    val modifier = if (select) {
        Modifier
            .background(primaryColor.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
            .border(1.dp, primaryColor, RoundedCornerShape(14.dp))
    } else {
        Modifier
            .background(Color(0xFF363636), RoundedCornerShape(14.dp))
    }
    // The bottom padding is applied before the background. This leaves the 8dp gap between rows
    // outside the colored area.
    Box(modifier = Modifier.fillMaxWidth()
        .padding(bottom = 8.dp)
        .then(modifier),
        contentAlignment = Alignment.TopStart) {
        // Because the click modifier comes after the padding, taps on the 12dp/15dp inner margin
        // fall outside the click target.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 15.dp)
            .noRippleClickable { onClick() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {

                GlideImageLoader(imageUrl = bean.logo, modifier = Modifier.size(24.dp))
                Text(text = bean.name,
                    modifier = Modifier.padding(start = 8.dp),
                    color = whiteColor,
                    fontSize = 16.sp)
                // The tag pill is drawn only for a non-empty tag.
                if (bean.tag.isNotEmpty()) {
                    Text(text = bean.tag,
                        modifier = Modifier.padding(start = 8.dp)
                            .background(Color(0xFF50CD12), RoundedCornerShape(20.dp))
                            .padding(horizontal = 8.dp, vertical =  2.dp ),
                        color = whiteColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(590),
                        fontStyle = FontStyle.Italic
                    )
                }
            }
            // The description is cut to two lines and ends with an ellipsis, which keeps row
            // heights bounded.
            Text(text = bean.desc,
                modifier = Modifier.padding(top = 8.dp),
                color = whiteColor.copy(alpha = 0.6f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The badge sits at the top-right corner over the row content. It shows when the model
        // needs VIP and the user is not confirmed VIP, which includes a null userInfo.
        if (bean.isNeedVip == 1 && userInfo?.isVip != true) {
            Image(painter = painterResource(id = R.drawable.ic_vip_version),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
                    .size(20.dp))
        }
    }
}
