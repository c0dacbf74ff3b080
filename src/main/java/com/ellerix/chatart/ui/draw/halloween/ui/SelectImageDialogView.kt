/*
 * Shows a bottom sheet that lets the user pick an image from the photo picker or take a new one
 * with the camera, and hands the chosen content URI back as a string. SelectImageBottomSheet owns
 * three result launchers (album, camera and camera permission) and the URI state for the pending
 * photo. SelectImageDialogView only draws the options and reports which one was tapped through a
 * PhotoClickType callback. Either launcher's result forwards the URI to onSelectImage, when there
 * is one, and then calls onDismissRequest. The camera path must first write the target URI into
 * state and only then launch, so the result callback can read it back.
 */
package com.ellerix.chatart.ui.draw.halloween.ui

import android.Manifest
import android.net.Uri
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.ellerix.chatart.R
import com.ellerix.chatart.ui.draw.halloween.PhotoClickType
import com.ellerix.chatart.ui.draw.halloween.bean.SelectImageInfoBean
import com.ellerix.chatart.ui.draw.halloween.helper.getPhotoFileUri
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString

import kotlinx.coroutines.launch

import smb.z.widget.theme.appBackground
import smb.z.widget.theme.bgSecondColor
import smb.z.widget.theme.primaryColor
import smb.z.widget.theme.textPrimaryColor

/**
 * Composes nothing while isShowDialog is false, but the album and camera launchers are still
 * registered on every composition, because they are declared before the visibility check.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectImageBottomSheet(
    isShowDialog: Boolean,
    onDismissRequest: () -> Unit,
    onSelectImage: (String) -> Unit,
) {
    // The album result is handled inside a coroutine launched on this composition-bound scope, so
    // onSelectImage and the dismiss run after the callback returns rather than within it.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The picker returns a null uri when the user backs out without choosing; then only the
    // dismiss runs.
    val albumLaunch = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        logd("PickVisualMedia toString" + uri?.toString(), "SelectImageBottomSheet")
        scope.launch {
            uri?.let {
                onSelectImage(uri.toString())
            }
            onDismissRequest()
        }
    }
    // This plain remember value is lost if the activity is recreated while the camera is open. The
    // saveable copy below keeps the same Uri, so the camera result can still be resolved.
    val takePhotoUri: MutableState<SelectImageInfoBean?> = remember {
        mutableStateOf(null)
    }
    val savedPhotoUri: MutableState<Uri?> = rememberSaveable { mutableStateOf(null) }
    val takePictureLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { isComplete ->
        if (isComplete) {
            // Prefers the in-memory bean's uri and falls back to the saved one. For example, after
            // a rotation takePhotoUri is null, so savedPhotoUri supplies the file URI.
            onSelectImage((takePhotoUri.value?.uri ?: savedPhotoUri.value).toString())
            logd("takePhotoUri ${takePhotoUri.value}", "HalloweenStyleRoute")
        }
        // Dismisses whether or not a photo was actually captured.
        onDismissRequest()
    }

    // Closing the sheet by swipe or by tapping the scrim also goes through onDismissRequest. The
    // caller must set isShowDialog to false for the sheet to leave composition.
    if (isShowDialog) {
        ModalBottomSheet(onDismissRequest = onDismissRequest,
            shape = RoundedCornerShape(4.dp),
            containerColor = appBackground,
            dragHandle = {},
            content = {
                val permissionLauncher =
                    rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                        // Ignores the granted flag passed to the callback and re-queries the
                        // permission instead. The same capture steps as the direct camera path
                        // then run.
                        logd("permissionLauncher rememberLauncherForActivityResult ", "HalloweenStyleRoute")
                        if (ContextCompat.checkSelfPermission(context,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            //权限允许，产生照相的结果
                            takePhotoUri.value = getPhotoFileUri(context)
                            // The uri is stored for rotation recovery before launching. If
                            // getPhotoFileUri yields no uri, the camera is simply not started and
                            // the sheet stays open.
                            takePhotoUri.value!!.uri?.let { savedPhotoUri.value = it; takePictureLauncher.launch(it) }
                        } else {
                            //权限不允许
                            logd("permissionLauncher 請點擊授予權限 ", "HalloweenStyleRoute")
                            // Shown when the user denies the camera permission; the sheet remains
                            // visible.
                            errorToast(resString(R.string.gp_permission_content))
                        }
                    }

                SelectImageDialogView(
                    onPhotoClick = { type ->
                        when (type) {
                            // Cancel closes the sheet without calling onSelectImage.
                            PhotoClickType.Cancel -> onDismissRequest()
                            // ImageOnly limits the picker to images, so videos cannot be returned.
                            PhotoClickType.Album -> albumLaunch.launch(
                                PickVisualMediaRequest(
                                    ActivityResultContracts.PickVisualMedia.ImageOnly
                                )
                            )

                            else -> {
                                //没有相机权限时先请求权限
                                if (ContextCompat.checkSelfPermission(appCxt(),Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    // Every type other than Cancel and Album, which in this view
                                    // means Camera, lands in this branch. The permission result
                                    // then continues the flow.
                                    permissionLauncher.launch(Manifest.permission.CAMERA)
                                } else {
                                    //拍照
                                    takePhotoUri.value = getPhotoFileUri(context)
                                    takePhotoUri.value!!.uri?.let { savedPhotoUri.value = it; takePictureLauncher.launch(it) }
                                }
                            }
                        }
                    }
                )
            }
        )
    }
}

/**
 * Stateless layout: a title banner, a card holding the album and camera rows, and a separate
 * cancel button. Each tap is reported only through onPhotoClick.
 */
@Composable
private fun SelectImageDialogView(
    onPhotoClick: (PhotoClickType) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题
        Text(
            stringResource(R.string.dr_profile),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color(0xFF331F1D), RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 15.dp),
            color = textPrimaryColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )

        // Padding is applied before the background, so the card is inset 8dp on every side from
        // the sheet edge.
        Column(
            Modifier
                .padding(8.dp)
                .background(bgSecondColor, RoundedCornerShape(13.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The whole full-width row is the tap target, not just the icon or label.
                        onPhotoClick(PhotoClickType.Album)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //选择相册
                Image(painter = painterResource(id = R.drawable.upload_album_setting), contentDescription = "album")
                Text(
                    stringResource(id = R.string.sc_select_photo),
                    Modifier.padding(18.dp),
                    color = textPrimaryColor,
                    textAlign = TextAlign.Center
                )
            }
            HorizontalDivider(
                color = Color.White.copy(alpha = 0.1f),
            )
            //拍摄
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Sends Camera; the sheet routes this to the permission check and capture.
                        onPhotoClick(PhotoClickType.Camera)
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.upload_album_camera), contentDescription = "album")
                Text(
                    stringResource(id = R.string.sc_take_photo),
                    Modifier.padding(18.dp),
                    color = textPrimaryColor,
                    textAlign = TextAlign.Center
                )
            }

        }


        // clickable comes after the inner 18dp padding in the modifier chain, so taps register
        // only on the text area inside that padding, not on the whole rounded background.
        Text(
            stringResource(id = R.string.dr_cancel),
            Modifier
                .padding(8.dp)
                .background(bgSecondColor, RoundedCornerShape(13.dp))
                .fillMaxWidth()
                .padding(18.dp)
                .clickable {
                    onPhotoClick.invoke(PhotoClickType.Cancel)
                },
            color = primaryColor,
            textAlign = TextAlign.Center
        )
    }
}


/**
 * Renders the option layout alone with a no-op callback on a black background, without the sheet
 * or any launchers.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFF000000)
private fun SelectImageDialogViewPreview() {
    SelectImageDialogView {
    }
}
